/*
 * Callbacks for three counts changing, a state change and an updated active user.
 */
package o;

import com.cydalia.mobiletoken.model.ActiveUser;

public interface UserEventListener extends BaseListener {
    void onCountsChanged(int first, int second, int third);

    void onStateChanged();

    void onUserUpdated(ActiveUser activeUser);
}
