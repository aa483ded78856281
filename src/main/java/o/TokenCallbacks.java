/*
 * View callbacks for an activated user, enabled and visible changes, a received step counter, a
 * Country result, readiness and cancellation.
 */
package o;

import com.cydalia.mobiletoken.model.ActiveUser;

public interface TokenCallbacks extends MvpView
{
    void onUserActivated(ActiveUser user);

    void onEnabledChanged(boolean enabled);

    void onVisibleChanged(boolean visible);

    void onCodeReceived(int stepCounter);

    void onResultReceived(Country result);

    void onReady();

    void onCancelled();
}
