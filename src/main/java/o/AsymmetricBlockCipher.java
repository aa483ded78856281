package o;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * Cipher interface that offers encryption and decryption functions.
 */
public interface AsymmetricBlockCipher {

    /**
     * Initializes the cipher with the given mode and parameters.
     *
     * @param mode true for encryption, false for decryption.
     * @param params the parameters used for encryption or decryption.
     */
    void setMode(boolean mode, org.bouncycastle.crypto.CipherParameters params);

    /**
     * Encrypts or decrypts the data in the provided input byte array.
     *
     * @param in the input byte array to be processed.
     * @param inOff the offset within the input byte array to start processing.
     * @param length the number of bytes to process.
     * @return a byte array containing the processed data.
     * @throws InvalidCipherTextException thrown when the ciphertext is invalid.
     */
    byte[] process(byte[] in, int inOff, int length) throws InvalidCipherTextException;

    /**
     * Size reported by the cipher; its unit is not fixed by this interface.
     */
    int getSize();

    /**
     * Mode reported by the cipher; it is an int here although setMode takes a boolean.
     */
    int getMode();
}
