/*
 * Runs OpenPGP's CFB variant on top of any block cipher. The delegate always encrypts a feedback
 * register to make a keystream, and the data bytes are XOR'd with it. bufferedCount picks one of
 * three paths: the first block, the second block with its two-byte resync shift, and every later
 * block. After the second block the keystream runs two bytes out of step with the caller's blocks.
 * init() must come before processBlock, and each call consumes and writes exactly one block.
 */
package app;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;

public class OpenPgpCfbCipher implements BlockCipher
{
    private BlockCipher delegate;
    private int blockSize;
    /**
     * Copied into feedback on each reset. The constructor sizes it to one block.
     */
    private byte[] iv;
    /**
     * The register the delegate encrypts. After each block it holds the latest blockSize
     * ciphertext bytes, in the order the next encryption needs.
     */
    private byte[] feedback;
    /**
     * Last delegate output, the keystream. Later-block calls use its final two bytes at the start
     * of the next call.
     */
    private byte[] encryptedBlock;
    /**
     * 0 before the first block and blockSize after it. It becomes 2*blockSize after the second
     * block and stays there, since the later-block path does not add to it.
     */
    private int bufferedCount;
    private boolean encrypting;

    @Override
    public void reset() {
        this.bufferedCount = 0;
        System.arraycopy(iv, 0, feedback, 0, feedback.length);
        this.delegate.reset();
    }
    
    @Override
	public int processBlock(byte[] inBuf, int inOff, byte[] outBuf, int outOff)
            throws DataLengthException, IllegalStateException
    {
        if (this.encrypting)
            return encryptBlocks(inBuf, inOff, outBuf, outOff);
        else
            return decryptBlocks(inBuf, inOff, outBuf, outOff);
    }


    @Override
	public void init(boolean enc, CipherParameters param)
            throws IllegalArgumentException
    {
        this.encrypting = enc;
        // Restarts from iv with a zero count, so a re-initialised cipher starts again with the
        // first-block path.
        this.reset();
        // Initialised for encryption in both directions. CFB only runs the cipher forward, and
        // decryption XORs the same keystream.
        this.delegate.init(true, param);
	}
	
    @Override
    public int getBlockSize() {
        return this.delegate.getBlockSize();
    }

    @Override
	public String getAlgorithmName() {
        return this.delegate.getAlgorithmName() + "/OpenPGPCFB";
	}

    private byte xorWithKeystream(byte input, int encIndex) {
        return (byte)(input ^ encryptedBlock[encIndex]);
    }

    private int encryptBlocks(byte[] inBuf, int inOff, byte[] outBuf, int outOff)
            throws DataLengthException, IllegalStateException
    {
        int blockSize = this.blockSize;

        if (inOff + blockSize > inBuf.length)
            throw new DataLengthException("input buffer too short");

        if (outOff + blockSize > outBuf.length)
            throw new OutputLengthException("output buffer too short");

        // Later blocks, for example with blockSize 16. Input bytes 0 and 1 use keystream bytes 14
        // and 15 left from the previous call, and they complete feedback as the last 16 ciphertext
        // bytes. New keystream then covers input bytes 2..15 using indexes 0..13.
        if (bufferedCount > blockSize) {
            feedback[blockSize - 2] = outBuf[outOff] = xorWithKeystream(inBuf[inOff], blockSize - 2);
            feedback[blockSize - 1] = outBuf[outOff + 1] = xorWithKeystream(inBuf[inOff + 1], blockSize - 1);

            delegate.processBlock(feedback, 0, encryptedBlock, 0);
            for (int n = 2; n < blockSize; n++) {
                byte tmp = feedback[n - 2] = xorWithKeystream(inBuf[inOff + n], n - 2);
                outBuf[outOff + n] = tmp;
            }
        } else if (bufferedCount == 0) {
            delegate.processBlock(feedback, 0, encryptedBlock, 0);
            for (int n = 0; n < blockSize; n++) {
                byte tmp = feedback[n] = xorWithKeystream(inBuf[inOff + n], n);
                outBuf[outOff + n] = tmp;
            }
            bufferedCount += blockSize;
        } else if (bufferedCount == blockSize) {
            delegate.processBlock(feedback, 0, encryptedBlock, 0);

            outBuf[outOff] = xorWithKeystream(inBuf[inOff], 0);
            outBuf[outOff + 1] = xorWithKeystream(inBuf[inOff + 1], 1);

            // With blockSize 8, feedback becomes C1 bytes 2..7 followed by the two ciphertext
            // bytes just written.
            System.arraycopy(feedback, 2, feedback, 0, blockSize - 2);
            System.arraycopy(outBuf, outOff, feedback, blockSize - 2, 2);
            delegate.processBlock(feedback, 0, encryptedBlock, 0);

            for (int n = 2; n < blockSize; n++) {
                byte tmp = feedback[n - 2] = xorWithKeystream(inBuf[inOff + n], n - 2);
                outBuf[outOff + n] = tmp;
            }

            bufferedCount += blockSize;
        }

        // Always blockSize, because every path reads and writes one full block, even though the
        // keystream boundary is shifted.
        return blockSize;
    }

