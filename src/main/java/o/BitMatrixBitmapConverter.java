/*
 * Turns a ZXing BitMatrix into an ARGB_8888 Bitmap of the same size, one pixel per matrix cell.
 */
package o;

import android.graphics.Bitmap;

import com.google.zxing.common.BitMatrix;

public class BitMatrixBitmapConverter {
    public Bitmap toBitmap(BitMatrix bitMatrix) {
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index; with width 3, cell x=1, y=2 lands at 2*3+1 = 7. A set bit
                // becomes opaque black (0xFF000000), a clear bit opaque white (0xFFFFFFFF).
                pixels[(y * width) + x] = bitMatrix.get(x, y) ? -16777216 : -1;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
