/*
 * Flow collector that rethrows the throwable it was built with on every emission, so emit never
 * returns normally.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class Failure implements FlowCollector<Object> {
    public final Throwable exception;

    public Failure(Throwable th) {
        this.exception = th;
    }

    @Override
    public Object emit(Object obj, Continuation<? super Unit> continuation) {
        // The try-catch only routes the stored throwable through sneakyThrow, letting checked
        // types escape without a throws clause.
        try {
            throw this.exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
