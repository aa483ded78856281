/*
 * Singleton NanoClock that reads the time from System.nanoTime.
 */
package o;

public final class TintContextWrapper extends NanoClock {
    public static final TintContextWrapper INSTANCE = new TintContextWrapper();

    private TintContextWrapper() {
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }

}
