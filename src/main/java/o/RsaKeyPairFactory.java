/*
 * Builds a discrete-logarithm key pair from the group parameters held in the session. The private
 * value is random below the group order, and the public value is the generator raised to that
 * value modulo the modulus. setSession must run before generateKeyPair, because a null session
 * fails on its first dereference. The session must be a GroupKeyGenerationParams, or the cast
 * fails.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class RsaKeyPairFactory implements KeyPairFactory {
    private static final BigInteger ONE = BigInteger.valueOf(1);
    private GroupKeyGenerationParams session;

    public void setSession(KeyGenerationParams session) {
        this.session = (GroupKeyGenerationParams) session;
    }

    @Override // o.KeyPairFactory
    public GeneratedKeyPair generateKeyPair() {
        GroupParams params = this.session.getGroupParams();
        BigInteger privateValue = generatePrivateValue(params.getOrder(), this.session.getRandom());
        return new GeneratedKeyPair(new PublicKeyParams(modPow(params.getModulus(), params.getGenerator(), privateValue), params), new PrivateKeyParams(privateValue, params));
    }

    // Draws a value in [1, bound - 1] until its weight reaches a quarter of the bound's bit length.
    private static BigInteger generatePrivateValue(BigInteger bound, SecureRandom secureRandom) {
        BigInteger candidate;
        int bitLength = bound.bitLength();
        do {
            candidate = BigIntegerHelper.randomInRange(ONE, bound.subtract(ONE), secureRandom);
        } while (KeyWeight.compute(candidate) < (bitLength >>> 2));
        return candidate;
    }

    private static BigInteger modPow(BigInteger modulus, BigInteger base, BigInteger exponent) {
        // The arguments come as modulus, base, exponent, unlike the argument order of
        // BigInteger.modPow.
        return base.modPow(exponent, modulus);
    }
}
