/*
 * Wraps another Transform together with a buffer size and a lazily held list that starts out
 * empty; no transform work happens here.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;

public final class BufferedTransform implements Transform {
    private final int bufferSize;
    private final Lazy<List<Object>> buffer;
    private final Transform transform;

    public BufferedTransform(Transform transform, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i2 marks the size as omitted: i2 = 2 with i = 5 gives a size of 10, while i2 =
        // 0 keeps 5.
        this(transform, (i2 & 2) != 0 ? 10 : i);
    }

    public BufferedTransform(Transform transform, int bufferSize) {
        Intrinsics.checkNotNullParameter(transform, "");
        this.transform = transform;
        this.bufferSize = bufferSize;
        this.buffer = LazyKt.lazy(CollectionsKt.emptyList());
    }
}
