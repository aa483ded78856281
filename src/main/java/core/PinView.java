/*
 * Every call goes one way, from presenter to screen: apart from handleBackPressed nothing returns
 * a value, so dialog outcomes come back under the result keys named on showResult and
 * showLockedError.
 */
package core;

import android.os.Bundle;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.model.MTAError;

import o.ErrorCode;
import o.MvpView;

/**
 * The PIN check screen (InputPinActivity) as o.PinPresenter drives it: the PIN input, the progress,
 * the invalid-PIN, locked-token and error dialogs, and the screen's end with its outcome.
 */
public interface PinView extends MvpView {
    /** Whether the screen used up the back press itself. */
    boolean handleBackPressed();

    void trackEvent(TrackingElementId elementId, String category, String value);

    void trackError(ErrorCode error, String detail, String extra);

    void clearPin();

    void resetState();

    void setLoading(boolean isLoading);

    void hideLoading();

    /** The invalid-PIN dialog; its result comes back under "commonErrorKey" with params. */
    void showResult(Bundle params);

    /** The locked-token dialog with the lock date; its result comes back under "tokenLockedErrorKey". */
    void showLockedError(String date);

    /**
     * Unlike the invalid-PIN and locked dialogs, this one receives the MTAError itself along with
     * the params.
     */
    void showError(MTAError errorCode, Bundle params);

    /** Ends the screen: true once the PIN was checked and the fingerprint mode activated. */
    void onFinish(boolean result);
}
