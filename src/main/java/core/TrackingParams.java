/*
 * Non-instantiable holder; fromUsername returns its argument unchanged, so the event value is the
 * raw username, null included.
 */
package core;

/**
 * The values that tracking events carry.
 */
public final class TrackingParams {
    private TrackingParams() {
    }

    /** The event value that names the user an event is about. */
    public static String fromUsername(String username) {
        return username;
    }
}
