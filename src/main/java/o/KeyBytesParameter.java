/*
 * Wraps key bytes as Bouncy Castle cipher parameters.
 */
package o;

import org.bouncycastle.crypto.CipherParameters;

/**
 * A cipher key: the raw key bytes, copied in and out.
 */
public class KeyBytesParameter implements CipherParameters {
    private final byte[] key;

    public KeyBytesParameter(byte[] key) {
        // Key must not be null, since its length is read before anything is copied.
        this(key, 0, key.length);
    }

    /**
     * KeyOff plus keyLen must not exceed key.length, or arraycopy throws.
     */
    public KeyBytesParameter(byte[] key, int keyOff, int keyLen) {
        this.key = new byte[keyLen];
        System.arraycopy(key, keyOff, this.key, 0, keyLen);
    }

    public byte[] extraCallbackWithResult() {
        return key.clone();
    }
}
