/*
 * Declares a block cipher: init picks the direction and parameters, and processBlock transforms
 * one block between offset-addressed arrays.
 */
package o;

import util.auth.crypto.errors.CipherException2;

public interface CipherEngine {
    void reset();

    int processBlock(byte[] input, int inputOffset, byte[] output, int outputOffset) throws CipherException2, IllegalStateException;

    void init(boolean encrypt, CipherParams params) throws IllegalArgumentException;

    int getBlockSize();

    String getName();
}
