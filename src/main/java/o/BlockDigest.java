/*
 * Buffers input into 4-byte words and hands each full word to the subclass through processBlock,
 * either from its own buffer or straight from the caller's array, while counting every byte fed
 * in. finish closes the message by padding, reporting the bit length through processLength, then
 * calling processFinalBlock. reset clears only the buffer and counter kept here. The copy
 * constructor and copyIn let subclasses clone this buffering state.
 */
package o;

public abstract class BlockDigest implements Digest, ExtendedDigest {
    protected void copyIn(BlockDigest BlockDigest) {
        System.arraycopy(BlockDigest.xBuf, 0, this.xBuf, 0, BlockDigest.xBuf.length);
        this.xBufOff = BlockDigest.xBufOff;
        this.byteCount = BlockDigest.byteCount;
    }

    protected abstract Copyable copy();

    protected abstract void processBlock(byte[] bArr, int i);

    protected abstract void processFinalBlock();

    protected abstract void processLength(long j);

    @Override
    public int getByteLength() {
        return 64;
    }

    private long byteCount;
    private final byte[] xBuf = new byte[4];
    private int xBufOff;
    protected final DigestParams params;

    @Override
    public void reset() {
        this.byteCount = 0L;
        this.xBufOff = 0;
        for (int i = 0; i < this.xBuf.length; i++) {
            this.xBuf[i] = 0;
        }
    }

    public void update(byte b) {
        this.xBuf[this.xBufOff] = b;
        int i = this.xBufOff;
        this.xBufOff = i + 1;
        if (i + 1 == this.xBuf.length) {
            processBlock(this.xBuf, 0);
            this.xBufOff = 0;
        }
        this.byteCount++;
    }

    @Override
    public void update(byte[] bArr, int i, int i2) {
        // A negative length is clamped to 0, so nothing is read or counted.
        int max = Math.max(0, i2);
        int i3 = 0;
        // First top up a partly filled buffer and flush it once it reaches 4 bytes. For example,
        // with xBufOff 3 and length 10, one byte completes the buffer, the words at offsets 1 and
        // 5 go straight to processBlock, and the last byte stays buffered.
        if (this.xBufOff != 0) {
            while (true) {
                if (i3 >= max) {
                    break;
                }
                this.xBuf[this.xBufOff] = bArr[i + i3];
                int i4 = this.xBufOff + 1;
                this.xBufOff = i4;
                int i5 = i3 + 1;
                if (i4 == 4) {
                    processBlock(this.xBuf, 0);
                    this.xBufOff = 0;
                    i3 = i5;
                    break;
                }
                i3 = i5;
            }
        }
        while (i3 < max - 3) {
            processBlock(bArr, i + i3);
            i3 += 4;
        }
        while (i3 < max) {
            byte[] bArr2 = this.xBuf;
            int i6 = this.xBufOff;
            bArr2[i6] = bArr[i + i3];
            this.xBufOff = i6 + 1;
            i3++;
        }
        this.byteCount += max;
    }

    public void finish() {
        // The count is taken before padding because update(byte) also counts the pad bytes; 6
        // bytes fed in gives processLength(48).
        long j = this.byteCount;
        // pad with 0x80 followed by zeros until the buffer is empty again
        byte b = Byte.MIN_VALUE;
        do {
            update(b);
            b = 0;
        } while (this.xBufOff != 0);
        processLength(j << 3);
        processFinalBlock();
    }

    protected BlockDigest(BlockDigest BlockDigest) {
        this.params = BlockDigest.params;
        copyIn(BlockDigest);
    }

    protected BlockDigest(DigestParams digestParams) {
        this.params = digestParams;
        this.xBufOff = 0;
    }

    protected BlockDigest() {
        this(DigestParams.EMPTY);
    }
}
