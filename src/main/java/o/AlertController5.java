/*
 * Declares a view contract on top of MvpView. Results and errors both arrive with a Bundle, and
 * onUnminimized is the only member returning a value.
 */
package o;

import android.os.Bundle;

import com.cydalia.mobiletoken.model.MTAError;

public interface AlertController5 extends MvpView {
    void asBinder();

    void onActivityLayout(boolean enabled);

    void onActivityResized(String text);

    void onActivityResized(boolean enabled);

    void onMessageChannelReady();

    void onMinimized();

    void showError(MTAError error, Bundle bundle);

    void showResult(Bundle bundle);

    boolean onUnminimized();
}
