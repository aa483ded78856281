/*
 * Decodes a stream in fixed-size blocks. Each block is read whole, XORed with bytes of a rolling
 * key from KeySchedule, and then served byte by byte. One byte is kept peeked ahead so the last
 * block can be recognised and its padding dropped. When period equals blocks, as with the
 * six-argument constructor, every block is XORed. Otherwise only blocks 1 to period in each cycle
 * of maxBlocks blocks are XORed.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class XorInputStream extends FilterInputStream {
	private int blockCounter = 1;
	private final int maxBlocks;
	private final int keyPeriod;
	private final int blockSize;
	private byte[] blockBuffer;
	private long[] keysA;
	private long[] keysB;
	private short keyIndex;
	private int blockPos;
	private int blockLimit;
	/**
	 * Integer.MAX_VALUE means nothing has been peeked yet. Otherwise this holds the next input
	 * byte, or -1 at end of input.
	 */
	private int peekedByte = Integer.MAX_VALUE;

	/**
	 * Creates a XOR-layer on top of another input stream.
	 */
	public XorInputStream(InputStream in, int A, int B, short C, int X, int mask, int period, int blocks) throws IOException {
		super(new BufferedInputStream(in, 4096));
		// Clamps the block size to the range 4 to 8 bytes; for example, C = 2 gives 4 and C = 16
		// gives 8.
		blockSize = Math.min(Math.max(C, 4), 8);
		blockBuffer = new byte[blockSize];
		keysA = new long[4];
		keysB = new long[4];
		// Setting the position to blockSize marks the buffer as spent, so the first read loads a
		// block.
		blockPos = blockSize;
		blockLimit = blockSize;
		keysA = KeySchedule.generateKeys(A ^ mask, blockSize ^ mask);
		keysB = KeySchedule.generateKeys(B ^ mask, X ^ mask);
		keyPeriod = period;
		maxBlocks = blocks;
	}

	public XorInputStream(InputStream in, int A, int B, short C, int X, int mask) throws IOException {
		this(in, A, B, C, X, mask, 100, 100);
	}
  @Override
	public int read() throws IOException {
		ensureBlockLoaded();
		if (blockPos >= blockLimit) {
			return -1;
		}
		return ((int) blockBuffer[blockPos++]) & 0xff;
	}
@Override
	public int read(byte[] block, int off, int len) throws IOException {
		for (int i = off, l = off + len; i < l; i++) {
			ensureBlockLoaded();
			if (blockPos >= blockLimit) {
				// Returns the number of bytes copied so far (i - off), or -1 if none were copied.
				return (i == off) ? -1 : len - (l - i);
			}
			block[i] = blockBuffer[blockPos++];
		}
		return len;
	}
	@Override
	public long skip(long count) throws IOException {
		long i;
		for (i = 0; i < count; i++) {
			if (read() == -1) {
				return i;
			}
		}
		return i;
	}
	@Override
	public boolean markSupported() {
		return false;
	}
	@Override
	public int available() throws IOException {
		ensureBlockLoaded();
		return blockLimit - blockPos;
	}
	private void xorBlock() {
		KeySchedule.mixKeys(keysA, keysB, keyIndex);
		for (int i = 0; i < blockSize; i++) {
			// Byte i of the block is XORed with byte i of the current key word, counting from the
			// low end. A block size of at most 8 keeps the shift inside the long.
			blockBuffer[i] ^= ((keysA[keyIndex] >> (i * 8)) & 0xFF);
		}
		// keyIndex cycles through the four key words: 0, 1, 2, 3, 0 and so on.
		keyIndex = (short) ((keyIndex + 1) % 4);
	}
	private int ensureBlockLoaded() throws IOException {
		if(peekedByte == Integer.MAX_VALUE) {
			peekedByte = in.read();
		}
		if (blockPos == blockSize) {
			blockBuffer[0] = (byte) peekedByte;
			if(peekedByte < 0) {
				throw new IllegalStateException("unexpected block size");
			}
			int n = 1;
			while(true) {
				int count = in.read(blockBuffer, n, blockSize - n);
				if(count <= 0) {
					break;
				}
				n += count;
				if(n >= blockSize) {
					break;
				}
			}
			if(n < blockSize) {
				// The encoded input must be a whole number of blocks, so a short final block
				// throws.
				throw new IllegalStateException("unexpected block size");
			}
			if(keyPeriod == maxBlocks) {
				xorBlock();
			} else if(blockCounter <= keyPeriod) {
				xorBlock();
				advanceBlockCounter();
			} else {
				advanceBlockCounter();
			}
			// The peek tells whether this block is the last one. For example, with 8-byte blocks
			// and a final byte of 3, blockLimit becomes 5 and five bytes are served.
			peekedByte = in.read();
			blockPos = 0;
			if(peekedByte < 0) {
				// last block: its final byte holds the padding length
				blockLimit = blockSize - (blockBuffer[blockSize - 1] & 0xff);
			} else {
				blockLimit = blockSize;
			}
		}
		return blockLimit;
	}
	private void advanceBlockCounter() {
		// The counter runs from 1 to maxBlocks and then wraps back to 1.
		if(blockCounter < maxBlocks) {
			blockCounter++;
		} else {
			blockCounter = 1;
		}
	}
}
