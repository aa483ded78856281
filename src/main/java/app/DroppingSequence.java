/*
 * Lazy view of a sequence that skips its first count elements. drop merges further drops into one
 * count when the sum fits in an int. Each iterator opens a fresh source iterator and skips its own
 * elements on the first hasNext or next call, so creating the iterator reads nothing.
 */
package app;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class DroppingSequence<T> implements DroppableSequence<T> {
    private final Sequence<T> sequence;
    /**
     * Never negative: the constructor throws IllegalArgumentException for negative counts.
     */
    private final int count;

    public DroppingSequence(Sequence<? extends T> source, int count) {
        Intrinsics.checkNotNullParameter(source, "");
        this.sequence = (Sequence<T>) source;
        this.count = count;
        if (count < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + ".").toString());
        }
    }

    @Override
    public final Sequence<T> drop(int n) {
        // On int overflow the drop is nested instead of merged into one count.
        if (this.count + n < 0) {
            return new DroppingSequence<>((Sequence) this, n);
        }
        return new DroppingSequence<>(this.sequence, this.count + n);
    }

    @Override
    public final Iterator<T> iterator() {
        final class DropIterator implements Iterator<T>, KMappedMarker {
            private final Iterator<T> iterator;
            private int left;

            DropIterator(DroppingSequence<T> dropping) {
                iterator = dropping.sequence.iterator();
                left = dropping.count;
            }

            // Skips the dropped elements lazily on first access.
            private void skipDropped() {
                // Stops when the source runs out, so a source shorter than count gives an empty
                // iterator instead of failing.
                while (left > 0 && iterator.hasNext()) {
                    iterator.next();
                    left--;
                }
            }

            @Override
            public T next() {
                skipDropped();
                return iterator.next();
            }

            @Override
            public boolean hasNext() {
                skipDropped();
                return iterator.hasNext();
            }

            @Override
            public void remove() {
                // Iterators are read-only: remove always throws.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return (Iterator) new DropIterator(this);
    }
}
