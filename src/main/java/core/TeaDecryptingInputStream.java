/*
 * Reads an underlying stream in 8-byte blocks and deciphers each with an inline TEA-style Feistel
 * loop over four 32-bit key words derived from a 64-bit seed, serving plaintext one byte at a
 * time. fillBlock is the only refill point for read, skip and available. It reads one byte ahead
 * to recognise the final block and drop its padding. In mode 3 each block is XORed with the
 * previous ciphertext, starting from the IV; other modes decipher blocks independently.
 */
package core;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// TEA-style decryption of 8-byte blocks; only the first encryptedBlockCount blocks of every blockCycleLength blocks are encrypted.
public class TeaDecryptingInputStream extends FilterInputStream {
    // round constant derived from the golden ratio
    private static final short DELTA = (short) (int) ((Math.sqrt(5.0d) - 1.0d) * Math.pow(2.0d, 15.0d));
    private final int blockCycleLength;
    private int key3;
    private int blockCounter = 1;
    /**
     * Only the value 3 turns on chaining.
     */
    private int mode;
    private byte[] block;
    private byte[] chainBlock;
    private byte[] savedCipherBlock;
    private int position;
    /**
     * Look-ahead byte: Integer.MAX_VALUE means nothing has been read yet, and -1 means the source
     * is exhausted.
     */
    private int nextByte = Integer.MAX_VALUE;
    private int rounds;
    /**
     * Count of valid bytes in block; it drops below 8 only for the final block once its padding is
     * removed.
     */
    private int limit;
    private final int encryptedBlockCount;
    /**
     * key0..key3 are set once by initKeys and used in every round.
     */
    private int key0;
    private int key1;
    private int key2;

    public TeaDecryptingInputStream(InputStream inputStream, int[] key, int keyMultiplier, byte[] iv, int rounds, int mode) throws IOException {
        // Equal defaults of 100 and 100 make every block decrypted.
        this(inputStream, key, keyMultiplier, iv, rounds, mode, 100, 100);
    }

