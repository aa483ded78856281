package crypto;

/**
 * Wraps key data together with its security category.
 */
public final class KeyWrapper extends BaseParameters {
    private int keySize;
    private byte[] key;

    /**
     * Security category of the key
     */
    public int getKeySize() {
        return keySize;
    }

    /**
     * Copy of the key data
     */
    public byte[] getKey() {
        return ArrayCopies.copyOf(key);
    }

    /**
     * Create key wrapper.
     *
     * @param keyStrengthInBits security category of the key
     * @param key key data whose length must match the category
     */
    public KeyWrapper(int keyStrengthInBits, byte[] key) {
        super(false);

        if (key.length != KeySizes.sizeFor(keyStrengthInBits)) {
            throw new IllegalArgumentException("invalid key size for security category");
        }

        this.keySize = keyStrengthInBits;
        this.key = ArrayCopies.copyOf(key);
    }
}
