/*
 * Iterates over a long array as a Kotlin LongIterator without boxing. nextLong returns the element
 * at the cursor and advances it. Past the end, it restores the cursor to the length and throws
 * NoSuchElementException.
 */
package o;

import java.util.NoSuchElementException;
import kotlin.collections.LongIterator;
import kotlin.jvm.internal.Intrinsics;

final class LongArrayIterator extends LongIterator {
    private final long[] array;
    private int index;

    public LongArrayIterator(long[] array) {
        Intrinsics.checkNotNullParameter(array, "");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public long nextLong() {
        try {
            return this.array[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
