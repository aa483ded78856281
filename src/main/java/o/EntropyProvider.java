/*
 * Hands out entropy sources that draw bytes from one shared SecureRandom. Instances of
 * DrbgSecureRandom or PrngSecureRandom are asked for nextBytes; any other SecureRandom is asked
 * for generateSeed.
 */
package o;

import java.security.SecureRandom;

public class EntropyProvider implements EntropySourceProvider {

    private final SecureRandom random;
    private final boolean strict;

    public EntropyProvider(SecureRandom secureRandom, boolean strict) {
        this.random = secureRandom;
        this.strict = strict;
    }

    @Override
    public EntropySource get(int bitsRequired) {
        return new EntropySource() {
            @Override
            public byte[] getEntropy() {
                if (!(EntropyProvider.this.random instanceof DrbgSecureRandom) && !(EntropyProvider.this.random instanceof PrngSecureRandom)) {
                    // (bitsRequired + 7) / 8 rounds up to whole bytes: 12 bits gives 19 / 8 = 2
                    // bytes, and 0 bits gives 0 bytes.
                    return EntropyProvider.this.random.generateSeed((bitsRequired + 7) / 8);
                } else {
                    byte[] bytes = new byte[(bitsRequired + 7) / 8];
                    EntropyProvider.this.random.nextBytes(bytes);
                    return bytes;
                }
            }

            @Override
            public int entropySize() {
                // Reports the requested bit count rather than the bytes returned times 8, so a
                // 12-bit request reports 12 even though 16 bits come back.
                return bitsRequired;
            }
        };
    }
}
