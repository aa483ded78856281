/*
 * Gives MultiBlockCipher implementations a default multi-block path that calls processBlock once
 * per block, with getMultiBlockSize simply returning getBlockSize.
 */
package o;

import util.auth.crypto.errors.CipherException2;

public abstract class Level3SamsungDevice implements MultiBlockCipher {

    @Override
    public int processBlocks(byte[] in, int inOff, int blockCount, byte[] out, int outOff) throws CipherException2, IllegalStateException
    {
        int blockSize = getMultiBlockSize();
        int resultLen = 0;
        for (int i = 0; i != blockCount; i++)
        {
            // Output advances by each call's returned length, while input advances by the fixed
            // block size; with 16-byte blocks and three blocks, input is read at inOff, inOff+16
            // and inOff+32, and the result is 48 if each call returns 16.
            resultLen += processBlock(in, inOff, out, outOff + resultLen);
            inOff += blockSize;
        }
        return resultLen;
    }

    @Override
    public int getMultiBlockSize()
    {
        return getBlockSize();
    }

}
