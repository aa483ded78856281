/*
 * Models an arithmetic sequence of longs that runs from a first value toward a bound by a fixed
 * non-zero step, in either direction. The constructor snaps the bound to the last element the step
 * actually reaches. Emptiness, equality, hashing and the printed form are all worked out from the
 * stored start, last and step. Iteration is handed to LongProgressionIterator, which walks from
 * start to that exact last value.
 */
package core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.internal.ProgressionUtilKt;
import kotlin.collections.LongIterator;

public class LongProgression implements Iterable<Long>, KMappedMarker {
    public static final ConstructorMarker Companion = new ConstructorMarker(null);
    private final long last;
    private final long start;
    private final long step;

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker usEngMidAirPressure) {
            this();
        }
    }

    public LongProgression(long j, long j2, long j3) {
        if (j3 == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Long.MIN_VALUE is refused because its negation overflows back to itself, and toString
        // negates negative steps.
        if (j3 != Long.MIN_VALUE) {
            this.start = j;
            // The bound becomes the last value the step lands on: start 1, bound 9, step 3 gives
            // last 7 (1, 4, 7).
            this.last = ProgressionUtilKt.getProgressionLastElement(j, j2, j3);
            this.step = j3;
            return;
        }
        throw new IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.");
    }

    public final long getFirst() {
        return this.start;
    }

    public final long getLast() {
        return this.last;
    }

    @Override
    public LongIterator iterator() {
        return new LongProgressionIterator(this.start, this.last, this.step);
    }

    /**
     * Empty when the order of start and last contradicts the step's sign: step 2 from 5 to 3 is
     * empty, and so is step -1 from 3 to 5; equal start and last is never empty.
     */
    public boolean isEmpty() {
        long j = this.step;
        long j2 = this.start;
        long j3 = this.last;
        if (j > 0) {
            if (j2 > j3) {
                return true;
            }
            return false;
        } else if (j2 < j3) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LongProgression) {
            // Any two empty progressions count as equal whatever their fields; otherwise start,
            // last and step must all match.
            if (!isEmpty() || !((LongProgression) obj).isEmpty()) {
                long j = this.start;
                LongProgression securityResponseHeader = (LongProgression) obj;
                if (j != securityResponseHeader.start || this.last != securityResponseHeader.last || this.step != securityResponseHeader.step) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Empty progressions share -1 so hashing agrees with equals; others fold each long's high
        // and low halves together and combine them with the multiplier 31.
        if (isEmpty()) {
            return -1;
        }
        long j = 31;
        long j2 = this.start;
        long j3 = this.last;
        long j4 = this.step;
        return (int) ((j * (((j2 ^ (j2 >>> 32)) * j) + (j3 ^ (j3 >>> 32)))) + (j4 ^ (j4 >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder sb;
        long j;
        if (this.step > 0) {
            sb = new StringBuilder();
            sb.append(this.start);
            sb.append("..");
            sb.append(this.last);
            sb.append(" step ");
            j = this.step;
        } else {
            sb = new StringBuilder();
            sb.append(this.start);
            sb.append(" downTo ");
            sb.append(this.last);
            sb.append(" step ");
            // A descending progression prints its step as positive: start 5, last 1, step -2 gives
            // "5 downTo 1 step 2".
            j = -this.step;
        }
        sb.append(j);
        return sb.toString();
    }
}
