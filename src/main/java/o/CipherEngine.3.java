/*
 * Cipher contract exposing IV and block sizes, a direction-and-key init, and a doFinal over a byte
 * range.
 */
package o;

import util.secure.CipherException;

public interface CipherEngine {
    int getIvLength();

    int getBlockSize();

    void init(boolean forEncryption, KeyParameters params);

    byte[] doFinal(byte[] plainText, int offset, int plainTextLen) throws CipherException;
}
