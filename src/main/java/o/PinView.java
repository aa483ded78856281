/*
 * Contract that a PIN screen implements so its fragment and presenter can drive it. Text setters
 * take Android string resource ids rather than strings. The loading and enabled flags control
 * whether the user can type and submit. The back and open-activity methods move the user off the
 * screen, and the tracking call reports errors with an ErrorCode and free-text detail.
 */
package o;

import android.content.Intent;

/**
 * A PIN-entry screen as BasePinFragment shows it: the PIN input (header, details, Next button,
 * inline error), the error dialogs whose results come back under "errorStringKey" and
 * "errorCodeKey", and the steps out of the screen.
 */
public interface PinView extends BaseView {
    void setTitle(int titleResId);

    void setHeaderText(int textResId);

    void setMoreDetails(int textResId);

    void setLoading(boolean loading);

    boolean isLoading();

    void setNextEnabled(boolean enabled);

    void setInputEnabled(boolean enabled);

    /**
     * Hands the screen the PinSession it works with; since PinSession is an
     * ActivityLifecycleObserver, the session can follow the screen's lifecycle.
     */
    void bindSession(PinSession session);

    void clearPin();

    void setErrorVisible(int textResId);

    void showErrorWithTitle(int titleResId, String message);

    void showErrorHtml(String message, int errorCode);

    String getFormattedString(int id, String argument, int swStringId);

    String getPlatformString(int id, int stringId);

    void trackError(ErrorCode error, String detail, String extra);

    void openUserPinInput(Country country, boolean z, boolean z2);

    void setActivityFlagged(boolean flagged);

    void setErrorVisibleFlag(int textResId);

    void setPinContentDescription(int textResId);

    /**
     * Starts the given Intent from the screen; the caller builds the target.
     */
    void openActivity(Intent target);

    boolean handleBack();

    void onBackPressedOnce();

    void onBackPressed();

    void setContentAccessible(boolean accessible);
}
