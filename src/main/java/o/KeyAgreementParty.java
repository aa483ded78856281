/*
 * Declares a party that works from a modulus, generator and key bytes, holds a BigInteger value
 * set using a SecureRandom, and reports readiness.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public interface KeyAgreementParty {
    /**
     * The order is modulus, then generator, then key bytes. Both BigIntegers share one type, so a
     * swap compiles.
     */
    void computeKey(BigInteger modulus, BigInteger generator, byte[] keyBytes);

    BigInteger getValue();

    boolean isReady();

    void setValue(BigInteger value, SecureRandom random);
}