    public TeaDecryptingInputStream(InputStream inputStream, int[] key, int keyMultiplier, byte[] iv, int rounds, int mode, int encryptedBlockCount, int blockCycleLength) throws IOException {
        // A 4096-byte buffer absorbs the single-byte look-ahead reads and short block reads made
        // by fillBlock.
        super(new BufferedInputStream(inputStream, 4096));
        this.block = new byte[8];
        this.chainBlock = new byte[8];
        this.savedCipherBlock = new byte[8];
        // Starting at 8 forces fillBlock to load the first block on the first read.
        this.position = 8;
        this.limit = 8;
        // Rounds are clamped to 5..16, e.g. 2 becomes 5 and 32 becomes 16.
        this.rounds = Math.min(Math.max(rounds, 5), 16);
        this.mode = mode;
        if (this.mode == 3) {
            // Only mode 3 uses the IV, which must hold at least 8 bytes.
            System.arraycopy(iv, 0, this.chainBlock, 0, 8);
        }
        // key[0] becomes the high 32 bits of the seed and key[1] the low 32; masking stops a
        // negative key[1] from setting the high bits.
        initKeys(((key[0] & 4294967295L) << 32) | (key[1] & 4294967295L), keyMultiplier);
        this.encryptedBlockCount = encryptedBlockCount;
        this.blockCycleLength = blockCycleLength;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        fillBlock();
        if (this.position >= this.limit) {
            return -1;
        }
        byte[] buffer = this.block;
        int index = this.position;
        this.position = index + 1;
        return buffer[index] & 255;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Copies byte by byte through fillBlock; it returns -1 only when nothing was copied,
        // otherwise the count so far, e.g. a length of 10 with 4 bytes left returns 4.
        int end = offset + length;
        for (int index = offset; index < end; index++) {
            fillBlock();
            if (this.position >= this.limit) {
                if (index == offset) {
                    return -1;
                }
                return length - (end - index);
            }
            byte[] source = this.block;
            int current = this.position;
            this.position = current + 1;
            buffer[index] = source[current];
        }
        return length;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long count) throws IOException {
        // Skipping by reading keeps skipped bytes deciphered, so the chain state and block counter
        // stay in step.
        long skipped = 0;
        while (skipped < count && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        // Reports only the bytes left in the current block, after loading one if needed.
        fillBlock();
        return this.limit - this.position;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public boolean markSupported() {
        return false;
    }

    private void initKeys(long seed, int multiplier) {
        if (multiplier == 0) {
            deriveKeys(seed);
            return;
        }
        // With a non-zero multiplier, key1 is key0 times the multiplier with 32-bit wraparound;
        // e.g. seed 0x0000000200000003 with multiplier 5 gives key0..key3 of 3, 15, 6 and 2.
        this.key0 = (int) seed;
        this.key1 = this.key0 * multiplier;
        this.key2 = multiplier ^ this.key0;
        this.key3 = (int) (seed >> 32);
    }

    /**
     * Used when the multiplier is zero: the low and high seed words go to key0 and key2, while
     * key1 and key3 combine the seed shifted right by 3 with DELTA; that shift is arithmetic, so a
     * negative seed stays negative.
     */
    private void deriveKeys(long seed) {
        this.key0 = (int) seed;
        this.key1 = (int) ((DELTA * (seed >> 3)) >> 32);
        this.key2 = (int) (seed >> 32);
        this.key3 = (int) ((seed >> 3) + DELTA);
    }

    private void decryptBlock() {
        // The ciphertext must be saved first, because deciphering overwrites block in place.
        if (this.mode == 3) {
            byte[] current = this.block;
            System.arraycopy(current, 0, this.savedCipherBlock, 0, current.length);
        }
        byte[] input = this.block;
        // Big-endian packing, with each shifted byte masked so negative bytes don't spill into
        // higher bits.
        int left = ((input[0] << 24) & (-16777216)) + ((input[1] << 16) & 16711680) + ((input[2] << 8) & 65280) + (input[3] & 255);
        int right = ((input[4] << 24) & (-16777216)) + ((input[5] << 16) & 16711680) + ((input[6] << 8) & 65280) + (input[7] & 255);
        // Runs rounds Feistel steps with the DELTA multiple counting down from rounds*DELTA to
        // DELTA: right is updated from left with key2 and key3, then left from right with key0 and
        // key1. Arithmetic wraps at 32 bits, and >>> keeps the right shifts logical for negative
        // values.
        for (int round = 0; round < this.rounds; round++) {
            right -= (((this.rounds - round) * DELTA) + left) ^ ((left << 4) + this.key2) ^ ((left >>> 5) + this.key3);
            left -= ((right << 4) + this.key0) ^ ((DELTA * (this.rounds - round)) + right) ^ ((right >>> 5) + this.key1);
        }
        byte[] output = this.block;
        // Unpacks the pair big-endian back into block.
        output[0] = (byte) (left >> 24);
        output[1] = (byte) (left >> 16);
        output[2] = (byte) (left >> 8);
        output[3] = (byte) left;
        output[4] = (byte) (right >> 24);
        output[5] = (byte) (right >> 16);
        output[6] = (byte) (right >> 8);
        output[7] = (byte) right;
        if (this.mode == 3) {
            // chaining: XOR with the previous ciphertext block, then keep the current one
            xorWithChainBlock();
            byte[] saved = this.savedCipherBlock;
            System.arraycopy(saved, 0, this.chainBlock, 0, saved.length);
        }
    }

    private void xorWithChainBlock() {
        for (int i = 0; i < 8; i++) {
            byte[] buffer = this.block;
            buffer[i] = (byte) (buffer[i] ^ this.chainBlock[i]);
        }
    }

    private int fillBlock() throws IOException {
        // Primes the look-ahead byte on the first call only.
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = in.read();
        }
        // A new block is loaded only once every byte of the current one has been served.
        if (this.position == 8) {
            this.block[0] = (byte) this.nextByte;
            // The look-ahead byte becomes the block's first byte; a negative value means the
            // source ended where a block should begin.
            if (this.nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int filled = 1;
            while (true) {
                // Keeps reading until 8 bytes are in, or the source returns 0 or -1; fewer than 8
                // bytes is an error, since the data must come in whole blocks.
                int read = in.read(this.block, filled, 8 - filled);
                if (read > 0) {
                    filled += read;
                    if (filled >= 8) {
                        break;
                    }
                } else {
                    break;
                }
            }
            if (filled >= 8) {
                // Equal counts mean every block is encrypted, so the counter is not tracked.
                if (this.encryptedBlockCount == this.blockCycleLength) {
                    decryptBlock();
                } else {
                    // E.g. with 1 encrypted block in a cycle of 3, block 1 is deciphered and
                    // blocks 2-3 pass through unchanged before the counter wraps to 1; unencrypted
                    // blocks leave the mode 3 chain untouched.
                    if (this.blockCounter <= this.encryptedBlockCount) {
                        decryptBlock();
                    }
                    advanceBlockCounter();
                }
                InputStream inputStream = in;
                // The byte after a block shows whether that block was the last one.
                this.nextByte = inputStream.read();
                this.position = 0;
                // the last byte of the final block holds the padding length
                this.limit = this.nextByte < 0 ? 8 - (this.block[7] & 255) : 8;
            } else {
                throw new IllegalStateException("unexpected block size");
            }
        }
        return this.limit;
    }

    private void advanceBlockCounter() {
        // Counts from 1 to blockCycleLength, then wraps back to 1.
        if (this.blockCounter < this.blockCycleLength) {
            this.blockCounter++;
        } else {
            this.blockCounter = 1;
        }
    }
}
