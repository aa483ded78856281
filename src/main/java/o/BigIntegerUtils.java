/*
 * Four static wrappers with a private constructor, so the class is never instantiated.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;
import org.bouncycastle.util.BigIntegers;

/**
 * BigInteger helpers, handed on to BouncyCastle's BigIntegers.
 */
public final class BigIntegerUtils {
    private BigIntegerUtils() {
    }

    /** A random value in [min, max]. */
    public static BigInteger randomInRange(BigInteger min, BigInteger max, SecureRandom random) {
        return BigIntegers.createRandomInRange(min, max, random);
    }

    /** A random probable prime of the given bit length. */
    public static BigInteger randomPrime(int bitLength, int certainty, SecureRandom random) {
        return BigIntegers.createRandomPrime(bitLength, certainty, random);
    }

    /** The number of bytes of the value's magnitude. */
    public static int byteLength(BigInteger value) {
        // For example, 255 takes one byte and 256 takes two.
        return BigIntegers.getUnsignedByteLength(value);
    }

    /** The value's magnitude as bytes, without a sign byte. */
    public static byte[] toUnsignedBytes(BigInteger value) {
        // For example, 128 gives the single byte 0x80, where BigInteger.toByteArray would add a
        // leading zero byte.
        return BigIntegers.asUnsignedByteArray(value);
    }
}
