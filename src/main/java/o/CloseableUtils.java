/*
 * Closes an AutoCloseable after a block and keeps the block's failure as the main error. A null
 * resource is ignored. If a cause is passed, a failure from close is attached to it as suppressed
 * and the method returns normally; if no cause is passed, the failure propagates.
 */
package o;

import kotlin.ExceptionsKt;

public final class CloseableUtils {
    public static final void closeFinally(AutoCloseable autoCloseable, Throwable cause) {
        try {
            if (autoCloseable != null) {
                if (cause == null) {
                    autoCloseable.close();
                    return;
                }
                try {
                    autoCloseable.close();
                    return;
                } catch (Throwable closeException) {
                    ExceptionsKt.addSuppressed(cause, closeException);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Passes checked exceptions from close through unchanged, without wrapping or
            // declaring them.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
