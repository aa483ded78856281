/*
 * Adds no state to DHParameters, only a type, so the keys here can require this group class.
 */
package crypto;

import java.math.BigInteger;
import org.bouncycastle.crypto.params.DHParameters;

/**
 * Diffie-Hellman group parameters (p, g, q), on BouncyCastle's DHParameters.
 */
public class DHGroup extends DHParameters {
    public DHGroup(BigInteger p, BigInteger g, BigInteger q) {
        super(p, g, q);
    }
}
