/*
 * Yields the values of a progression one at a time, from a start value to an exact end value by a
 * fixed step.
 */
package core;

import java.util.NoSuchElementException;
import kotlin.collections.LongIterator;

public final class LongProgressionIterator extends LongIterator {
    private final long end;
    private boolean hasNextValue;
    private long next;
    private final long step;

    public LongProgressionIterator(long j, long j2, long j3) {
        boolean z;
        this.step = j3;
        this.end = j2;
        if (j3 > 0) {
            z = j <= j2;
        } else {
            z = j >= j2;
        }
        this.hasNextValue = z;
        // For an empty progression, next is parked on the end value with hasNextValue false, so
        // nextLong throws at once.
        this.next = this.hasNextValue ? j : j2;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public long nextLong() {
        long j = this.next;
        // End is returned exactly once and then clears the flag; this needs end to be reachable
        // from start by whole steps, which LongProgression's snapped last provides.
        if (j == this.end) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = j + this.step;
        }
        return j;
    }
}
