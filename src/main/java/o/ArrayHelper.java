/*
 * Static wrappers with a private constructor; areEqual compares contents, so distinct arrays
 * holding the same bytes count as equal.
 */
package o;

import org.bouncycastle.util.Arrays;

/**
 * Byte array helpers, handed on to BouncyCastle's Arrays: copy and hash take null.
 */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static byte[] copy(byte[] data) {
        return Arrays.clone(data);
    }

    public static int hash(byte[] data) {
        return Arrays.hashCode(data);
    }

    public static boolean areEqual(byte[] a, byte[] b) {
        return Arrays.areEqual(a, b);
    }
}
