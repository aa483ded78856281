/*
 * Turns a strength in bits into a byte count and rejects zero or negative strengths.
 */
package crypto;

/**
 * Key lengths of the security categories: a key of a given strength in bits holds that many bits.
 */
final class KeySizes {
    private KeySizes() {
    }

    static int sizeFor(int keyStrengthInBits) {
        if (keyStrengthInBits <= 0) {
            throw new IllegalArgumentException("invalid security category");
        }
        // Rounds up to whole bytes: 128 gives 16, 129 gives 17.
        return (keyStrengthInBits + 7) / 8;
    }
}
