/*
 * Runs a coroutine body in a scope and either hands its result straight back or suspends the
 * caller until it completes, whichever comes first. The decision field is a one-time handshake
 * with three states: 0 undecided, 1 suspended, 2 resumed. If completion comes first, tryResume
 * moves 0 to 2, and getResult then returns the stored value or throws its cause. If getResult
 * comes first, trySuspend moves 0 to 1 and it returns COROUTINE_SUSPENDED; the later completion
 * then resumes the saved continuation. A second suspend or resume throws IllegalStateException.
 */
package o;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResumeOnce<T> extends ScopedCoroutine<T> {
    /**
     * The updater finds the volatile field by its string name, so renaming the field breaks class
     * initialization.
     */
    private static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeOnce.class, "_decision$volatile");
    private volatile int _decision$volatile;

    public ResumeOnce(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
    }

    private final boolean trySuspend() {
        AtomicIntegerFieldUpdater updater = getUpdater();
        while (true) {
            // The loop repeats only when compareAndSet loses a race with the other side.
            int decision = updater.get(this);
            if (decision != 0) {
                // State 2 means the result is already stored, so the caller reads it instead of
                // suspending.
                if (decision == 2) {
                    return false;
                }
                throw new IllegalStateException("Already suspended".toString());
            }
            if (getUpdater().compareAndSet(this, 0, 1)) {
                return true;
            }
        }
    }

    private final boolean tryResume() {
        AtomicIntegerFieldUpdater updater = getUpdater();
        while (true) {
            int decision = updater.get(this);
            if (decision != 0) {
                // State 1 means getResult already reported suspension, so the waiting continuation
                // has to be resumed below.
                if (decision == 1) {
                    return false;
                }
                throw new IllegalStateException("Already resumed".toString());
            }
            if (getUpdater().compareAndSet(this, 0, 2)) {
                return true;
            }
        }
    }

    @Override
    protected void afterCompletion(Object state) {
        // Completion takes the same path as a resume, so both share one handshake.
        afterResume(state);
    }

    @Override
    protected void afterResume(Object takenState) {
        if (tryResume()) {
            return;
        }
        // recoverResult turns an exceptional state into a failed result for the continuation, and
        // intercepted lets the context's interceptor decide where the resume runs.
        DispatchedContinuations.resumeCancellableWith(IntrinsicsKt.intercepted(this.continuation), CompletionStates.recoverResult(takenState, this.continuation));
    }

    public final Object getResult() {
        if (trySuspend()) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // After unboxing, a CompletedExceptionally state carries the failure.
        Object state = JobStates.unboxState(getState());
        if (!(state instanceof CompletedExceptionally)) {
            return state;
        }
        // sneakyThrow always throws; the throw statement only lets the method end without a
        // return.
        throw sneakyThrow(((CompletedExceptionally) state).cause);
    }

    private static final AtomicIntegerFieldUpdater getUpdater() {
        return decisionUpdater;
    }

    // Rethrows the stored cause without declaring a checked exception.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // E is erased, so the cast is not checked at run time and any Throwable passes through
        // unchanged.
        throw (E) thrown;
    }
}
