/*
 * Throws IllegalArgumentException, not NullPointerException, carrying the given message when the
 * object is null.
 */
package app;

public class NullChecks {
    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new IllegalArgumentException(str);
        }
    }
}
