/*
 * Wraps a 32-bit int whose bits are read as unsigned. The static _impl methods work on raw ints,
 * and the instance methods pass the held value to them. Two values are equal only when the other
 * object is a UInt with the same bits.
 */
package o;

import kotlin.UnsignedKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UInt implements Comparable {
    public static final Companion Companion = new Companion(null);
    private final int value;

    public static final UInt box_impl(int i) {
        return new UInt(i);
    }

    public static int constructor_impl(int i) {
        return i;
    }

    public final int unbox_impl() {
        return this.value;
    }

    private UInt(int i) {
        this.value = i;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    public static boolean equals_impl(int i, Object other) {
        // A raw Integer with the same bits is not equal, because the instanceof check requires a
        // UInt.
        return (other instanceof UInt) && i == ((UInt) other).unbox_impl();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public static String toString_impl(int i) {
        // Widening to long and masking with 2^32-1 gives the unsigned value, so the bits of -1
        // print as 4294967295.
        return String.valueOf(((long) i) & 4294967295L);
    }

    @Override
    public int compareTo(Object other) {
        // Orders values as unsigned, so -1 (4294967295) sorts after 1. A non-UInt argument throws
        // ClassCastException.
        return UnsignedKt.uintCompare(this.value, ((UInt) other).unbox_impl());
    }
}
