/*
 * Commands the transfer presenter sends to its screen. trackEvent's default forwards to
 * TrackingCallbacks.trackElement, so of the tracking calls an implementer writes only trackError.
 */
package core;

import com.cydalia.mobiletoken.analytics.TrackingElementId;

import common.TrackingCallbacks;
import o.Country;
import o.ErrorCode;
import o.MvpView;

/**
 * The transfer-from screen as TransferFromPresenter drives it: the QR scan of the old phone's
 * codes, the loading state while the token is set up, and the way on to the PIN or out of the flow.
 */
public interface TransferFromView extends MvpView, TrackingCallbacks {
    void openSettings();

    void openCountrySelection();

    void checkCameraPermissionAndScan();

    void showUserPinInput(Country country);

    void onInvalidPayload();

    void onCloseRequested(boolean cancel);

    /**
     * Both arguments are string resource ids; TransferFromPresenter passes its button label as
     * message.
     */
    void showQrScanError(int title, int message);

    void setProgressVisible(boolean visible);

    void trackError(ErrorCode error, String detail, String extra);

    default void trackEvent(TrackingElementId elementId, String elementName, String elementType) {
        trackElement(elementId, elementName, elementType);
    }
}
