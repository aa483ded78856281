/*
 * Holds hash-table state in a Segment object kept in an AtomicReference, which readers reach
 * through that one reference. The public entry point, create(), derives an odd mask from the clock
 * and hands it to withMask, which fixes the capacity at 64. The constructor sizes the first
 * segment to a power of two of at least 16. newSegment then allocates parallel hash and Name
 * arrays of that size, with a mask of size - 1.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class ConcurrentHashTable {
    /**
     * Groups the table state in final fields: counts, the mask, parallel hash and Name arrays,
     * entries, threshold and counters.
     */
    static final class Segment {
        public final int count;
        public final HashEntry[] entries;
        public final int[] hashes;
        public final int lockCount;
        public final int mask;
        public final int modCount;
        public final int threshold;
        public final Name[] values;

        public Segment(int count, int mask, int[] hashes, Name[] values, HashEntry[] entries, int threshold, int modCount, int lockCount) {
            this.count = count;
            this.mask = mask;
            this.hashes = hashes;
            this.values = values;
            this.entries = entries;
            this.threshold = threshold;
            this.modCount = modCount;
            this.lockCount = lockCount;
        }
    }

    static final class HashEntry {
    }

    private ConcurrentHashTable(int capacity, boolean fair, int segmentMask, boolean weak) {
        this.segmentMask = segmentMask;
        this.fair = fair;
        this.weak = weak;
        // The capacity is at least 16 and rounded up to a power of two.
        if (capacity < 16) {
            this.segments = new AtomicReference<>(newSegment(16));
            return;
        }
        // A power of two of 16 or more is used as is; for example, 64 from withMask takes this
        // branch.
        if ((capacity & (capacity - 1)) == 0) {
            this.segments = new AtomicReference<>(newSegment(capacity));
            return;
        }
        int roundup;
        // Doubles from 16 until the value reaches capacity; for example, capacity 100 steps
        // through 16, 32, 64 and 128, so 128 slots are allocated.
        for (roundup = 16; roundup < capacity; roundup += roundup) {
        }
        this.segments = new AtomicReference<>(newSegment(roundup));
    }

    private Segment newSegment(int size) {
        // The mask is size - 1, which for a power-of-two size keeps the low bits; for example, 64
        // slots give a mask of 63. Entries start null and all counters start at zero.
        return new Segment(0, size - 1, new int[size], new Name[size], null, 0, 0, 0);
    }

    public static ConcurrentHashTable create() {
        long currentTimeMillis = System.currentTimeMillis();
        // Adds the low and high 32 bits of the current time, then ORs in 1, because + binds
        // tighter than |; the mask is therefore always odd.
        return withMask(((int) currentTimeMillis) + ((int) (currentTimeMillis >>> 32)) | 1);
    }

    protected static ConcurrentHashTable withMask(int segmentMask) {
        // Every table built here gets capacity 64, with fair and weak both true.
        return new ConcurrentHashTable(64, true, segmentMask, true);
    }

    protected final ConcurrentHashTable owner = null;
    protected boolean fair;
    protected final AtomicReference<Segment> segments;
    private final int segmentMask;
    protected final boolean weak;
}
