/*
 * Stateless: the answer depends only on the eight bytes from offset, and DesedeKeyCheck calls it
 * once per block of a longer key.
 */
package o;

import org.bouncycastle.crypto.params.DESParameters;

/**
 * DES key checks: onActivityLayout tells whether the 8-byte DES key at the offset is a weak or
 * semi-weak key (handed on to BouncyCastle's DESParameters).
 */
public class DesWeakKeyCheck {
    public static boolean onActivityLayout(byte[] key, int offset) {
        return DESParameters.isWeakKey(key, offset);
    }
}
