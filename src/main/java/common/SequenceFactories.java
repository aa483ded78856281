/*
 * Static factories for lazy Sequence objects: one wraps an iterator, one lists given elements, one
 * returns the shared empty sequence, and two build generators that produce each next element from
 * a function. The iterator-backed and no-seed generator sequences are wrapped by constrainOnce, so
 * they allow only one pass.
 */
package common;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SequenceFactories extends SequencesBase {
    public static final <T> Sequence<T> asSequence(final Iterator<? extends T> it) {
        Intrinsics.checkNotNullParameter(it, "");
        // The same iterator is handed out on every call, so the sequence is limited to a single
        // pass.
        return Sequences.constrainOnce(new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) it;
            }
        });
    }

    public static final <T> Sequence<T> sequenceOf(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "");
        return ArrayExtensions.asSequence(elements);
    }

    public static final <T> Sequence<T> emptySequence() {
        return (Sequence) EmptySequence.INSTANCE;
    }

    public static final <T> Sequence<T> constrainOnce(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "");
        // Already-constrained sequences are returned as they are, so wrapping twice adds no extra
        // layer.
        return sequence instanceof ConstrainedOnceSequence ? (Sequence<T>) sequence : (Sequence<T>) new ConstrainedOnceSequence(sequence);
    }

    private static final Object invokeDrawable(Function0<?> function, Object obj) {
        // The argument is only null-checked and otherwise unused.
        Intrinsics.checkNotNullParameter(obj, "");
        return function.invoke();
    }

    public static final <T> Sequence<T> generateSequence(Function0<? extends T> function) {
        Intrinsics.checkNotNullParameter(function, "");
        // The second function ignores the previous element and simply calls function again.
        return Sequences.constrainOnce((Sequence) new GeneratorSequence(function, obj -> invokeDrawable(function, obj)));
    }

    public static final <T> Sequence<T> generateSequence(T seed, Function1<? super T, ? extends T> nextFunction) {
        Intrinsics.checkNotNullParameter(nextFunction, "");
        // A null seed gives the empty sequence; otherwise the first function returns the seed, and
        // this form is not wrapped by constrainOnce.
        return seed == null ? (Sequence) EmptySequence.INSTANCE : new GeneratorSequence(() -> returnValue(seed), nextFunction);
    }

    private static final Object returnValue(Object obj) {
        return obj;
    }
}
