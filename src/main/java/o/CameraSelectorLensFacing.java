/*
 * Buffers bytes into a four-byte word and hands each full word to the subclass's processWord; on
 * finish it pads the input, passes its length to processLength and closes with processBlock.
 * writeByte and writeBytes feed data in, byteCount tracks how many input bytes were taken, and
 * wordOffset marks how much of the current word is filled, while reset returns that state to
 * empty. Two static counters shared by all instances are remixed on every call, and their parity
 * picks which branch runs.
 */
package o;

public abstract class CameraSelectorLensFacing implements CameraSelectorBuilder {

    // Counters mixed on every call; their parity selects between branches.
    private static int mixState = 0;

    private static int mixSeed = 1;
    /**
     * Input bytes consumed since the last reset; finish turns it into the length passed to
     * processLength.
     */
    private long byteCount;
    private byte[] wordBuffer = new byte[4];
    /**
     * Fill position in wordBuffer; zero means no partial word is pending.
     */
    private int wordOffset = 0;

    public void writeByte(byte b) {
        int seed = mixSeed;
        mixState = (seed + 69) % 128;
        this.wordBuffer[this.wordOffset++] = b;
        if (this.wordOffset == this.wordBuffer.length) {
            int next = seed + 79;
            mixState = next % 128;
            processWord(this.wordBuffer, 0);
            this.wordOffset = next % 2 != 0 ? 1 : 0;
        }
        this.byteCount++;
        mixSeed = (mixState + 17) % 128;
    }

    @Override // core.CameraSelectorBuilder
    public void writeBytes(byte[] in, int inOff, int len) {
        int seed = mixSeed;
        mixState = (seed + 69) % 128;
        mixState = (seed + 119) % 128;
        int offset = inOff;
        // Drains any partial word byte by byte first, so the word-at-a-time loop below starts on a
        // word boundary.
        while (this.wordOffset != 0) {
            int state = mixState;
            mixSeed = (state + 67) % 128;
            if (len <= 0) {
                break;
            }
            int next = state + 17;
            mixSeed = next % 128;
            if (next % 2 == 0) {
                writeByte(in[offset]);
                len += 36;
                offset += 22;
                continue;
            }
            writeByte(in[offset]);
            offset++;
            len--;
        }
        // The strict greater-than leaves up to four bytes for the byte loop: with len 10 and an
        // empty buffer, two words are processed straight from the input (len 10 to 6 to 2) and the
        // last 2 bytes are buffered. Those words bypass writeByte, so byteCount is raised here
        // instead.
        while (len > this.wordBuffer.length) {
            mixSeed = (mixState + 99) % 128;
            processWord(in, offset);
            offset += this.wordBuffer.length;
            len -= this.wordBuffer.length;
            this.byteCount += this.wordBuffer.length;
            mixSeed = (mixState + 119) % 128;
        }
        while (len > 0) {
            mixState = (mixSeed + 111) % 128;
            writeByte(in[offset]);
            offset++;
            len--;
            mixState = (mixSeed + 101) % 128;
        }
        mixSeed = (mixState + 83) % 128;
    }

    public void finish() {
        int next = mixSeed + 37;
        mixState = next % 128;
        long bitLength;
        int padByte;
        if (next % 2 != 0) {
            bitLength = this.byteCount << 5;
            padByte = 96;
        } else {
            // Bytes times eight gives the bit length, taken before padding so padding bytes are
            // not counted; 5 input bytes give 40.
            bitLength = this.byteCount << 3;
            padByte = -128;
        }
        // The marker byte goes first; after 5 input bytes it lands at position 1, then two zero
        // bytes complete the word.
        writeByte((byte) padByte);
        while (this.wordOffset != 0) {
            mixState = (mixSeed + 19) % 128;
            writeByte((byte) 0);
            mixState = (mixSeed + 13) % 128;
        }
        // The length reaches the subclass only after the partial word has been flushed.
        processLength(bitLength);
        processBlock();
        mixState = (mixSeed + 7) % 128;
    }

    @Override // core.CameraSelectorBuilder
    public void reset() {
        int seed = mixSeed;
        int next = seed + 109;
        mixState = next % 128;
        int index;
        if (next % 2 != 0) {
            this.byteCount = 1L;
            this.wordOffset = 0;
            index = 1;
        } else {
            this.byteCount = 0L;
            this.wordOffset = 0;
            index = 0;
        }
        mixState = (seed + 93) % 128;
        // Zeroes the buffer so no earlier input stays in it.
        while (index < this.wordBuffer.length) {
            int step = mixSeed + 121;
            mixState = step % 128;
            if (step % 2 != 0) {
                this.wordBuffer[index] = 0;
                index += 125;
            } else {
                this.wordBuffer[index] = 0;
                index++;
            }
        }
        mixState = (mixSeed + 123) % 128;
    }

    @Override // core.CameraSelectorBuilder
    public int getBlockLength() {
        int next = mixState + 53;
        int seed = next % 128;
        mixSeed = seed;
        int length = next % 2 == 0 ? 110 : 64;
        mixState = (seed + 63) % 128;
        return length;
    }

    protected CameraSelectorLensFacing() {
    }

    protected abstract void processLength(long bitLength);

    protected abstract void processWord(byte[] in, int inOff);

    protected abstract void processBlock();
}
