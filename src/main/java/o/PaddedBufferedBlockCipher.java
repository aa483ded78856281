package o;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.OutputLengthException;

/**
 * Buffers input into whole blocks of the wrapped cipher and holds back the last block, so doFinal
 * can add or strip padding.
 */
public class PaddedBufferedBlockCipher
    extends BufferedBlockCipher
{
    /**
     * c'tor
     *
     * @param cipher the underlying block cipher this buffering object wraps.
     * @param padding the padding type.
     */
    public PaddedBufferedBlockCipher(
        BlockCipher cipher,
        PaddingScheme padding)
    {
        this.cipher = cipher;
        this.padding = padding;

        // The buffer length equals the cipher block size; all size arithmetic below relies on
        // this.
        buf = new byte[cipher.getBlockSize()];
        bufOff = 0;
    }

    /**
     * c'tor
     *
     * @param cipher the underlying block cipher this buffering object wraps.
     * using the default padding.
     */
    public PaddedBufferedBlockCipher(
        BlockCipher cipher)
    {
        // The no-padding-argument constructor uses DefaultPadding.
        this(cipher, new DefaultPadding());
    }

    /**
     * initialise the cipher.
     *
     * @param forEncryption if true the cipher is initialised for
     *  encryption, if false for decryption.
     * @param params the key and other data required by the cipher.
     * @exception IllegalArgumentException if the params argument is
     * inappropriate.
     */
    @Override
    public void init(
        boolean forEncryption,
        CipherParameters params)
        throws IllegalArgumentException
    {
        this.forEncryption = forEncryption;

        // Reset runs before re-keying, so bytes buffered by an earlier operation are dropped.
        reset();

        CipherParameters baseParams = params;

        // The IV goes to the padding scheme, and only the inner parameters reach cipher.init.
        // Without an IV, the padding IV is cleared to null.
        if (baseParams instanceof ParametersWithIV)
        {
            ParametersWithIV parametersWithIV = (ParametersWithIV)params;

            padding.setIv(parametersWithIV.getIV());

            baseParams = parametersWithIV.getParameters();
        } else {
            padding.setIv(null);
        }

        cipher.init(forEncryption, baseParams);
    }

    /**
     * return the size of the output buffer required for an update
     * with an input of len bytes.
     *
     * @param len the length of the input.
     * @return the space required to accommodate a call to update
     * with len bytes of input.
     */
    @Override
    public int getUpdateOutputSize(
        int len)
    {
        int total       = len + bufOff;
        int rem         = total % buf.length;

        // With an aligned total, the last full block stays buffered for doFinal. Example: block
        // 16, bufOff 0, len 32 gives 16. len 0 on an empty buffer gives 0.
        if (rem == 0)
        {
            return Math.max(0, total - buf.length);
        }

        return total - rem;
    }

    /**
     * return the size of the output buffer required for an update
     * plus a doFinal with an input of len bytes.
     *
     * @param len the length of the input.
     * @return the space required to accommodate a call to update
     * and doFinal with len bytes of input.
     */
    @Override
    public int getOutputSize(
        int     len)
    {
        int total       = len + bufOff;
        int leftOver    = total % buf.length;

        int outLen, gap;
        
        // An aligned total still gains a whole padding block when encrypting (32 gives 48 at block
        // 16). When decrypting, it is returned as is.
        if (leftOver == 0)
        {
            if (forEncryption)
            {
                gap = buf.length;
            }
            else
            {
                return total;
            }
        } else {
            
            //
            // We don't know for sure how big the buffer will need to be,
            // but we do know what's in the buffer should be presented in
            // units no smaller than its size - which, if we can, we will
            // try to emulate.
            //
            gap = buf.length - leftOver;
        }
        
        outLen = total + gap;

        return outLen;
    }
  
    /**
     * process a single byte, producing an output block if necessary.
     *
     * @param in the input byte.
     * @param out the space for any output that might be produced.
     * @param outOff the offset from which the output will be copied.
     * @return the number of output bytes copied to out.
     * @exception DataLengthException if there isn't enough space in out.
     * @exception IllegalStateException if the cipher isn't initialised.
     */
    @Override
    public int processByte(
        byte    in,
        byte[]  out,
        int     outOff) throws DataLengthException, IllegalStateException
    {
        int     resultLen = 0;

        // A full buffer is flushed only when another byte arrives, so doFinal always still holds
        // the final block.
        if (bufOff == buf.length)
        {
            resultLen = cipher.processBlock(buf, 0, out, outOff);
            bufOff = 0;
        }

        buf[bufOff++] = in;

        return resultLen;
    }

    /**
     * process an array of bytes, producing output if necessary.
     *
     * @param in the input byte array.
     * @param inOff the offset at which the input data starts.
     * @param len the number of bytes to be copied out of the input array/
     * @param out the space for any output that might be produced.
     * @param outOff the offset from which the output will be copied.
     * @return the number of output bytes copied to out.
     * @exception DataLengthException if there isn't enough space in out.
     * @exception IllegalStateException if the cipher isn't initialised.
     */
    @Override
    public int processBytes(
        byte[]  in,
        int     inOff,
        int     len,
        byte[]  out,
        int     outOff)
        throws DataLengthException, IllegalStateException
    {
        if (len < 0)
        {
            throw new IllegalArgumentException("Can't have a negative input length!");
        }

        int blockSize   = getBlockSize();
        int length      = getUpdateOutputSize(len);

        if (length > 0)
        {
            // Output space is checked before any block is processed; a zero length skips the
            // check.
            if ((outOff + length) > out.length)
            {
                throw new OutputLengthException("output buffer too short");
            }
        }

        int resultLen = 0;
        int gapLen = buf.length - bufOff;

        // The buffer is filled and flushed only when input exceeds its free space; input that
        // exactly fills it stays buffered.
        if (len > gapLen)
        {
            System.arraycopy(in, inOff, buf, bufOff, gapLen);

            resultLen += cipher.processBlock(buf, 0, out, outOff);

            bufOff = 0;
            len -= gapLen;
            inOff += gapLen;

            // A strict comparison keeps a final full block in the buffer instead of processing it
            // here.
            while (len > buf.length)
            {
                resultLen += cipher.processBlock(in, inOff, out, outOff + resultLen);

                len -= blockSize;
                inOff += blockSize;
            }
        }

        System.arraycopy(in, inOff, buf, bufOff, len);

        bufOff += len;

        return resultLen;
    }

    /**
     * Process the last block in the buffer.
     *
     * @param out the array the block currently being held is copied into.
     * @param outOff the offset at which the copying starts.
     * @return the number of output bytes copied to out.
     * @exception DataLengthException if there is insufficient space in out for
     * the output, or the input is not block size aligned and should be.
     * @exception IllegalStateException if the underlying cipher is not
     * initialised.
     * @exception InvalidCipherTextException if padding is expected and not found.
     */
    @Override
    public int doFinal(
        byte[]  out,
        int     outOff)
        throws DataLengthException, IllegalStateException, InvalidCipherTextException
    {
        int blockSize = cipher.getBlockSize();
        int resultLen = 0;

        if (forEncryption)
        {
            // A full buffer is processed first, and padding then fills a fresh block, giving two
            // blocks of output; hence the 2 * blockSize check.
            if (bufOff == blockSize)
            {
                if ((outOff + (2 * blockSize)) > out.length)
                {
                    // State is reset before throwing, so the instance can be reused after the
                    // error.
                    reset();

                    throw new OutputLengthException("output buffer too short");
                }

                resultLen = cipher.processBlock(buf, 0, out, outOff);
                bufOff = 0;
            }

            padding.addPadding(buf, bufOff);

            resultLen += cipher.processBlock(buf, 0, out, outOff + resultLen);

            reset();
        }
        else
        {
            // Decryption accepts only exactly one full buffered block; anything else resets and
            // throws.
            if (bufOff == blockSize)
            {
                // The block is decrypted in place so padCount can read the plaintext before it is
                // copied out.
                resultLen = cipher.processBlock(buf, 0, buf, 0);
                bufOff = 0;
            }
            else
            {
                reset();

                throw new DataLengthException("last block incomplete in decryption");
            }

            try
            {
                // The padding length is subtracted from the output count. The finally resets state
                // even when padCount throws InvalidCipherTextException.
                resultLen -= padding.padCount(buf);

                System.arraycopy(buf, 0, out, outOff, resultLen);
            }
            finally
            {
                reset();
            }
        }

        return resultLen;
    }

    /**
     * Set by the constructors; init gives it the IV and doFinal uses it to add or count padding.
     */
    PaddingScheme padding;
}
