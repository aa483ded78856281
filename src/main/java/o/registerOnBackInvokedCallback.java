/*
 * Declares a callback surface that extends getCurrentRunnable. It has methods for boolean toggles,
 * string pairs, Bundle-carrying command, message and result notifications, a received Uri, a
 * posted Runnable and a Snackbar callback. It defines no default behavior, so each implementer
 * must supply all of them.
 */
package o;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.material.snackbar.Snackbar;

public interface registerOnBackInvokedCallback extends getCurrentRunnable {
    void ICustomTabsCallback();

    void ICustomTabsCallback(onCreateDialog.onActivityLayout.extraCallbackWithResult p0, int p1);

    void ICustomTabsCallback(boolean p0);

    void ICustomTabsServiceDefault();

    boolean ICustomTabsServiceStub();

    /**
     * The Snackbar.Callback is the Material library type that is notified when a snackbar is shown
     * or dismissed.
     */
    void extraCallback(int p0, boolean p1, Snackbar.Callback callback);

    void extraCallback(String p0, String p1);

    void extraCallback(boolean p0);

    void extraCallbackWithResult(onVolumeChanged p0);

    void extraCallbackWithResult(boolean p0);

    void getInterfaceDescriptor();

    void onActivityLayout(Runnable p0);

    void onActivityResized(findViewById p0);

    void onCommandReceived(int p0, String p1, Bundle p2);

    void onLayoutChanged(int p0, int p1, int p2, int p3, String p4, Bundle p5);

    void onMessageChannelReady(boolean p0);

    void onNotifyStatus(String p0, String p1, Bundle p2);

    void onRelationshipValidationResult(boolean p0);

    void onResultReported(int p0, int p1, int p2, String p3, String p4, Bundle p5);

    void onUriReceived(Uri p0);

    void validateRelationship();
}
