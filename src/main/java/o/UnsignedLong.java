/*
 * Treats the 64 bits of one long as an unsigned number. Instances come only from box_impl, and
 * comparison and text go through UnsignedKt. The static *_impl methods do the same work on a raw
 * long, so callers can skip boxing. constructor_impl returns its argument unchanged.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.UnsignedKt;

/**
 * Boxed long whose ordering and text form go through UnsignedKt's ulong helpers. Two
 * instances are equal only when their raw bits match.
 */
public final class UnsignedLong implements Comparable {
    public static final extraCallback extraCallbackWithResult = new extraCallback(null);
    private final long extraCallback;

    @Override
    public int compareTo(Object obj) {
        // Throws ClassCastException when compared with any other type.
        return UnsignedKt.ulongCompare(unbox_impl(), ((UnsignedLong) obj).unbox_impl());
    }

    private UnsignedLong(long value) {
        this.extraCallback = value;
    }

    public static String toString_impl(long value) {
        // Unsigned decimal text, so -1L gives 18446744073709551615.
        return UnsignedKt.ulongToString(value, 10);
    }

    public String toString() {
        return toString_impl(extraCallback);
    }

    public final long unbox_impl() {
        return extraCallback;
    }

    public int hashCode() {
        return hashCode_impl(extraCallback);
    }

    public boolean equals(Object obj) {
        return equals_impl(extraCallback, obj);
    }

    public static int hashCode_impl(long value) {
        // Matches Long's hash for the same bits, consistent with equals comparing raw bits.
        return Long.hashCode(value);
    }

    public static boolean equals_impl(long value, Object obj) {
        // A plain Long holding the same value is not equal to this.
        return (obj instanceof UnsignedLong) && value == ((UnsignedLong) obj).unbox_impl();
    }

    public static final UnsignedLong box_impl(long value) {
        // Always a new object, so two boxes of the same value are equal but not ==.
        return new UnsignedLong(value);
    }

    public static long constructor_impl(long value) {
        return value;
    }

    public static final boolean equals_impl0(long first, long second) {
        return first == second;
    }

    public static final class extraCallback {
        private extraCallback() {
        }

        public extraCallback(DefaultConstructorMarker view) {
            this();
        }
    }
}
