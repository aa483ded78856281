/*
 * Carries two longs through Java serialization: writeExternal writes first and then second,
 * readExternal reads them back in that order, and readResolve swaps the result for the Uuid built
 * from them.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import kotlin.jvm.internal.Intrinsics;
import kotlin.uuid.Uuid;

final class LongPairKey implements Externalizable {
    private static final long serialVersionUID = 0;
    public static final Sentinel SENTINEL = new Sentinel(null);
    private long first;
    private long second;

    public LongPairKey(long first, long second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Externalizable deserialization needs this public no-arg constructor; readExternal then
     * overwrites the zero values.
     */
    public LongPairKey() {
        this(0, 0);
    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        Intrinsics.checkNotNullParameter(output, "");
        output.writeLong(first);
        output.writeLong(second);
    }

    @Override
    public void readExternal(ObjectInput input) throws IOException {
        Intrinsics.checkNotNullParameter(input, "");
        // Must read in the same order writeExternal wrote, or first and second would swap.
        first = input.readLong();
        second = input.readLong();
    }

    // Replaces the deserialized form with the value rebuilt from both longs.
    private Object readResolve() {
        return Uuid.Companion.fromLongs(first, second);
    }

    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker view) {
            this();
        }
    }
}
