/*
 * View callbacks for a QR code screen: bitmap, result, progress and onward navigation.
 */
package app;

import o.MvpView;

import android.graphics.Bitmap;
import android.os.Bundle;

public interface QrCodeView extends MvpView {

    void showQrCode(Bitmap qrCode);

    void showResult(Bundle navigationArg);

    void navigateNext();

    void showProgress(boolean visible);
}
