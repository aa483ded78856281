/*
 * Receives barcode scan results; only onBarcodeScanned must be implemented.
 */
package o;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.google.zxing.ResultPoint;

import java.util.List;

public interface BarcodeScanCallback {
    /**
     * Intermediate result-point updates are ignored unless an implementer overrides this.
     */
    default void onResultPoints(List<ResultPoint> list) {
    }

    void onBarcodeScanned(BarcodeResult result);
}
