/*
 * Re-exposes protected helpers of BouncyCastle's CAST5 engine as final methods, each only
 * forwarding its arguments and result.
 */
package core;

import org.bouncycastle.crypto.engines.CAST5Engine;

/**
 * Base of Cast6Cipher: BouncyCastle's CAST5 engine, with its round functions and big-endian word
 * helpers under the names that Cast6Cipher calls.
 */
public class CastCipherBase extends CAST5Engine {
    protected final int f1(int d, int kmi, int kri) {
        return F1(d, kmi, kri);
    }

    protected final int f2(int d, int kmi, int kri) {
        return F2(d, kmi, kri);
    }

    protected final int f3(int d, int kmi, int kri) {
        return F3(d, kmi, kri);
    }

    /**
     * Reads in[off] to in[off + 3] as one big-endian int, so in must hold at least off + 4 bytes.
     */
    protected final int readInt(byte[] in, int off) {
        return BytesTo32bits(in, off);
    }

    protected final void writeInt(int value, byte[] out, int off) {
        Bits32ToBytes(value, out, off);
    }
}
