/*
 * Pass-throughs to BouncyCastle's Nat for numbers of len limbs read from index 0; the carry and
 * borrow results let a caller chain them into wider operations.
 */
package crypto;

import org.bouncycastle.math.raw.Nat;

/**
 * Arithmetic on numbers of any count of 32-bit limbs (least significant first), done by
 * BouncyCastle's Nat.
 */
final class LimbOps {
    private LimbOps() {
    }

    /** Adds one at limb zPos and carries it up; returns the carry out of the top limb. */
    static int propagateCarry(int len, int[] z, int zPos) {
        // Stops at the first limb that does not wrap: len 2, z = {0xFFFFFFFF, 0} and zPos 0 leave
        // z = {0, 1} and return 0.
        return Nat.incAt(len, z, zPos);
    }

    /** Subtracts one at limb zPos and borrows it up; returns the borrow out of the top limb. */
    static int propagateBorrow(int len, int[] z, int zPos) {
        // Undoes the example above: z = {0, 1} at zPos 0 becomes {0xFFFFFFFF, 0} and returns 0; it
        // returns -1 only when every limb from zPos up was zero.
        return Nat.decAt(len, z, zPos);
    }

    static boolean limbsAtLeast(int len, int[] x, int[] y) {
        // Unsigned comparison over len limbs from the top down; equal numbers count as at least.
        return Nat.gte(len, x, y);
    }

    /** z += x over len limbs; returns the carry. */
    static int addTo(int len, int[] x, int[] z) {
        // The carry is 0 or 1; both arrays must hold len limbs.
        return Nat.addTo(len, x, z);
    }

    /** z = x * 2 + c (c a single bit); returns the bit shifted out. */
    static int addScaled(int len, int[] x, int c, int[] z) {
        return Nat.shiftUpBit(len, x, c, z);
    }

    /** z = x + 1; returns the carry. */
    static int subtractLimbs(int len, int[] x, int[] z) {
        // Returns 1 only when every limb of x was 0xFFFFFFFF, which leaves z all zero.
        return Nat.inc(len, x, z);
    }

    /** -1 when x is less than y, 0 otherwise. */
    static int checkRange(int len, int[] x, int[] y) {
        return Nat.lessThan(len, x, y);
    }
}
