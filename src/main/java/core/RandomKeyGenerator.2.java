/*
 * Produces random byte arrays sized from a bit length. init must run before generateBytes.
 */
package core;

import java.security.SecureRandom;

public class RandomKeyGenerator {
    protected int byteLength;
    protected SecureRandom random;

    public void init(KeyGenParameters params) {
        this.random = params.getRandom();
        // Rounds bits up to whole bytes; for example, 12 bits gives 2 bytes.
        this.byteLength = (params.getBitLength() + 7) / 8;
    }

    public byte[] generateBytes() {
        byte[] bytes = new byte[this.byteLength];
        this.random.nextBytes(bytes);
        return bytes;
    }
}
