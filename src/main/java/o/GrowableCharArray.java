/*
 * Gathers chars in a buffer that at least doubles when it grows, and keeps the count of written
 * chars separately. toCharArray and getValue return a copy cut to that count.
 */
package o;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class GrowableCharArray extends ViewUtils<char[]> {
    private char[] buffer;
    private int size;

    @Override
    public Object getValue() {
        return toCharArray();
    }

    public GrowableCharArray(char[] initial) {
        Intrinsics.checkNotNullParameter(initial, "");
        this.buffer = initial;
        this.size = initial.length;
        // The buffer starts full because size equals the initial length, so an empty initial array
        // becomes a 10-slot buffer here.
        ensureCapacity(10);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public void ensureCapacity(int i) {
        char[] current = this.buffer;
        if (current.length < i) {
            // The new length is the larger of the request and double the old length. For example,
            // length 10 with a request of 11 gives 20.
            char[] grown = Arrays.copyOf(current, RangesKt.coerceAtLeast(i, current.length * 2));
            Intrinsics.checkNotNullExpressionValue(grown, "");
            this.buffer = grown;
        }
    }

    public final void append(char c) {
        ViewUtils.onActivityLayout(this, 0, 1, null);
        char[] current = this.buffer;
        int size = size();
        this.size = size + 1;
        current[size] = c;
    }

    public char[] toCharArray() {
        char[] copy = Arrays.copyOf(this.buffer, size());
        Intrinsics.checkNotNullExpressionValue(copy, "");
        return copy;
    }
}
