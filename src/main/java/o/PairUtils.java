/*
 * generatePair finds a safe prime p together with its q, and computeSecond then takes that pair to
 * make a subgroup generator; both loop until a candidate passes.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * The number work behind PairGenerator's Diffie-Hellman groups: a safe prime p = 2q + 1 (q prime
 * too) and a generator of the subgroup of order q.
 */
final class PairUtils {
    private static final BigInteger ONE = BigInteger.ONE;
    private static final BigInteger TWO = BigInteger.valueOf(2);

    private PairUtils() {
    }

    /** {p, q} with p a safe prime of the given bit length and q = (p - 1) / 2 prime. */
    static BigInteger[] generatePair(int bits, int certainty, SecureRandom random) {
        int qBits = bits - 1;
        while (true) {
            // probablePrime needs at least 2 bits, so bits below 3 throw ArithmeticException.
            // Example with bits = 5: q = 11 gives p = 23, which passes; q = 13 gives 27, which
            // fails, and the loop draws again.
            BigInteger q = BigInteger.probablePrime(qBits, random);
            BigInteger p = q.shiftLeft(1).add(ONE);
            if (p.bitLength() == bits && p.isProbablePrime(certainty) && q.isProbablePrime(certainty)) {
                return new BigInteger[]{p, q};
            }
        }
    }

    /** A generator g of the order-q subgroup of Z_p*: the square of a random h in [2, p - 2], other than 1. */
    static BigInteger computeSecond(BigInteger p, BigInteger q, SecureRandom random) {
        BigInteger pMinusTwo = p.subtract(TWO);
        while (true) {
            BigInteger h = new BigInteger(p.bitLength(), random);
            if (h.compareTo(TWO) < 0 || h.compareTo(pMinusTwo) > 0) {
                continue;
            }
            // Squaring lands in the order-q subgroup: with p = 23, h = 5 gives g = 2, and 2^11 mod
            // 23 = 1.
            BigInteger g = h.modPow(TWO, p);
            if (!g.equals(ONE)) {
                return g;
            }
        }
    }
}
