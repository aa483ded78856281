/*
 * A SecretKey that reports no format and no encoded bytes. getAlgorithm returns the stored
 * algorithm name.
 */
package o;

import javax.crypto.SecretKey;

public class StubSecretKey implements SecretKey {
    private String algorithm;

    @Override
    public String getFormat() {
        return null;
    }

    @Override
    public byte[] getEncoded() {
        return null;
    }

    @Override
    public String getAlgorithm() {
        return this.algorithm;
    }
}
