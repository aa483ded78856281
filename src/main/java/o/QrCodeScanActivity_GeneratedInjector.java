/*
 * Injector interface whose one method receives the activity to fill in.
 */
package o;

import com.cydalia.mobiletoken.transferuser.QrCodeScanActivity;

/**
 * The activity component's entry point that injects QrCodeScanActivity's fields.
 */
public interface QrCodeScanActivity_GeneratedInjector {
    void injectQrCodeScanActivity(QrCodeScanActivity qrCodeScanActivity);
}
