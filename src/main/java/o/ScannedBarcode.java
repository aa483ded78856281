/*
 * Wraps a ZXing decode Result together with a renderer: text, raw bytes, format and metadata come
 * from the result, and bitmap rendering goes to the renderer at a fixed scale of 2. The static
 * transformPoints maps each point of a list through a renderer's transformPoint into a new list in
 * the same order, leaving the input list unchanged.
 */
package o;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScannedBarcode {
    protected Result result;
    protected BarcodeBitmapRenderer renderer;
    /**
     * Fixed scale passed to render, whose first argument here is always null.
     */
    private final int scale = 2;

    public ScannedBarcode(final Result result, final BarcodeBitmapRenderer renderer) {
        this.result = result;
        this.renderer = renderer;
    }

    public Bitmap renderBitmap() {
        return this.renderer.render(null, this.scale);
    }

    public String getText() {
        return this.result.getText();
    }

    public byte[] getRawBytes() {
        return this.result.getRawBytes();
    }

    public BarcodeFormat getBarcodeFormat() {
        return this.result.getBarcodeFormat();
    }

    public Map<ResultMetadataType, Object> getResultMetadata() {
        return this.result.getResultMetadata();
    }

    @Override
    public String toString() {
        // Returns only the decoded text, the same value as getText.
        return this.result.getText();
    }

    public static List<ResultPoint> transformPoints(final List<ResultPoint> originalPoints, final BarcodeBitmapRenderer renderer) {
        // Sized to the input, so the new list never has to grow.
        final var transformedPoints = new ArrayList<ResultPoint>(originalPoints.size());
        for (final var point : originalPoints) {
            transformedPoints.add(renderer.transformPoint(point));
        }
        return transformedPoints;
    }
}
