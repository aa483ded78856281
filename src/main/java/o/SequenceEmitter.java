/*
 * Subclasses emit values through suspending calls, either one value or every value from an
 * iterator. The Sequence overload turns the sequence into an iterator and delegates to the
 * iterator form.
 */
package o;

import kotlin.sequences.Sequence;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.Iterator;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class SequenceEmitter<T> {
    public abstract Object yield(T t, Continuation<? super Unit> continuation);

    public abstract Object yieldAll(Iterator<? extends T> it, Continuation<? super Unit> continuation);

    /**
     * A suspension marker is passed through to the caller; any other result becomes
     * Unit.INSTANCE.
     */
    public final Object yieldAll(Sequence<? extends T> elements, Continuation<? super Unit> continuation) {
        // The sequence is iterated once, through a single iterator() call.
        Object result = yieldAll(elements.iterator(), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
