/*
 * Two static helpers over AtomicReference: one reads the current value and one replaces it, each
 * as a single atomic step with no compare.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceAccess {
    /**
     * Plain get and set on the AtomicReference, with volatile semantics.
     */
    public static final <T> T extraCallbackWithResult(AtomicReference<T> atomicReference) {
        return atomicReference.get();
    }

    public static final <T> void onActivityResized(AtomicReference<T> atomicReference, T t) {
        atomicReference.set(t);
    }
}
