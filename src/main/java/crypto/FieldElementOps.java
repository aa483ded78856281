/*
 * Pass-throughs to Nat192: every array must hold at least six limbs, and products need the
 * twelve-limb arrays from newLimbs.
 */
package crypto;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat192;

/**
 * Fixed-size arithmetic on 192-bit numbers held as six 32-bit limbs (least significant first),
 * done by BouncyCastle's Nat192.
 */
final class FieldElementOps {
    private FieldElementOps() {
    }

    static int add(int[] x, int[] y, int[] z) {
        // z = x + y; returns the carry out of the top limb, 0 or 1.
        return Nat192.add(x, y, z);
    }

    static int subtract(int[] x, int[] y, int[] z) {
        // z = x - y; returns 0, or -1 when a borrow leaves the top limb.
        return Nat192.sub(x, y, z);
    }

    /** z -= x; returns the borrow. */
    static int copy(int[] x, int[] z) {
        return Nat192.subFrom(x, z);
    }

    static boolean isAtLeast(int[] x, int[] y) {
        // Unsigned comparison of all six limbs, from the top down.
        return Nat192.gte(x, y);
    }

    /** A double-length (twelve limb) number. */
    static int[] newLimbs() {
        return Nat192.createExt();
    }

    static void multiply(int[] x, int[] y, int[] zz) {
        // zz receives the full twelve-limb product, so it must come from newLimbs.
        Nat192.mul(x, y, zz);
    }

    /** zz += x * y; returns the carry. */
    static int multiplyOverflows(int[] x, int[] y, int[] zz) {
        return Nat192.mulAddTo(x, y, zz);
    }

    static void square(int[] x, int[] zz) {
        Nat192.square(x, zz);
    }

    static int[] fromBigInteger(BigInteger x) {
        // Throws IllegalArgumentException for a negative x or one wider than 192 bits.
        return Nat192.fromBigInteger(x);
    }
}
