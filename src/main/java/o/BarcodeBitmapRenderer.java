/*
 * Subclasses SourceData only to expose two of its methods under other names: render hands to
 * getBitmap, and transformPoint hands to translateResultPoint. The constructor passes the raw
 * frame bytes, size, image format and rotation to SourceData unchanged.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Rect;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.SourceData;

/**
 * A camera preview frame that a scan result keeps (ScannedBarcode, ResultHandler): renders it as a
 * bitmap and maps result points into its rotated frame, through zxing-android-embedded's SourceData.
 */
public class BarcodeBitmapRenderer extends SourceData {

    public BarcodeBitmapRenderer(byte[] data, int dataWidth, int dataHeight, int imageFormat, int rotation) {
        super(data, dataWidth, dataHeight, imageFormat, rotation);
    }

    /** The frame, or its crop when one is given, scaled down by the factor. */
    public Bitmap render(Rect crop, int scale) {
        return getBitmap(crop, scale);
    }

    public ResultPoint transformPoint(ResultPoint point) {
        return translateResultPoint(point);
    }
}
