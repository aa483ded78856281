/*
 * Stateless checked exception carrying no message, cause or extra fields.
 */
package util.exception.checked;

public class CheckedFailure extends Exception {
    public CheckedFailure() {
    }
}
