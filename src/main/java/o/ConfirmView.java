/*
 * Lists what the confirmation screen's presenter may ask of its view: event and error tracking,
 * the loading and cancel states, PIN entry or biometric mode, the order text, snackbars, dialogs
 * and notifications, reconnect and retry hooks, and leaving the screen. Only isBusy, resolveText
 * and formatText return a value; every other method is a command with no result. Each dialog
 * method carries a result key and a Bundle along with its text.
 */
package o;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.material.snackbar.Snackbar;
import com.cydalia.mobiletoken.analytics.TrackingElementId;

import shared.LocalNotificationUtil;

/** The order confirmation screen as ConfirmPresenter drives it. */
public interface ConfirmView extends MvpView {
    boolean isBusy();

    void trackEvent(TrackingElementId elementId, String elementName, String elementType);

    void trackError(ErrorCode error, String detail, String extra);

    void setLoading(boolean loading);

    void setCancelEnabled(boolean enabled);

    void clearPin();

    void resetPinEntry();

    void showPinEntry(boolean visible);

    void showOrder(String title, String message);

    void setBiometricMode(boolean biometric);

    /** Hands the encoded PIN or the biometric credential on to the channel's order confirmation. */
    void submitCredential(Credential credential);

    void showSnackbar(int messageId, boolean longDuration, Snackbar.Callback callback);

    void showErrorDialog(int messageId, String resultKey, Bundle result);

    /**
     * Takes ready text where showErrorDialog takes a string id; both carry the same result key and
     * Bundle.
     */
    void showMessageDialog(String message, String resultKey, Bundle result);

    void showIconDialog(int iconId, int titleId, int messageId, int buttonId, String resultKey, Bundle result);

    /**
     * Differs from showIconDialog in that the message is ready text rather than a string id.
     */
    void showIconDialogWithText(int iconId, int titleId, int buttonId, String message, String resultKey, Bundle result);

    /** The text of a string id, or of the fallback id when the first has none. */
    String resolveText(int id, int fallbackId);

    String formatText(int id, String argument, int fallbackId);

    void logError(Throwable throwable, String customKey);

    void showNotification(LocalNotificationUtil.Event.Kind kind, int messageId);

    void showReconnecting(Reconnectable channel);

    void setOnRetry(Runnable retry);

    void showCancelling();

    void returnToCaller(Uri returnUri);

    /** Closes the screen with (true) or without a result. */
    void finish(boolean withResult);

    void close();
}
