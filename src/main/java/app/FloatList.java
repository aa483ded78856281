/*
 * Growable float buffer for ArrayBuilder that starts from an initial array and appends one value
 * at a time. Both build and toArray return a copy trimmed to the current size.
 */
package app;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class FloatList extends ArrayBuilder<float[]> {
    private float[] data;
    private int size;

    @Override // app.ArrayBuilder
    public Object build() {
        return toArray();
    }

    public FloatList(float[] values) {
        super();
        Intrinsics.checkNotNullParameter(values, "");
        this.data = values;
        this.size = values.length;
        // Every given value counts as already used, and at least 10 slots are reserved.
        ensureCapacity(10);
    }

    @Override // app.ArrayBuilder
    public final int getSize() {
        return this.size;
    }

    @Override // app.ArrayBuilder
    public final void ensureCapacity(int i) {
        float[] current = this.data;
        if (current.length < i) {
            // Storage grows to the larger of the request and double the current length. A length
            // of 4 asked for 5 becomes 8; asked for 20, it becomes 20.
            float[] copyOf = Arrays.copyOf(current, RangesKt.coerceAtLeast(i, current.length * 2));
            Intrinsics.checkNotNullExpressionValue(copyOf, "");
            this.data = copyOf;
        }
    }

    public final void add(float f) {
        ArrayBuilder.ensureCapacity$default(this, 0, 1, null);
        float[] current = this.data;
        int index = getSize();
        // The size is raised before the store, so the new value lands at the old size index.
        this.size = index + 1;
        current[index] = f;
    }

    public final float[] toArray() {
        float[] copyOf = Arrays.copyOf(this.data, getSize());
        Intrinsics.checkNotNullExpressionValue(copyOf, "");
        return copyOf;
    }
}
