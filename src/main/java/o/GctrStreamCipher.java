/*
 * Counter-mode stream cipher over a 64-bit block cipher: each byte is XORed with keystream made by
 * encrypting a counter block. init places the IV into ctr and keys the underlying cipher for
 * encryption only, since the same XOR serves both directions. reset copies ctr into ctrBlock and
 * clears the counters. On the first byte after reset, calculateByte encrypts ctrBlock once to seed
 * the two 32-bit counter halves. Before each block it steps them by fixed constants, writes them
 * back and encrypts them to get the next keystream block.
 */
package o;

import org.bouncycastle.crypto.DataLengthException;

public class GctrStreamCipher extends ByteStreamBlockCipher {
    /**
     * Set by init and reset so that the next keystream block first reseeds ctr1 and ctr2 from the
     * encrypted IV.
     */
    boolean needsInit = true;
    int ctr1;
    int ctr2;
    private final int blockSize;
    private final BlockCipherEngine cipher;
    /**
     * IV as placed by init; reset restores ctrBlock from it.
     */
    private byte[] ctr;
    private byte[] ctrBlock;
    private byte[] keyStream;
    /**
     * Position of the next keystream byte within the block, from 0 to 7; 0 means a new block must
     * be generated.
     */
    private int index;

    @Override
    public void reset() {
        // Rewinds the stream to the start of the current IV without changing the key, so the next
        // byte begins a fresh keystream.
        this.needsInit = true;
        this.ctr1 = 0;
        this.ctr2 = 0;
        System.arraycopy(this.ctr, 0, this.ctrBlock, 0, this.ctr.length);
        this.index = 0;
        this.cipher.reset();
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) throws DataLengthException, IllegalStateException {
        processBytes(in, inOff, this.blockSize, out, outOff);
        return this.blockSize;
    }

    @Override
    public void init(boolean encrypting, CipherParams params) throws IllegalArgumentException {
        this.needsInit = true;
        this.ctr1 = 0;
        this.ctr2 = 0;
        if (params instanceof IvParams) {
            IvParams ivParams = (IvParams) params;
            byte[] iv = ivParams.getIV();
            // A short IV is right-aligned with zero padding: a 6-byte IV fills ctr[2..7] and
            // zeroes ctr[0] and ctr[1]. A longer IV is cut to its first 8 bytes.
            if (iv.length < this.ctr.length) {
                System.arraycopy(iv, 0, this.ctr, this.ctr.length - iv.length, iv.length);
                for (int i = 0; i < this.ctr.length - iv.length; i++) {
                    this.ctr[i] = 0;
                }
            } else {
                System.arraycopy(iv, 0, this.ctr, 0, this.ctr.length);
            }
            reset();
            // With no inner key parameters the previous key stays in place and only the IV
            // changes.
            if (ivParams.getParameters() == null) {
                return;
            }
            // Always keyed for encryption, whatever encrypting says.
            this.cipher.init(true, ivParams.getParameters());
            return;
        }
        reset();
        // A null parameter set only resets the stream.
        if (params == null) {
            return;
        }
        this.cipher.init(true, params);
    }

    @Override
    public int getBlockSize() {
        return this.blockSize;
    }

    @Override
    public String getAlgorithmName() {
        return this.cipher.getAlgorithmName() + "/GCTR";
    }

    @Override
    protected byte calculateByte(byte b) {
        if (this.index == 0) {
            if (this.needsInit) {
                this.needsInit = false;
                this.cipher.processBlock(this.ctrBlock, 0, this.keyStream, 0);
                // The counter halves are read little-endian from the encrypted IV.
                this.ctr1 = readInt(this.keyStream, 0);
                this.ctr2 = readInt(this.keyStream, 4);
            }
            this.ctr1 += 16843009;
            this.ctr2 += 16843012;
            // the second counter half takes one extra step when it wraps around
            if (this.ctr2 < 16843012 && this.ctr2 > 0) {
                this.ctr2++;
            }
            writeInt(this.ctr1, this.ctrBlock, 0);
            writeInt(this.ctr2, this.ctrBlock, 4);
            this.cipher.processBlock(this.ctrBlock, 0, this.keyStream, 0);
        }
        int i2 = this.index;
        // index advances before the block-end check, so after the eighth byte it wraps to 0 and
        // the next call builds a new block.
        this.index = i2 + 1;
        byte b2 = (byte) (b ^ this.keyStream[i2]);
        if (this.index == this.blockSize) {
            this.index = 0;
            System.arraycopy(this.ctrBlock, this.blockSize, this.ctrBlock, 0, this.ctrBlock.length - this.blockSize);
            byte[] source = this.keyStream;
            byte[] target = this.ctrBlock;
            System.arraycopy(source, 0, target, target.length - this.blockSize, this.blockSize);
        }
        return b2;
    }

    /**
     * Stores i little-endian: the low byte goes to data[i2] and the high byte to data[i2 + 3].
     */
    private void writeInt(int i, byte[] data, int i2) {
        data[i2 + 3] = (byte) (i >>> 24);
        data[i2 + 2] = (byte) (i >>> 16);
        data[i2 + 1] = (byte) (i >>> 8);
        data[i2] = (byte) i;
    }

    private int readInt(byte[] data, int i) {
        // Reads four bytes little-endian, the inverse of writeInt: bytes 01 00 00 00 give 1.
        return (-16777216 & data[i + 3] << 24) + (16711680 & data[i + 2] << 16) + (65280 & data[i + 1] << 8) + (data[i] & 255);
    }

    public GctrStreamCipher(BlockCipherEngine cipher) {
        super(cipher);
        this.cipher = cipher;
        this.blockSize = cipher.getBlockSize();
        // Only 8-byte blocks are accepted, since the counter fills exactly two 32-bit words.
        if (this.blockSize != 8) {
            throw new IllegalArgumentException("GCTR only for 64 bit block ciphers");
        }
        this.ctr = new byte[cipher.getBlockSize()];
        this.ctrBlock = new byte[cipher.getBlockSize()];
        this.keyStream = new byte[cipher.getBlockSize()];
    }
}
