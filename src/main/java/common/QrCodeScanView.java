/*
 * Declares the scanner screen's actions: closing or leaving, showing instructions, the torch, demo
 * scans, starting a QR login or an enrolment from the scanned payload, and reporting errors to
 * tracking and to the user.
 */
package common;

import com.cydalia.mobiletoken.transferuser.model.Payload;

import o.BaseView;
import o.ErrorCode;

/**
 * The QR code scanner screen as app.QrCodeScanPresenter drives it.
 */
public interface QrCodeScanView extends BaseView {
    void closeLoginScan();

    void navigateBack();

    void showInstructions(int textRes);

    void onDemoModeScan();

    void startQrLogin(String sessionId, String autostartToken);

    void startEnrolment(Payload payload);

    void trackError(ErrorCode error, String detail, String extra);

    void showError(int messageRes, String errorKey);

    void setTorchEnabled(boolean enabled);
}
