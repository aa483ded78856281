/*
 * Turns a camera Image into a Bitmap by repacking its planes into one NV21-ordered byte array,
 * compressing that array to JPEG, and decoding the JPEG. imageToBitmap runs imageToNv21,
 * nv21ToJpeg and BitmapFactory in that order. The class can also frame a bitmap in a white border.
 * It holds no state beyond its singleton instance.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageUtils {
    public static final ImageUtils INSTANCE = new ImageUtils();

    private ImageUtils() {
    }

    // Surrounds the bitmap with a white border of the given width.
    public static final Bitmap addPadding(Bitmap bitmap, int padding) {
        NullChecks.checkNotNullParameter(bitmap, "");
        int width = bitmap.getWidth();
        // The border is added on both sides: a 100×50 bitmap with padding 10 becomes 120×70, with
        // the source drawn at (10, 10).
        int border = padding * 2;
        Bitmap padded = Bitmap.createBitmap(width + border, bitmap.getHeight() + border, Bitmap.Config.ARGB_8888);
        NullChecks.checkNotNullExpressionValue(padded, "");
        Canvas canvas = new Canvas(padded);
        canvas.drawColor(-1);
        float offset = padding;
        canvas.drawBitmap(bitmap, offset, offset, null);
        return padded;
    }

    /**
     * Uses padding 10 when bit value 2 is set in the mask n2, and n otherwise; the last argument
     * is ignored.
     */
    public static Bitmap addPadding$default(Bitmap bitmap, int n, int n2, Object object) {
        if ((n2 & 2) != 0) {
            n = 10;
        }
        return ImageUtils.addPadding(bitmap, n);
    }

    public static final Bitmap imageToBitmap(Image image) {
        NullChecks.checkNotNullParameter(image, "");
        byte[] jpeg = INSTANCE.imageToJpeg(image);
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        NullChecks.checkNotNullExpressionValue(bitmap, "");
        return bitmap;
    }

    private final byte[] imageToJpeg(Image image) {
        return nv21ToJpeg(imageToNv21(image), image.getWidth(), image.getHeight());
    }

    private final byte[] nv21ToJpeg(byte[] nv21, int n, int n2) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Passing null strides tells YuvImage that rows are tightly packed, which is how
        // imageToNv21 lays out its output.
        YuvImage yuvImage = new YuvImage(nv21, 17, n, n2, null);
        // 100 is the top of compressToJpeg's 0–100 quality range, and the whole n×n2 area is
        // compressed.
        yuvImage.compressToJpeg(new Rect(0, 0, n, n2), 100, (OutputStream) byteArrayOutputStream);
        byte[] jpeg = byteArrayOutputStream.toByteArray();
        NullChecks.checkNotNullExpressionValue(jpeg, "");
        return jpeg;
    }

    private final byte[] imageToNv21(Image image) {
        Rect cropRect = image.getCropRect();
        int format = image.getFormat();
        int width = cropRect.width();
        int height = cropRect.height();
        Image.Plane[] planes = image.getPlanes();
        int pixelCount = width * height;
        // Output size comes from the format's bits per pixel; a 12-bit format at 640×480 needs
        // 307200 × 12 / 8 = 460800 bytes.
        byte[] nv21 = new byte[ImageFormat.getBitsPerPixel(format) * pixelCount / 8];
        // Scratch row sized from plane 0's stride and reused for every strided row read in any
        // plane.
        byte[] rowBuffer = new byte[planes[0].getRowStride()];
        int planeCount = planes.length;
        int outputOffset = 0;
        int outputStride = 1;
        for (int planeIndex = 0; planeIndex < planeCount; planeIndex++) {
            // Y plane first, then V and U interleaved in NV21 order
            if (planeIndex == 0) {
                outputOffset = 0;
                outputStride = 1;
            } else if (planeIndex == 1) {
                // Plane 2 samples land at even offsets after the luma and plane 1 samples at odd
                // ones. For a 4×2 image (pixelCount 8), plane 2 writes indices 8 and 10 and plane
                // 1 writes 9 and 11.
                outputOffset = pixelCount + 1;
                outputStride = 2;
            } else if (planeIndex == 2) {
                outputOffset = pixelCount;
                outputStride = 2;
            }
            ByteBuffer buffer = planes[planeIndex].getBuffer();
            int rowStride = planes[planeIndex].getRowStride();
            int pixelStride = planes[planeIndex].getPixelStride();
            // chroma planes are subsampled by two in both directions
            int shift = planeIndex == 0 ? 0 : 1;
            int planeWidth = width >> shift;
            int planeHeight = height >> shift;
            ((Buffer) buffer).position((cropRect.top >> shift) * rowStride + (cropRect.left >> shift) * pixelStride);
            for (int row = 0; row < planeHeight; row++) {
                int length;
                // A bulk copy is only possible when samples are adjacent in both source and
                // output, and only plane 0 has output stride 1.
                if (pixelStride == 1 && outputStride == 1) {
                    buffer.get(nv21, outputOffset, planeWidth);
                    outputOffset += planeWidth;
                    length = planeWidth;
                } else {
                    // Reads only up to the row's last sample rather than a full stride, since a
                    // plane's final row can end before rowStride; 320 samples at pixel stride 2
                    // need 639 bytes.
                    length = (planeWidth - 1) * pixelStride + 1;
                    buffer.get(rowBuffer, 0, length);
                    for (int column = 0; column < planeWidth; column++) {
                        nv21[outputOffset] = rowBuffer[column * pixelStride];
                        outputOffset += outputStride;
                    }
                }
                // Moves to the start of the next row; this is skipped after the last row so the
                // position is not advanced past it.
                if (row < planeHeight - 1) {
                    ((Buffer) buffer).position(buffer.position() + rowStride - length);
                }
            }
        }
        return nv21;
    }
}
