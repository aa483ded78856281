/*
 * Keeps one static flag for the whole process, and its private constructor means the class is
 * never instantiated; onAppBackgrounded only ever clears the flag.
 */
package o;

/**
 * App-wide lifecycle flags that the main screen sets: whether the first-launch review check is
 * still pending.
 */
public final class AppLifecycle {

    public static boolean pendingFirstLaunch;

    private AppLifecycle() {
    }

    /** Leaving the main screen drops a pending first-launch check. */
    public static void onAppBackgrounded() {
        pendingFirstLaunch = false;
    }
}
