/*
 * Callback contract that reacts to confirm, cancel and dismiss, shows loading or an error, toggles
 * enablement, and receives a result made of a Country, a string and the active user.
 */
package o;

import com.cydalia.mobiletoken.model.ActiveUser;

public interface NightModeCallbacks extends Task {
    void onCancel();

    void onConfirm();

    void onDismiss();

    void onResult(Country rid, String str, ActiveUser activeUser);

    void setEnabled(boolean z);

    void setLoading(boolean z);

    void showError(String str, String str2);

    void showLoading();
}
