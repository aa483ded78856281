/*
 * IllegalStateException that keeps an optional cause in its own field and returns it from
 * getCause. The message-only constructor leaves the cause null.
 */
package util.a.y.dy;

public class WrappedStateException extends IllegalStateException {
    private Throwable cause;

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    public WrappedStateException(String message, Throwable ex) {
        super(message);
        this.cause = ex;
    }

    public WrappedStateException(String message) {
        super(message);
    }
}
