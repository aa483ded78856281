/*
 * Two callbacks: one receiving the connected CustomTabsClient, one with no argument for a
 * disconnect.
 */
package o;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Told by CustomTabsConnection when the browser's Custom Tabs service connects or goes away.
 */
public interface CustomTabsServiceCallback {
    void onClientConnected(CustomTabsClient client);

    void onClientDisconnected();
}
