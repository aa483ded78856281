/*
 * Thin wrappers over Bouncy Castle's Arrays, so callers compare and hash byte arrays by their
 * contents rather than by identity.
 */
package o;

import org.bouncycastle.util.Arrays;

/**
 * Null-safe byte array helpers: copies, content equality and content hashes.
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** A copy of the array, or null for null. */
    public static byte[] copy(byte[] data) {
        return Arrays.clone(data);
    }

    /**
     * True when both are null, or when both have the same length and the same bytes.
     */
    public static boolean areEqual(byte[] a, byte[] b) {
        return Arrays.areEqual(a, b);
    }

    /** A hash of the contents; 0 for null. */
    public static int hashCodeOf(byte[] data) {
        return Arrays.hashCode(data);
    }

    /**
     * Gives the same result as hashCodeOf.
     */
    public static int hashOf(byte[] data) {
        return Arrays.hashCode(data);
    }
}
