package o;

import com.cydalia.mobiletoken.transferuser.QrCodeScanActivity;

/**
 * Receives the scanning activity itself, not the scanned content.
 */
public interface QrCodeScanCallback {
    void onQrCodeScanned(QrCodeScanActivity qrCodeScanActivity);
}
