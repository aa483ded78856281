/*
 * Immutable pair of a value and a duration held as a raw long, with value-based equality and a
 * TimedValue text form.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceManagerInternalAvdcInflateDelegate<T> {
    private final long duration;
    private final T value;

    private ResourceManagerInternalAvdcInflateDelegate(T value, long duration) {
        this.value = value;
        this.duration = duration;
    }

    /**
     * Forwards to the private constructor; the marker argument is not used.
     */
    public ResourceManagerInternalAvdcInflateDelegate(Object value, long duration, DefaultConstructorMarker view) {
        this((T) value, duration);
    }

    public final long component2_UwyO8pc() {
        return this.duration;
    }

    public final T component1() {
        return this.value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TimedValue(value=");
        sb.append(this.value);
        sb.append(", duration=");
        // The raw long is rendered through RawDuration rather than printed as a plain number.
        sb.append((Object) RawDuration.toString_impl(this.duration));
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        T t = this.value;
        // A null value hashes as 0. The result is 31 times the value hash plus the duration hash,
        // matching the fields equals compares.
        return ((t == null ? 0 : t.hashCode()) * 31) + RawDuration.hashCode_impl(this.duration);
    }

    @Override
    public boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceManagerInternalAvdcInflateDelegate)) {
            return false;
        }
        ResourceManagerInternalAvdcInflateDelegate other = (ResourceManagerInternalAvdcInflateDelegate) obj;
        // areEqual treats two nulls as equal. Durations are compared only when the values match.
        if (Intrinsics.areEqual(this.value, other.value)) {
            equals = RawDuration.equals_impl0(this.duration, other.duration);
        } else {
            equals = false;
        }
        if (!equals) {
            return false;
        }
        return true;
    }
}
