/*
 * Callbacks for tab, channel, navigation, layout, size, status and minimize events, plus a result
 * carrying a Country. Several names are overloaded by parameter type, so implementers handle each
 * variant separately.
 */
package o;

import core.BaseCallback;

public interface TabEventListener extends BaseCallback {
    void onChannelReady();

    void onFlagChanged(boolean z);

    void onLayoutChanged(int i);

    void onMessagePosted();

    void onMinimizeRequested(int i);

    void onMinimizeRequested(boolean z);

    void onNavigationDone();

    void onNavigationDone(int i);

    void onNavigationDone(boolean z);

    void onResultReceived(Country country, boolean z, boolean z2);

    void onSizeChanged(int i);

    void onSizeChanged(String str, int i);

    void onSizeChanged(ViewState viewState);

    void onStatusChanged(int i);

    void onTabChanged(int i);

    void onTabChanged(int i, String str);

    /**
     * isMinimized and setOverlayVisible do not report events: one queries state and the other
     * changes it.
     */
    boolean isMinimized();

    void setOverlayVisible(boolean z);
}
