/*
 * Stateless checked exception with only a no-argument constructor and no message.
 */
package util.exception.checked;

public class LookupFailure extends Exception {
    public LookupFailure() {
    }
}
