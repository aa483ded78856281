/*
 * Declares a cancellable coroutine job that sits in a coroutine context as an element under the
 * singleton Key. Callers can cancel it, join it by suspending, register completion handlers and
 * child handles, and list its children. DefaultImpls holds static bodies for the inherited context
 * operations, and each one forwards to the Element defaults. It also holds cancel$default, which
 * fills in an omitted argument before calling cancel.
 */
package o;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public interface Job extends CoroutineContext.Element {
    /**
     * KEY exposes the one Key instance, so looking up a context with it finds the job element
     * stored there.
     */
    Key KEY = Key.INSTANCE;

    void cancel(CancellationException cancellationException);

    boolean asBinder();

    Object join(Continuation<? super Unit> continuation);

    JobChildHandle extraCallback(JobChild child);

    boolean extraCallback();

    CompletionHandle invokeOnCompletion(Function1<? super Throwable, Unit> handler);

    CompletionHandle invokeOnCompletion(boolean z, boolean z2, Function1<? super Throwable, Unit> handler);

    boolean onMessageChannelReady();

    CancellationException getCancellationException();

    boolean onNavigationEvent();

    Sequence<Job> getChildren();

    public static final class DefaultImpls {
        public static <R> R fold(Job job, R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return (R) CoroutineContext.Element.DefaultImpls.fold(job, r, operation);
        }

        public static CoroutineContext minusKey(Job job, CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(job, key);
        }

        public static <E extends CoroutineContext.Element> E get(Job job, CoroutineContext.Key<E> key) {
            return (E) CoroutineContext.Element.DefaultImpls.get(job, key);
        }

        public static CoroutineContext plus(Job job, CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(job, context);
        }

        /**
         * Entry point for cancel with default arguments, where the int is a mask of omitted
         * parameters and the last argument must be null.
         */
        public static void cancel$default(Job job, CancellationException cancellationException, int i, Object obj) {
            if (obj != null) {
                // A non-null last argument marks a super call, which this path rejects instead of
                // resolving defaults.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            }
            // Bit 0 set means the caller omitted the exception, so null is passed on, e.g. mask 1
            // gives cancel(null) and mask 0 keeps the given exception.
            if ((i & 1) != 0) {
                cancellationException = null;
            }
            job.cancel(cancellationException);
        }
    }

    public static final class Key implements CoroutineContext.Key<Job> {
        static final Key INSTANCE;

        static {
            Key key = new Key();
            INSTANCE = key;
        }

        private Key() {
        }
    }
}
