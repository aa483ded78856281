/*
 * Wraps a continuation so that the thread-context state captured when a coroutine starts
 * undispatched is put back when it resumes or releases its intercepted continuation. The
 * constructor adds UndispatchedContextMarker if it is absent. When the caller's context has no
 * CoroutineDispatcher, the constructor captures the state into a per-thread slot. resumeWith and
 * releaseInterceptedContinuation first restore and clear that slot. resumeWith then installs the
 * completion's context around the resume and restores it afterwards, unless clearAndCheck shows
 * that restoreState already emptied a slot.
 */
package o;

import kotlin.Unit;
import kotlin.TuplesKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ThreadLocalElement<T> extends ContinuationWrapper<T> {
    private volatile boolean threadLocalIsSet;
    private final ThreadLocal<Pair<CoroutineContext, Object>> threadLocal;

    public ThreadLocalElement(CoroutineContext context, Continuation<? super T> uCont) {
        // The marker is added only when missing, so an existing one is reused.
        super(context.get((CoroutineContext.Key) UndispatchedContextMarker.INSTANCE) == null ? context.plus((CoroutineContext) UndispatchedContextMarker.INSTANCE) : context, uCont);
        this.threadLocal = new ThreadLocal<>();
        // Updating and then restoring at once leaves the thread unchanged but yields the state
        // token that is saved for restoreState.
        if (!(uCont.getContext().get((CoroutineContext.Key) ContinuationInterceptor.Key) instanceof CoroutineDispatcher)) {
            Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
            ThreadContextKt.restoreThreadContext(context, updateThreadContext);
            saveThreadContext(context, updateThreadContext);
        }
    }

    public final void saveThreadContext(CoroutineContext context, Object oldState) {
        // The flag is set before the slot so that clearAndCheck can tell "never set" apart from
        // "set and then cleared".
        threadLocalIsSet = true;
        threadLocal.set(TuplesKt.to(context, oldState));
    }

    public final boolean clearAndCheck() {
        // When the flag is true and the slot is empty, this returns false and the caller skips its
        // own restore; in every other case it returns true.
        boolean z = threadLocalIsSet && threadLocal.get() == null;
        threadLocal.remove();
        return !z;
    }

    @Override
    public void releaseInterceptedContinuation() {
        restoreState();
    }

    @Override
    protected void resumeWith(Object result) {
        restoreState();
        Object recovered = ResultRecovery.recoverResult(result, continuation);
        Continuation<T> cont = continuation;
        CoroutineContext context = cont.getContext();
        ThreadLocalElement undispatchedCompletion = null;
        Object oldState = ThreadContextKt.updateThreadContext(context, null);
        // NO_THREAD_ELEMENTS means the context has no thread elements, so no undispatched
        // completion is looked up.
        if (oldState != ThreadContextKt.NO_THREAD_ELEMENTS) {
            undispatchedCompletion = UndispatchedCompletionKt.updateUndispatchedCompletion(cont, context, oldState);
        }
        try {
            continuation.resumeWith(recovered);
            Unit unit = Unit.INSTANCE;
        } finally {
            // Running in finally means the thread context is restored even if the resume throws.
            if (undispatchedCompletion == null || undispatchedCompletion.clearAndCheck()) {
                ThreadContextKt.restoreThreadContext(context, oldState);
            }
        }
    }

    private final void restoreState() {
        if (this.threadLocalIsSet) {
            Pair<CoroutineContext, Object> pair = this.threadLocal.get();
            if (pair != null) {
                ThreadContextKt.restoreThreadContext(pair.component1(), pair.component2());
            }
            // Removing the slot stops a later call on this thread from restoring twice.
            this.threadLocal.remove();
        }
    }
}
