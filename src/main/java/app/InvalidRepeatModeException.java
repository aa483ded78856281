/*
 * Unchecked exception that carries only a message and adds no state.
 */
package app;

final class InvalidRepeatModeException extends RuntimeException {
    InvalidRepeatModeException(String exceptionMessage) {
        super(exceptionMessage);
    }
}
