/*
 * Reads an underlying stream in 8-byte blocks, deciphers each with BlockCipher.crypt using the
 * subkeys and round constants of a KeySchedule, and serves the plaintext one byte at a time.
 * fillBlock is the single refill point used by read, skip and available. It reads one byte ahead
 * so it can recognise the final block and trim its padding. In mode 2 each block is chained to the
 * previous ciphertext, starting from the IV; other modes decipher each block on its own.
 */
package core;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Decrypts 8-byte blocks; only the first encryptedBlockCount blocks of every blockCycleLength blocks are encrypted.
public class BlockDecryptingInputStream extends FilterInputStream {
    /**
     * 1-based index of the current block within a cycle of blockCycleLength blocks; consulted only
     * when some blocks are left unencrypted.
     */
    private int blockCounter;
    /**
     * Look-ahead byte read after each block: Integer.MAX_VALUE means nothing has been read yet,
     * and -1 means the source is exhausted.
     */
    private int nextByte;
    private int mode;
    private KeySchedule keySchedule;
    private byte[] block;
    private final int encryptedBlockCount;
    /**
     * Copy of the ciphertext taken before it is overwritten in place, so it can become the next
     * chain block.
     */
    private byte[] savedCipherBlock;
    private final int blockCycleLength;
    private int[] cipherOutput;
    /**
     * Index of the next byte to serve from block; 8 means the block is used up and fillBlock must
     * load another.
     */
    private int position;
    /**
     * Count of valid bytes in block; it drops below 8 only for the final block after its padding
     * is removed.
     */
    private int limit;
    private byte[] chainBlock;
    private final int rounds;

    public BlockDecryptingInputStream(InputStream inputStream, int[] key, byte[] iv, int rounds, boolean keyOption, int mode) throws IOException {
        // Equal defaults of 100 and 100 make every block decrypted.
        this(inputStream, key, iv, rounds, keyOption, mode, 100, 100);
    }

    public BlockDecryptingInputStream(InputStream inputStream, int[] key, byte[] iv, int rounds, boolean keyOption, int mode, int encryptedBlockCount, int blockCycleLength) throws IOException {
        super(new BufferedInputStream(inputStream, 4096));
        this.blockCounter = 1;
        this.nextByte = Integer.MAX_VALUE;
        // Starting at 8 forces fillBlock to load the first block on the first read.
        this.position = 8;
        // Rounds are clamped to 3..16, e.g. 0 becomes 3 and 20 becomes 16; the clamped value feeds
        // both the key schedule and every crypt call.
        int clampedRounds = Math.min(Math.max(rounds, 3), 16);
        this.rounds = clampedRounds;
        this.block = new byte[8];
        this.chainBlock = new byte[8];
        this.savedCipherBlock = new byte[8];
        this.cipherOutput = new int[2];
        this.limit = 8;
        this.mode = mode;
        if (this.mode == 2) {
            // Only mode 2 uses the IV, which must hold at least 8 bytes.
            System.arraycopy(iv, 0, this.chainBlock, 0, 8);
        }
        this.keySchedule = new KeySchedule(key, clampedRounds, true, keyOption);
        this.encryptedBlockCount = encryptedBlockCount;
        this.blockCycleLength = blockCycleLength;
    }

    @Override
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

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Copies byte by byte through fillBlock, so block boundaries and padding are handled in
        // one place. It returns -1 only when nothing was copied, otherwise the count so far; e.g.
        // a length of 10 with 6 bytes left returns 6.
        int end = offset + length;
        for (int index = offset; index < end; index++) {
            fillBlock();
            int current = this.position;
            if (current >= this.limit) {
                if (index == offset) {
                    return -1;
                }
                return length - (end - index);
            }
            byte[] source = this.block;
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

    private void decryptBlock() {
        // The ciphertext must be saved first, because deciphering overwrites block in place.
        if (this.mode == 2) {
            byte[] current = this.block;
            System.arraycopy(current, 0, this.savedCipherBlock, 0, current.length);
        }
        // Packs the eight bytes big-endian into two ints, masking each shifted byte so negative
        // bytes don't spill into higher bits; crypt writes the resulting pair into cipherOutput.
        BlockCipher.crypt(((this.block[0] << 24) & (-16777216)) + ((this.block[1] << 16) & 16711680) + ((this.block[2] << 8) & 65280) + (this.block[3] & 255), ((this.block[4] << 24) & (-16777216)) + ((this.block[5] << 16) & 16711680) + ((this.block[6] << 8) & 65280) + (this.block[7] & 255), false, this.rounds, this.keySchedule.subkeys, this.keySchedule.roundConstants, this.cipherOutput);
        int[] output = this.cipherOutput;
        int left = output[0];
        int right = output[1];
        byte[] buffer = this.block;
        // Unpacks the pair big-endian back into block.
        buffer[0] = (byte) (left >> 24);
        buffer[1] = (byte) (left >> 16);
        buffer[2] = (byte) (left >> 8);
        buffer[3] = (byte) left;
        buffer[4] = (byte) (right >> 24);
        buffer[5] = (byte) (right >> 16);
        buffer[6] = (byte) (right >> 8);
        buffer[7] = (byte) right;
        if (this.mode == 2) {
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
                    // E.g. with 2 encrypted blocks in a cycle of 5, blocks 1-2 are deciphered,
                    // blocks 3-5 pass through unchanged, then the counter wraps to 1; unencrypted
                    // blocks leave the mode 2 chain untouched.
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
        if (this.blockCounter < this.blockCycleLength) {
            this.blockCounter++;
        } else {
            this.blockCounter = 1;
        }
    }
}
