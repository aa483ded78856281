/*
 * Stateless checked exception that the codec table classes extend.
 */
package util.exception.base;

public class BaseException extends Exception {
    public BaseException() {
    }
}
