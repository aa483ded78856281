/*
 * Records three one-way flags: each void method sets one, and a matching boolean getter reports
 * it.
 */
package o;

/**
 * Flags start false and nothing here clears them; onActivityResized pairs with
 * extraCallbackWithResult, extraCallback with ICustomTabsCallback.
 */
class Camera2CameraInfoImpl implements reset {
    private boolean layoutDone = false;
    private boolean resizeDone = false;
    private boolean navigationDone = false;

    void onNavigationEvent() {
        navigationDone = true;
    }

    void onActivityResized() {
        layoutDone = true;
    }

    void extraCallback() {
        resizeDone = true;
    }

    boolean onActivityLayout() {
        return navigationDone;
    }

    boolean extraCallbackWithResult() {
        return layoutDone;
    }

    boolean ICustomTabsCallback() {
        return resizeDone;
    }
}
