/*
 * Wraps the wall clock and the boot clock behind overridable methods.
 */
package app;

import android.os.SystemClock;

/**
 * The time source that expiring values and the version check read; tests may hand in another.
 */
public class Clock {
    public static final Clock DEFAULT = new Clock();

    /**
     * Same object as DEFAULT, not a second clock.
     */
    public static final Clock instance = DEFAULT;

    /** Wall-clock time in milliseconds, the base of absolute expiry times. */
    public long now() {
        // Delegates to currentTimeMillis, so a subclass overriding that also changes now().
        return currentTimeMillis();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Milliseconds since boot, unaffected by changes of the wall clock. */
    public long elapsedMillis() {
        return SystemClock.elapsedRealtime();
    }
}
