/*
 * Wraps a YUV camera frame for barcode decoding. It builds a rotated and cropped luminance source,
 * maps result points back to frame coordinates, and renders a region as a rotated Bitmap by way of
 * JPEG. The crop rect and mirror flag are set after construction, and the crop rect must be set
 * before mapPoint is called.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ResultPoint;

import java.io.ByteArrayOutputStream;

public class YuvFrame {
    private boolean mirror;
    private Rect cropRect;
    private int format;
    private int rotation;
    /**
     * This class never changes scale from 1.
     */
    private int scale = 1;
    private ImageData imageData;

    public YuvFrame(byte[] data, int width, int height, int format, int rotation) {
        this.imageData = new ImageData(data, width, height);
        this.rotation = rotation;
        this.format = format;
        // Requires at least width*height bytes, so 640x480 needs 307200. The ImageData already
        // exists when this throws.
        if (width * height > data.length) {
            throw new IllegalArgumentException("Image data does not match the resolution. " + width + "x" + height + " > " + data.length);
        }
    }

    public void setCropRect(Rect rect) {
        this.cropRect = rect;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public ResultPoint mapPoint(ResultPoint resultPoint) {
        // Scales the point, shifts it by the crop origin, then mirrors x across the frame width.
        // With scale 1 and crop origin (100, 50), point (10, 20) becomes (110, 70), or (530, 70)
        // when mirrored in a 640-wide frame.
        float x = (resultPoint.getX() * this.scale) + this.cropRect.left;
        float y = (resultPoint.getY() * this.scale) + this.cropRect.top;
        return new ResultPoint(this.mirror ? this.imageData.getWidth() - x : x, y);
    }

    public boolean isRotated() {
        // True for 90 and 270 degrees, false for 0 and 180.
        return this.rotation % 180 != 0;
    }

    public PlanarYUVLuminanceSource toLuminanceSource() {
        // The frame is rotated before it is cropped, so cropRect is applied in rotated
        // coordinates.
        ImageData image = this.imageData.rotate(this.rotation).cropAndSubsample(this.cropRect, this.scale);
        return new PlanarYUVLuminanceSource(image.getData(), image.getWidth(), image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
    }

    public Bitmap cropToBitmap(Rect rect, int inSampleSize) {
        if (rect == null) {
            rect = new Rect(0, 0, this.imageData.getWidth(), this.imageData.getHeight());
        } else if (isRotated()) {
            rect = new Rect(rect.top, rect.left, rect.bottom, rect.right);
        }
        YuvImage yuvImage = new YuvImage(this.imageData.getData(), this.format, this.imageData.getWidth(), this.imageData.getHeight(), null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
        // The JPEG is cut from the unrotated frame, so the decoded bitmap is rotated by the frame
        // rotation afterwards.
        if (this.rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(this.rotation);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }
}
