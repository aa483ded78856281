package crypto;

public class KeyHolder
        extends BaseParameters {

    final byte[] key;

    public byte[] getKey() {
        return ArrayCopies.copyOf(key);
    }

    /**
     * @param key the key data; a copy of it is kept.
     */
    public KeyHolder(byte[] key) {
        super(false);

        this.key = ArrayCopies.copyOf(key);
    }

}
