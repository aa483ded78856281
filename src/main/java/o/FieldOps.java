/*
 * Arithmetic modulo the 192-bit prime in PRIME, on six-word little-endian int arrays, with
 * twelve-word arrays for unreduced products. Multiplication and squaring build a wide product
 * through Uint192 and pass it to reduce. Additive operations work on six words and apply one
 * correction on a carry, a borrow or a result at or above p. Results go into arrays the caller
 * supplies, and random sampling uses rejection instead of reduction.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class FieldOps
{
    /**
     * Used only by multiplyAddToExt: the first is the bound for a twelve-word accumulator, and the
     * second is the eight-word value added when that bound is reached.
     */
    private static final int[] PRIME_WIDE = { 20729809, 9106, 1, 0, 0, 0, -9106, -3, -1, -1, -1, -1 };
    private static final int[] PRIME_WIDE_ADDEND = { -20729809, -9107, -2, -1, -1, -1, 9105, 2 };
    // p = 2^192 - 2^32 - 4553, as little-endian 32-bit words
    static final int[] PRIME = { -4553, -2, -1, -1, -1, -1 };

    public static void twice(final int[] array, final int[] array2) {
        // Every word of PRIME above the lowest two is -1, so a value at or above p must have word
        // 5 equal to -1. Testing that first avoids the full comparison for most values.
        if (UintN.shiftLeftOneBit(6, array, 0, array2) != 0 || array2[5] == -1 && Uint192.greaterOrEqual(array2, FieldOps.PRIME)) {
            UintN.addConstantTo(6, 4553, array2);
        }
    }

    public static void subtract(final int[] array, final int[] array2, final int[] array3) {
        if (Uint192.subtract(array, array2, array3) != 0) {
            UintN.subtractConstantFrom(6, 4553, array3);
        }
    }

    /**
     * Squares at least once, since the count is checked only after the first reduction: n = 3
     * squares three times, and n = 0 or 1 squares once.
     */
    public static void squareN(final int[] array, int n, final int[] array2) {
        final int[] wide = Uint192.createWide();
        Uint192.square(array, wide);
        while (true) {
            reduce(wide, array2);
            if (--n <= 0) {
                return;
            }
            Uint192.square(array2, wide);
        }
    }

    public static void square(final int[] array, final int[] array2) {
        final int[] wide = Uint192.createWide();
        Uint192.square(array, wide);
        reduce(wide, array2);
    }

    public static void reduceWord(final int n, final int[] array) {
        if (n != 0 && Uint192.multiplyWordAdd(4553, n, array, 0) != 0 || array[5] == -1 && Uint192.greaterOrEqual(array, FieldOps.PRIME)) {
            UintN.addConstantTo(6, 4553, array);
        }
    }

    // reduces a 12-word product into 6 words using 2^192 = 2^32 + 4553 (mod p)
    public static void reduce(final int[] array, final int[] array2) {
        // The upper six words are scaled and added onto the lower six, and the leftover word is
        // folded in a second pass. A final carry, or a value reaching p, gets one more correction.
        if (Uint192.multiplyDoubleWordAdd(4553, Uint192.multiplyAdd(4553, array, 6, array, 0, array2, 0), array2, 0) != 0 || array2[5] == -1 && Uint192.greaterOrEqual(array2, FieldOps.PRIME)) {
            UintN.addConstantTo(6, 4553, array2);
        }
    }

    public static void random(final SecureRandom secureRandom, final int[] array) {
        // Retries until the value is nonzero, giving a result from 1 to p-1.
        do {
            fillRandom(secureRandom, array);
        } while (isZero(array) != 0);
    }

    public static void fillRandom(final SecureRandom random, final int[] array) {
        final byte[] array2 = new byte[24];
        // Each draw turns 24 random bytes into six words and is retried until it is below p, so no
        // modular reduction skews the distribution.
        do {
            random.nextBytes(array2);
            BytePacking.toInts(array2, 0, array, 0, 6);
        } while (UintN.lessThan(6, array, FieldOps.PRIME) == 0);
    }

    public static void negate(final int[] array, final int[] array2) {
        // Zero is special-cased so the result is 0 rather than p, which lies outside the reduced
        // range.
        if (isZero(array) != 0) {
            final int[] prime = FieldOps.PRIME;
            Uint192.subtract(prime, prime, array2);
            return;
        }
        Uint192.subtract(FieldOps.PRIME, array, array2);
    }

    public static void multiplyAddToExt(final int[] array, final int[] array2, final int[] array3) {
        // On a carry out of twelve words, or a value reaching PRIME_WIDE, the eight-word addend is
        // added and its carry is pushed upward from word 8 by incrementAt.
        if (Uint192.multiplyAddTo(array, array2, array3) != 0 || array3[11] == -1 && UintN.greaterOrEqual(12, array3, FieldOps.PRIME_WIDE)) {
            final int[] addend = FieldOps.PRIME_WIDE_ADDEND;
            if (UintN.addTo(addend.length, addend, array3) != 0) {
                UintN.incrementAt(12, array3, addend.length);
            }
        }
    }

    public static void multiply(final int[] array, final int[] array2, final int[] array3) {
        final int[] wide = Uint192.createWide();
        Uint192.multiply(array, array2, wide);
        reduce(wide, array3);
    }

    // returns -1 when all six words are zero, otherwise 0
    public static int isZero(final int[] array) {
        int n = 0;
        for (int i = 0; i < 6; ++i) {
            n |= array[i];
        }
        // n >>> 1 | (n & 1) clears the sign bit yet stays nonzero for any nonzero n, so
        // subtracting 1 goes negative only for n = 0. The arithmetic shift then yields -1 or 0.
        // For n = 1, (0 | 1) - 1 = 0, which gives 0.
        return (n >>> 1 | (n & 0x1)) - 1 >> 31;
    }

    public static void invert(final int[] array, final int[] array2) {
        ModArith.invert(FieldOps.PRIME, array, array2);
    }

    public static int[] fromBigInteger(final BigInteger bigInteger) {
        final int[] array = Uint192.fromBigInteger(bigInteger);
        if (array[5] == -1) {
            final int[] prime = FieldOps.PRIME;
            // Since 2p exceeds 2^192, one subtraction brings any six-word value below p.
            if (Uint192.greaterOrEqual(array, prime)) {
                Uint192.subtractFrom(prime, array);
            }
        }
        return array;
    }

    public static void addOne(final int[] array, final int[] array2) {
        if (UintN.increment(6, array, array2) != 0 || array2[5] == -1 && Uint192.greaterOrEqual(array2, FieldOps.PRIME)) {
            UintN.addConstantTo(6, 4553, array2);
        }
    }

    public static void add(final int[] array, final int[] array2, final int[] array3) {
        if (Uint192.add(array, array2, array3) != 0 || array3[5] == -1 && Uint192.greaterOrEqual(array3, FieldOps.PRIME)) {
            UintN.addConstantTo(6, 4553, array3);
        }
    }
}
