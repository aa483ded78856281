/*
 * Contract seeded with a SecureRandom through init. Its byte-array methods return ints, and
 * decrypt may throw InvalidCipherTextException.
 */
package o;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

public interface PaddingProcessor
{
    void init(SecureRandom p0) throws IllegalArgumentException;
    
    int process(final byte[] p0, final int p1);
    
    int decrypt(final byte[] p0) throws InvalidCipherTextException;
}
