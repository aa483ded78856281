/*
 * Declares a cipher engine that is set up from a `SecureRandom` and then encrypts or decrypts byte
 * buffers, each returning an int.
 */
package core;

import java.security.SecureRandom;

import util.a.y.en.g;

public interface CipherEngine
{
    public void init(SecureRandom key)
    throws IllegalArgumentException;

    public int decrypt(byte[] in)
        throws g;

    public int encrypt(byte[] out, int slen);
}
