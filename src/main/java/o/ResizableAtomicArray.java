/*
 * Keeps elements in a volatile AtomicReferenceArray that readers index without locking and that a
 * write past the end replaces with a larger copy. Each call reads the field once and then works
 * only on that one array, even if another call swaps it meanwhile.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.ranges.RangesKt;

/**
 * Growable array. The backing array is replaced whole on growth, and the field is volatile.
 */
public final class ResizableAtomicArray<T> {
    private volatile AtomicReferenceArray<T> array;

    public ResizableAtomicArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    /**
     * Capacity of the current backing array, not the number of slots that have been set.
     */
    public final int ICustomTabsCallback() {
        return this.array.length();
    }

    public final T extraCallback(int i) {
        // Reading the volatile field once means the bounds check and the get see the same array.
        AtomicReferenceArray<T> atomicReferenceArray = this.array;
        // Indices at or beyond the length read as null instead of throwing.
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void ICustomTabsCallback(int i, T t) {
        AtomicReferenceArray<T> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, t);
            return;
        }
        // New size is the larger of i + 1 and double the length. Length 4 with i=5 gives 8; length
        // 4 with i=10 gives 11.
        AtomicReferenceArray<T> atomicReferenceArray2 = new AtomicReferenceArray<>(RangesKt.coerceAtLeast(i + 1, length * 2));
        // Carries every old slot over, in order; slots between the old length and i stay null.
        for (int i2 = 0; i2 < length; i2++) {
            atomicReferenceArray2.set(i2, atomicReferenceArray.get(i2));
        }
        atomicReferenceArray2.set(i, t);
        this.array = atomicReferenceArray2;
    }
}
