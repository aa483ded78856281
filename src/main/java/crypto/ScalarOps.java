/*
 * checkedModOddInverse throws ArithmeticException when x has no inverse modulo m, as when x is
 * zero.
 */
package crypto;

import org.bouncycastle.math.raw.Mod;

/** Modular arithmetic on limb arrays, done by BouncyCastle's Mod. */
final class ScalarOps {
    private ScalarOps() {
    }

    /** z = the inverse of x modulo the odd modulus m; x must not be zero. */
    static void reduce(int[] m, int[] x, int[] z) {
        Mod.checkedModOddInverse(m, x, z);
    }
}
