/*
 * Forwards the Custom Tabs service's connect and disconnect events to a callback held only through
 * a WeakReference. Each event reads the reference afresh and is dropped silently once the callback
 * has been collected, so the callback's owner must keep its own strong reference for as long as it
 * wants events.
 */
package o;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

/**
 * The service connection bound to the browser's Custom Tabs service; hands the client to its
 * callback, held weakly so the connection does not keep the helper alive.
 */
public final class CustomTabsConnection extends CustomTabsServiceConnection {
    private final WeakReference<CustomTabsServiceCallback> callback;

    public CustomTabsConnection(CustomTabsServiceCallback callback) {
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        CustomTabsServiceCallback target = callback.get();
        if (target != null) {
            target.onClientConnected(client);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        CustomTabsServiceCallback target = callback.get();
        if (target != null) {
            target.onClientDisconnected();
        }
    }
}
