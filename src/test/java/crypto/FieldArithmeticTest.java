/*
 * Checks the FieldArithmetic routines on six-limb int arrays against the same arithmetic done with
 * BigInteger modulo P. value turns limbs back into a BigInteger, with limb 0 as the lowest 32
 * bits. Each routine writes into an array the caller supplies. multiplyReduced adds into a 12-limb
 * wide accumulator, which reduceWide folds down to 6 limbs.
 */
package crypto;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;

import org.junit.Test;

/** Arithmetic modulo the P-192 prime on six 32-bit limbs, checked against BigInteger. */
public class FieldArithmeticTest {
    /**
     * P = 2^192 − 2^64 − 1.
     */
    private static final BigInteger P = BigInteger.ONE.shiftLeft(192)
            .subtract(BigInteger.ONE.shiftLeft(64)).subtract(BigInteger.ONE);
    /**
     * X is reduced mod P before use, while Y is used as written.
     */
    private static final BigInteger X = new BigInteger("fedcba9876543210fedcba9876543210fedcba9876543210", 16).mod(P);
    private static final BigInteger Y = new BigInteger("0123456789abcdef0123456789abcdef0123456789abcdef", 16);

    private static BigInteger value(int[] limbs) {
        BigInteger v = BigInteger.ZERO;
        for (int i = limbs.length - 1; i >= 0; i--) {
            // Masking with 0xffffffffL reads each limb as unsigned. Without it, a limb of −1 would
            // sign-extend instead of adding 4294967295.
            v = v.shiftLeft(32).or(BigInteger.valueOf(limbs[i] & 0xffffffffL));
        }
        return v;
    }

    @Test
    public void multipliesSquaresAddsAndSubtractsModuloThePrime() {
        int[] x = FieldArithmetic.fromBigInteger(X);
        int[] y = FieldArithmetic.fromBigInteger(Y);
        // z is reused for every operation, and each assertion reads it straight after the call
        // that filled it.
        int[] z = new int[6];

        FieldArithmetic.multiply(x, y, z);
        assertEquals(X.multiply(Y).mod(P), value(z));

        FieldArithmetic.square(x, z);
        assertEquals(X.multiply(X).mod(P), value(z));

        FieldArithmetic.addWithIncrement(x, y, z);
        assertEquals(X.add(Y).mod(P), value(z));

        // The arguments are in the order y, x, so the expected value is Y − X mod P.
        FieldArithmetic.addWithDecrement(y, x, z);
        assertEquals(Y.subtract(X).mod(P), value(z));
    }

    @Test
    public void reducesAValueAboveThePrimeAndInverts() {
        // fromBigInteger reduces its input: P + 5 comes back as 5.
        assertEquals(BigInteger.valueOf(5), value(FieldArithmetic.fromBigInteger(P.add(BigInteger.valueOf(5)))));

        int[] x = FieldArithmetic.fromBigInteger(X);
        int[] inverse = new int[6];
        // The second argument is checked against X.modInverse(P), so this call writes the inverse
        // of x.
        FieldArithmetic.reduceModulus(x, inverse);
        assertEquals(X.modInverse(P), value(inverse));
    }

    @Test
    public void multiplyReducedFoldsAnAccumulatorThatReachesTheSquaredPrime() {
        int[] minusOne = FieldArithmetic.fromBigInteger(P.subtract(BigInteger.ONE));
        int[] zz = new int[12];
        // (P − 1)^2 is 1 mod P. After two calls the accumulator holds 2·(P − 1)^2, which is more
        // than P^2, and reduceWide still has to give 2.
        FieldArithmetic.multiplyReduced(minusOne, minusOne, zz);
        FieldArithmetic.multiplyReduced(minusOne, minusOne, zz);
        int[] z = new int[6];
        FieldArithmetic.reduceWide(zz, z);
        assertEquals(BigInteger.valueOf(2), value(z));
    }
}
