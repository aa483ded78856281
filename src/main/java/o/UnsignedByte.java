/*
 * A boxed unsigned byte that wraps a signed Java byte. Ordering and text treat the value as 0 to
 * 255, while equality and hashing use the raw byte. The static *_impl methods work on raw bytes,
 * and box_impl wraps one.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnsignedByte implements Comparable {
    public static final Companion Companion = new Companion(null);
    private final byte data;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public int compareTo(Object obj) {
        // The cast throws ClassCastException for a non-UnsignedByte argument.
        byte other = ((UnsignedByte) obj).unbox_impl();
        // Masking with 0xff gives unsigned order, so byte -1 becomes 255 and sorts above 127.
        return Intrinsics.compare(unbox_impl() & 0xff, other & 0xff);
    }

    private UnsignedByte(byte data) {
        this.data = data;
    }

    public static String toString_impl(byte b) {
        // For example, byte -56 prints as 200.
        return String.valueOf(b & 255);
    }

    public String toString() {
        return toString_impl(this.data);
    }

    public final byte unbox_impl() {
        return this.data;
    }

    public int hashCode() {
        return hashCode_impl(this.data);
    }

    public boolean equals(Object obj) {
        return equals_impl(this.data, obj);
    }

    public static int hashCode_impl(byte b) {
        return Byte.hashCode(b);
    }

    public static boolean equals_impl(byte b, Object obj) {
        if (!(obj instanceof UnsignedByte)) {
            return false;
        }
        byte unbox = ((UnsignedByte) obj).unbox_impl();
        // Raw bytes are equal exactly when their unsigned values are, so no mask is needed.
        return b == unbox;
    }

    public static final UnsignedByte box_impl(byte b) {
        return new UnsignedByte(b);
    }

    public static byte constructor_impl(byte b) {
        // Returns the byte as given, with no check.
        return b;
    }
}
