/*
 * Produces Diffie-Hellman parameters. init stores the bit size, certainty and random source, and
 * must run before generate, which takes p and q from PairUtils and then derives g from them.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class PairGenerator {
    private static final BigInteger TWO = BigInteger.valueOf(2);

    private int bits;
    private int certainty;
    private SecureRandom random;

    public void init(int bits, int certainty, SecureRandom random) {
        this.bits = bits;
        this.certainty = certainty;
        this.random = random;
    }

    public org.bouncycastle.crypto.params.DHParameters generate() {
        BigInteger[] pair = PairUtils.generatePair(bits, certainty,random);
        BigInteger p = pair[0];
        BigInteger q = pair[1];

        BigInteger g = PairUtils.computeSecond(p, q, random);

        // Passes 2 as the j value and no validation parameters to the BouncyCastle DHParameters
        // constructor.
        return (new org.bouncycastle.crypto.params.DHParameters(p, g, q, TWO, null));
    }
}
