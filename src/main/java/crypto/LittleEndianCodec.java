/*
 * Reads count ints from bs at bOff, four bytes each and lowest byte first, into ns from nOff: the
 * bytes 01 00 00 00 give 1.
 */
package crypto;

import org.bouncycastle.util.Pack;

/** Reads 32-bit limbs from little-endian bytes, done by BouncyCastle's Pack. */
final class LittleEndianCodec {
    private LittleEndianCodec() {
    }

    static void decode(byte[] bs, int bOff, int[] ns, int nOff, int count) {
        Pack.littleEndianToInt(bs, bOff, ns, nOff, count);
    }
}
