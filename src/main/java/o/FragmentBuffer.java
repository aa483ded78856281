/*
 * Records which byte positions of a growable array have been written, keeping each written span as
 * a start/length range and merging a new span with any stored range it overlaps or touches. Writes
 * copy bytes in, growing the array on demand, and then update the ranges. Queries then ask whether
 * a span is fully covered, how far coverage runs from a position, or where the first unwritten
 * part of a span starts. Most methods lock the instance, so the array and the range set change
 * together.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public class FragmentBuffer implements Serializable
{
    private static final long serialVersionUID = -3510872461790499721L;
    /**
     * Backing array; its length is the capacity that size reports, not the count of bytes written.
     */
    private byte[] buffer;
    /**
     * Written spans; the four-argument write merges overlapping or adjacent ones into one entry.
     */
    private Collection<FragmentRange> ranges;
    
    public FragmentBuffer() {
        // Default capacity of 2000 bytes; larger writes still grow the array.
        this(2000);
    }
    
    public FragmentBuffer(final int n) {
        this.buffer = new byte[n];
        this.ranges = new HashSet<>();
    }
    
    /**
     * The single-byte and whole-array overloads wrap their data and delegate to the four-argument
     * write, so all range bookkeeping happens there.
     */
    public void write(final int n, final byte b) {
        synchronized (this) {
            this.write(n, new byte[] { b });
        }
    }
    
    public void write(final int n, final byte[] array) {
        synchronized (this) {
            this.write(n, array, 0, array.length);
        }
    }
    
    /**
     * Copies n3 bytes from array[n2..] to buffer[n..] and records the span [n, n+n3). Growth
     * doubles the end position: writing 500 bytes at 1800 into 2000 bytes gives end 2300 and a
     * capacity of 4600.
     */
    public void write(final int n, final byte[] array, final int n2, int n3) {
        synchronized (this) {
            final int n4 = n + n3;
            if (n4 > this.buffer.length) {
                this.ensureCapacity(Math.max(n4, this.buffer.length) * 2);
            }
            // The copy comes before the bookkeeping, so even when the loop returns early for an
            // already covered span, the new bytes still replace the old ones.
            System.arraycopy(array, n2, this.buffer, n, n3);
            // merge the written range with the ranges it touches
            int n5 = n;
            // Loops over a snapshot so that merged ranges can be removed from the set while it is
            // being walked.
            for (final FragmentRange fragmentRange : new ArrayList<FragmentRange>(this.ranges)) {
                // The span already lies inside one stored range, so there is nothing to record.
                if (fragmentRange.start() <= n5 && n5 + n3 <= fragmentRange.start() + fragmentRange.length()) {
                    return;
                }
                // A stored range starts at or before the span and reaches its start, including one
                // ending exactly there. The span is widened left: stored [10,20) and a write of 10
                // at 15 give n3 = 15, start 10, so [10,25).
                if (fragmentRange.start() <= n5 && n5 <= fragmentRange.start() + fragmentRange.length()) {
                    n3 = n5 + n3 - fragmentRange.start();
                    n5 = fragmentRange.start();
                    this.ranges.remove(fragmentRange);
                }
                else if (n5 <= fragmentRange.start() && fragmentRange.start() + fragmentRange.length() <= n5 + n3) {
                    this.ranges.remove(fragmentRange);
                }
                else {
                    // What remains is a stored range that begins inside the span or exactly at its
                    // end. The span is stretched to that range's end: span [5,12) with stored
                    // [10,30) gives n3 = 25, so [5,30).
                    if (n5 > fragmentRange.start()) {
                        continue;
                    }
                    if (fragmentRange.start() > n5 + n3) {
                        continue;
                    }
                    n3 = fragmentRange.start() + fragmentRange.length() - n5;
                    this.ranges.remove(fragmentRange);
                }
            }
            // Added only after every absorbed range has been removed.
            this.ranges.add(FragmentRange.of(n5, n3));
        }
    }
    
    public boolean isFilled(final int n) {
        synchronized (this) {
            return this.isFilled(n, 1);
        }
    }
    
    /**
     * True only when a single stored range contains all of [n, n+n2). Adjacent writes still count
     * because write merges them.
     */
    public boolean isFilled(final int n, final int n2) {
        synchronized (this) {
            for (final FragmentRange fragmentRange : this.ranges) {
                if (fragmentRange.start() <= n && n + n2 <= fragmentRange.start() + fragmentRange.length()) {
                    return true;
                }
            }
            return false;
        }
    }
    
    /**
     * Returns the longest run of written bytes starting at n, taken from the stored range
     * containing n with the furthest end. With stored [10,25) and n = 12 it returns 13. It is 0
     * when n is unwritten or at or past capacity.
     */
    public int coveredFrom(final int n) {
        final int n2 = 0;
        synchronized (this) {
            int n3;
            if (n >= this.buffer.length) {
                n3 = n2;
            }
            else {
                n3 = 0;
                for (final FragmentRange fragmentRange : this.ranges) {
                    final int start = fragmentRange.start();
                    final int n4 = fragmentRange.start() + fragmentRange.length();
                    if (start <= n && n < n4 && n4 - n > n3) {
                        n3 = n4 - n;
                    }
                }
            }
            return n3;
        }
    }
    
    public byte[] getBuffer() {
        return this.buffer;
    }
    
    public int size() {
        synchronized (this) {
            return this.buffer.length;
        }
    }
    
    /**
     * Narrows [n, n+n2) toward its unwritten part and returns length 0 when one range covers it
     * all. A range holding the start moves the start to that range's end: stored [0,10) and a
     * query (5,20) give start 10, length 15. A range beginning inside the span cuts the length at
     * that range's start.
     */
    public FragmentRange findMissing(final int n, int n2) {
        synchronized (this) {
            int start = n;
            for (final FragmentRange fragmentRange : this.ranges) {
                if (fragmentRange.start() <= start && start + n2 <= fragmentRange.start() + fragmentRange.length()) {
                    n2 = 0;
                    break;
                }
                if (fragmentRange.start() <= start && start < fragmentRange.start() + fragmentRange.length()) {
                    n2 = start + n2 - (fragmentRange.start() + fragmentRange.length());
                    start = fragmentRange.start() + fragmentRange.length();
                }
                else if (start <= fragmentRange.start() && fragmentRange.start() + fragmentRange.length() <= start + n2) {
                    continue;
                }
                else {
                    if (n > fragmentRange.start() || fragmentRange.start() >= start + n2) {
                        continue;
                    }
                    n2 = fragmentRange.start() - start;
                }
            }
            return FragmentRange.of(start, n2);
        }
    }
    
    @Override
    public String toString() {
        synchronized (this) {
            return "FragmentBuffer [" + this.buffer.length + ", " + this.ranges + "]";
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        synchronized (this) {
            if (o == null) {
                return false;
            }
            if (o == this) {
                return true;
            }
            if (!o.getClass().equals(FragmentBuffer.class)) {
                return false;
            }
            final FragmentBuffer fragmentBuffer = (FragmentBuffer)o;
            if (fragmentBuffer.buffer == null && this.buffer != null) {
                return false;
            }
            if (fragmentBuffer.buffer != null && this.buffer == null) {
                return false;
            }
            if (fragmentBuffer.ranges == null && this.ranges != null) {
                return false;
            }
            if (fragmentBuffer.ranges != null && this.ranges == null) {
                return false;
            }
            // Compares array contents and range sets element by element.
            return Arrays.equals(fragmentBuffer.buffer, this.buffer) && fragmentBuffer.ranges.equals(this.ranges);
        }
    }
    
    @Override
    public int hashCode() {
        // Built from the same array contents and ranges that equals compares.
        return 3 * Arrays.hashCode(this.buffer) + 2 * this.ranges.hashCode() + 7;
    }
    
    /**
     * Grows to exactly n bytes and keeps the existing content; a request no larger than the
     * current size does nothing.
     */
    private void ensureCapacity(final int n) {
        synchronized (this) {
            if (n <= this.buffer.length) {
                return;
            }
            final byte[] buffer = new byte[n];
            System.arraycopy(this.buffer, 0, buffer, 0, this.buffer.length);
            this.buffer = buffer;
        }
    }
    
    /**
     * Span of length bytes starting at start. There are no setters, so a range does not change
     * once made.
     */
    public static class FragmentRange implements Serializable
    {
        private static final long serialVersionUID = -3795931618553980328L;
        private int start;
        private int length;
        
        public static FragmentRange of(final int n, final int n2) {
            return new FragmentRange(n, n2);
        }
        
        private FragmentRange(final int n, final int n2) {
            this.start = n;
            this.length = n2;
        }
        
        public int start() {
            return this.start;
        }
        
        public int length() {
            return this.length;
        }
        
        @Override
        public String toString() {
            // Shows the inclusive end: start 10, length 5 prints "[10 .. 14 (5)]".
            return "[" + this.start + " .. " + (this.start + this.length - 1) + " (" + this.length + ")]";
        }
        
        @Override
        public boolean equals(final Object o) {
            if (o == null) {
                return false;
            }
            if (o == this) {
                return true;
            }
            if (!o.getClass().equals(FragmentRange.class)) {
                return false;
            }
            final FragmentRange fragmentRange = (FragmentRange)o;
            return fragmentRange.start == this.start && fragmentRange.length == this.length;
        }
        
        @Override
        public int hashCode() {
            return 2 * this.start + 3 * this.length + 5;
        }
    }
}
