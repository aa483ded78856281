/*
 * Helpers for numbers held as five 64-bit words, least significant word first: conversion to
 * BigInteger, zero and one tests, equality, allocation and copying. Every method reads indexes 0
 * to 4 only, so shorter arrays throw ArrayIndexOutOfBoundsException and longer ones have their
 * extra words ignored.
 */
package o;

import org.bouncycastle.util.Pack;
import java.math.BigInteger;

public abstract class Nat320 {
    // Word i is written at byte offset (4 - i) * 8, so word 0 ends up lowest.
    public static BigInteger toBigInteger(long[] words) {
        // Five words of eight bytes; untouched slots stay zero, which is why zero words are
        // skipped.
        byte[] bytes = new byte[40];
        for (int i = 0; i < 5; i++) {
            long word = words[i];
            // A negative word has its top bit set, and with signum 1 below it still counts as an
            // unsigned 64-bit value. Example: {5, 0, 0, 0, 0} puts 5 in byte 39 and gives 5.
            if (word != 0) {
                // Subtraction binds before the shift: i = 1 gives (4 - 1) << 3 = 24.
                Pack.longToBigEndian(word, bytes, 4 - i << 3);
            }
        }
        // Signum 1 reads the bytes as a non-negative big-endian magnitude.
        return new BigInteger(1, bytes);
    }

    public static boolean isZero(long[] words) {
        for (int i = 0; i < 5; i++) {
            if (words[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isOne(long[] words) {
        // Example: {1, 0, 0, 0, 0} passes both checks and returns true; {1, 0, 0, 0, 2} fails at
        // index 4.
        if (words[0] != 1) {
            return false;
        }
        for (int i = 1; i < 5; i++) {
            if (words[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean equals(long[] first, long[] second) {
        // Only indexes 0 to 4 are compared; both arrays need at least five words.
        for (int i = 4; i >= 0; i--) {
            if (first[i] != second[i]) {
                return false;
            }
        }
        return true;
    }

    public static long[] newTen() {
        return new long[10];
    }

    public static long[] newFive() {
        return new long[5];
    }

    public static void copy(long[] source, long[] target) {
        target[0] = source[0];
        target[1] = source[1];
        target[2] = source[2];
        target[3] = source[3];
        target[4] = source[4];
    }
}
