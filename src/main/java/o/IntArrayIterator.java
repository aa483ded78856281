/*
 * Iterates over an int array as a Kotlin IntIterator without boxing. nextInt returns the element
 * at the cursor and advances it. Past the end, it restores the cursor to the length and throws
 * NoSuchElementException.
 */
package o;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

final class IntArrayIterator extends IntIterator {
    private final int[] array;
    private int index;

    public IntArrayIterator(int[] array) {
        Intrinsics.checkNotNullParameter(array, "");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public int nextInt() {
        try {
            return this.array[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