    private int decryptBlocks(byte[] inBuf, int inOff, byte[] outBuf, int outOff)
            throws DataLengthException, IllegalStateException
    {
        int blockSize = this.blockSize;

        if (inOff + blockSize > inBuf.length)
            throw new DataLengthException("input buffer too short");

        if (outOff + blockSize > outBuf.length)
            throw new OutputLengthException("output buffer too short");

        // Mirrors encryption, but feedback takes the incoming ciphertext bytes, not the output.
        // This keeps the register identical to the encrypting side.
        if (bufferedCount > blockSize) {
            feedback[blockSize - 2] = inBuf[inOff];
            outBuf[outOff] = xorWithKeystream(inBuf[inOff], blockSize - 2);
            feedback[blockSize - 1] = inBuf[inOff + 1];
            outBuf[outOff + 1] = xorWithKeystream(inBuf[inOff + 1], blockSize - 1);

            delegate.processBlock(feedback, 0, encryptedBlock, 0);
            for (int n = 2; n < blockSize; n++) {
                byte tmp = inBuf[inOff + n];
                feedback[n - 2] = tmp;
                outBuf[outOff + n] = xorWithKeystream(tmp, n - 2);
            }
        } else if (bufferedCount == 0) {
            delegate.processBlock(feedback, 0, encryptedBlock, 0);
            for (int n = 0; n < blockSize; n++) {
                feedback[n] = inBuf[inOff + n];
                outBuf[outOff + n] = xorWithKeystream(inBuf[inOff + n], n);
            }
            bufferedCount += blockSize;
        } else if (bufferedCount == blockSize) {
            delegate.processBlock(feedback, 0, encryptedBlock, 0);

            byte tmp1 = inBuf[inOff];
            byte tmp2 = inBuf[inOff + 1];
            outBuf[outOff] = xorWithKeystream(tmp1, 0);
            outBuf[outOff + 1] = xorWithKeystream(tmp2, 1);

            // The same resync shift as in encryption, filled with the two ciphertext bytes read at
            // the start of this block.
            System.arraycopy(feedback, 2, feedback, 0, blockSize - 2);
            feedback[blockSize - 2] = tmp1;
            feedback[blockSize - 1] = tmp2;
            delegate.processBlock(feedback, 0, encryptedBlock, 0);

            for (int n = 2; n < blockSize; n++) {
                byte tmp = inBuf[inOff + n];
                feedback[n - 2] = tmp;
                outBuf[outOff + n] = xorWithKeystream(tmp, n - 2);
            }

            bufferedCount += blockSize;
        }

        return blockSize;
    }

    /**
     * Creates an OpenPGP CFB mode cipher on top of the given block cipher.
     *
     * @param delegate underlying cipher to use
     */
    public OpenPgpCfbCipher(BlockCipher delegate) {
        this.delegate = delegate;
        // Fixed from the delegate at construction. iv, feedback and encryptedBlock are all sized
        // to it.
        blockSize = delegate.getBlockSize();
        this.iv = new byte[blockSize];
        this.feedback = new byte[blockSize];
        this.encryptedBlock = new byte[blockSize];
    }

}
