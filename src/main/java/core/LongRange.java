/*
 * Closed range of longs with step 1. Membership is a bounds test with no iteration, and the empty
 * rule, equality, hashing and text all ignore the step.
 */
package core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.ClosedRange;

public final class LongRange extends LongProgression implements ClosedRange<Long> {
    public static final Companion Companion = new Companion(null);
    /**
     * Canonical empty range, since first 1 exceeds last 0.
     */
    private static final LongRange EMPTY = new LongRange(1, 0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker usEngMidAirPressure) {
            this();
        }
    }

    public LongRange(long j, long j2) {
        super(j, j2, 1);
    }

    @Override
    public Long getStart() {
        return Long.valueOf(getFirst());
    }

    @Override
    public Long getEndInclusive() {
        return Long.valueOf(getLast());
    }

    @Override
    public boolean contains(Long value) {
        // Bounds test on both ends: 3..7 contains 3 and 7 but not 8, and an empty range such as
        // 1..0 contains nothing.
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public boolean isEmpty() {
        // With the step fixed at 1, emptiness reduces to first greater than last.
        return getFirst() > getLast();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LongRange) {
            // Only another LongRange can be equal; any two empty ranges are equal, otherwise both
            // ends must match, and the step is not compared because it is always 1.
            if (!isEmpty() || !((LongRange) obj).isEmpty()) {
                long first = getFirst();
                LongRange longRange = (LongRange) obj;
                if (first != longRange.getFirst() || getLast() != longRange.getLast()) {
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
        // Returns -1 for every empty range to match equals; otherwise both ends are folded to ints
        // and combined with 31.
        if (isEmpty()) {
            return -1;
        }
        return (int) ((31 * (getFirst() ^ (getFirst() >>> 32))) + (getLast() ^ (getLast() >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getFirst());
        sb.append("..");
        sb.append(getLast());
        // Prints only the ends, such as "3..7", with no step.
        return sb.toString();
    }
}
