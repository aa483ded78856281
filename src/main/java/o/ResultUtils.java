/*
 * deliver settles a pending value from a result box, and createContinuation makes a new pending
 * value tied to an optional parent.
 */
package o;

public final class ResultUtils {
    public static final <T> boolean deliver(PendingValue<T> target, Object result) {
        // A non-null exception means the result holds a failure; otherwise the result itself is
        // the value.
        Throwable exceptionOrNull = ResultBox.exceptionOrNull_impl(result);
        return exceptionOrNull == null ? target.complete((T) result) : target.fail(exceptionOrNull);
    }

    // Default-argument bridge: bit 0 of the mask means the parent was left out.
    public static PendingValue createContinuationDefault(WorkHandle parent, int i, Object obj) {
        // With bit 0 set, any passed parent is replaced by null.
        if ((i & 1) != 0) {
            parent = null;
        }
        return createContinuation(parent);
    }

    public static final <T> PendingValue<T> createContinuation(WorkHandle parent) {
        return (PendingValue<T>) new PendingValueImpl(parent);
    }
}
