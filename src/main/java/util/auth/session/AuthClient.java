/*
 * Holds one process-wide random source. The synchronized setter serialises replacements, the last
 * call wins, and null is accepted.
 */
package util.auth.session;

import util.io.ByteSink;

/**
 * The auth client's settings that a session sets up: the random source it draws bytes from.
 */
public final class AuthClient {
    private static ByteSink randomSource;

    private AuthClient() {
    }

    public static synchronized void setRandomSource(ByteSink source) {
        randomSource = source;
    }
}
