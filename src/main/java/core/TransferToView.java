/*
 * Commands for the QR side of a transfer: show the QR bitmap, a result bundle or a loading flag,
 * and leave through close or onCloseRequested.
 */
package core;

import android.graphics.Bitmap;
import android.os.Bundle;

import o.BaseView;

/**
 * The old phone's QR screen of a user transfer, as o.TransferToPresenter drives it.
 */
public interface TransferToView extends BaseView {
    void showQrCode(Bitmap bitmap);

    void showResult(Bundle bundle);

    void showLoading(boolean loading);

    void close();

    void onCloseRequested(boolean cancel);
}
