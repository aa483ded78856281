/*
 * Checked, since it extends Exception, so callers must catch or declare it.
 */
package util.core.auth.api;

/** Thrown when the random source fails its self test. */
public class RandomSourceException extends Exception {
    public RandomSourceException(String message) {
        super(message);
    }
}
