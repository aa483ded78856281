/*
 * Completion handler that asks to run while the job is cancelling. The handler is called with the
 * failure cause.
 */
package o;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// Runs the wrapped handler at most once.
final class OnceConsumer extends CompletionHandlerBase {
    private static final AtomicIntegerFieldUpdater getUpdater;
    private volatile int _invoked$volatile;
    private final UnaryFunction<Throwable, UnitValue> handler;

    @Override
    public boolean isOnCancelling() {
        // True marks this handler to run as cancellation begins, not only at final completion.
        return true;
    }

    public OnceConsumer(UnaryFunction<? super Throwable, UnitValue> handler) {
        this.handler = (UnaryFunction<Throwable, UnitValue>) handler;
    }

    @Override
    public void invoke(Throwable th) {
        // Compare-and-set from 0 to 1. Among concurrent or repeated calls, only the first one that
        // flips the field runs the handler.
        if (getUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    static {
        AtomicIntegerFieldUpdater newUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceConsumer.class, "_invoked$volatile");
        getUpdater = newUpdater;
    }
}
