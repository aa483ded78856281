/*
 * Walks the floats of an array in index order for Kotlin's FloatIterator, keeping the index of the
 * next element in position.
 */
package common;

import java.util.NoSuchElementException;
import kotlin.collections.FloatIterator;
import kotlin.jvm.internal.Intrinsics;

final class FloatArrayIterator extends FloatIterator {
    private int position;
    private final float[] values;

    public FloatArrayIterator(float[] values) {
        Intrinsics.checkNotNullParameter(values, "");
        this.values = values;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.values.length;
    }

    @Override
    public float nextFloat() {
        try {
            float[] fArr = this.values;
            int i = this.position;
            this.position = i + 1;
            return fArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so position stays at the array length after a call past the
            // end, then reports exhaustion as NoSuchElementException.
            this.position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
