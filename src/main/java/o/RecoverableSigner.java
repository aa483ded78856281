/*
 * Signs and verifies with an asymmetric block cipher, using an encoding in which part or all of
 * the message can be recovered from the signature. The encoded block holds a header byte, optional
 * 0xBB padding closed by a byte whose low nibble is 0xA, as much of the message as fits, the
 * digest, and a one- or two-byte trailer. Message bytes enter through the update methods, which
 * feed the digest and, up to its capacity, messageBuffer. init must run first because it sizes
 * that buffer and the block from the key. Signing and verification both wipe the buffers and reset
 * the message count when they finish.
 */
package o;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoException;

public class RecoverableSigner implements CustomTabsSession1
{
    private AsymmetricBlockCipher cipher;
    private CustomTabsServiceFilePurpose digest;
    /**
     * True when the whole message sits inside the block (header bit 0x20 clear) and false when
     * only a prefix does.
     */
    private boolean messageRecovered;
    /**
     * The message bytes carried inside the block; signing and successful verification both set
     * this.
     */
    private byte[] recoveredMessage;
    /**
     * 0xBC for the implicit one-byte trailer, otherwise the two-byte value looked up for the
     * digest.
     */
    private int trailer;
    /**
     * Counts every byte passed to update, including bytes beyond messageBuffer's capacity.
     */
    private int messageLength;
    /**
     * Holds the first message bytes; init sizes it to the block space left after the digest, the
     * trailer and one header byte.
     */
    private byte[] messageBuffer;

    private int messageBitLength;

    /**
     * A block decoded earlier, reused by verification instead of running the cipher again while
     * pendingHeader is set.
     */
    private byte[] pendingBlock;
    private byte[] pendingHeader;
    /**
     * Scratch block for signing, sized in init to the key's byte length.
     */
    private byte[] encodedBlock;


    /**
     * Verifies a signature and, on success, keeps the recovered bytes in recoveredMessage. The
     * block must have 01 as its top two bits and a last byte whose low nibble is 0xC. The digest
     * stored at the tail must XOR to zero against a freshly computed one. Layout and digest
     * mismatches return false, while an unknown or mismatched two-byte trailer throws.
     */
    @Override
    public boolean ICustomTabsCallback(
        byte[]    signature)
    {
        byte[] block;

        if (pendingHeader == null)
        {
            try
            {
                // Any exception from the cipher counts as a failed verification rather than
                // propagating.
                block = cipher.ICustomTabsCallback(signature, 0, signature.length);
            }
            catch (Exception e)
            {
                return false;
            }
        }
        else
        {
            // The pending block may only be used for the signature whose header was stored; both
            // fields are cleared afterwards, so it is consumed once.
            if (!calculatePreviewSize.onActivityLayout(pendingHeader, signature))
            {
                throw new IllegalStateException("updateWithRecoveredMessage called on different signature");
            }

            block = pendingBlock;

            pendingHeader = null;
            pendingBlock = null;
        }

        // The signer writes a first byte of 0x4_ or 0x6_, so the top two bits must be 01.
        if ((block[0] & 0xC0) != 0x40)
        {
            return clearAndFail(block);
        }

        // Both 0xBC and the two-byte trailers end in nibble 0xC, so any other low nibble is
        // rejected early.
        if (((block[block.length - 1] & 0xF) ^ 0xC) != 0)
        {
            return clearAndFail(block);
        }

        int tLen;

        if (((block[block.length - 1] & 0xFF) ^ 0xBC) == 0)
        {
            tLen = 1;
        }
        else
        {
            tLen = 2;

            // The two-byte trailer is read big-endian from the last two bytes and must equal the
            // value registered for the digest.
            int sigTrail = ((block[block.length - 2] & 0xFF) << 8) | (block[block.length - 1] & 0xFF);
            Integer   expectedTrail = lambdaconfigAndClose2.onActivityLayout(digest);

            if (expectedTrail == null)
            {
                throw new IllegalArgumentException("unrecognised hash in signature");
            }

            int expected = (int)expectedTrail;

            if (sigTrail != expected)
            {
                // A trailer of 0x40CC is also accepted when the expected value is 0x3ACC; every
                // other mismatch throws.
                if ((expected != 0x3ACC) || (sigTrail != 0x40CC))
                {
                    throw new IllegalStateException("signer initialised with wrong digest for trailer " + sigTrail);
                }
            }
        }

        int off = 0;

        // Scans from byte 0 for the first byte with low nibble 0xA, which ends the padding. For a
        // block 4B BB … BB BA followed by the message, the 0x4B header and the 0xBB bytes are
        // skipped and the scan stops at 0xBA. A 0x4A or 0x6A header stops the scan at byte 0.
        while (off != block.length && ((block[off] & 0xF) ^ 0xA) != 0)
        {
            off++;
        }

        off++;   // step past the padding terminator

        byte[] hash = new byte[this.digest.getDigestSize()];
        // off2 is where the stored digest starts. For example, a 128-byte block with a 20-byte
        // digest and tLen 1 gives off2 = 107, so the message spans off up to 106.
        int    off2 = block.length - tLen - hash.length;

        if ((off2 - off) <= 0)
        {
            return clearAndFail(block);
        }

        // Full recovery: the digest is reset, discarding any update calls, and recomputed over the
        // recovered bytes alone.
        if ((block[0] & 0x20) == 0)
        {
            messageRecovered = true;

            // More bytes were supplied than the block carries, so they cannot match.
            if (messageLength > (off2 - off))
            {
                return clearAndFail(block);
            }

            digest.reset();
            digest.update(block, off, off2 - off);
            digest.doFinal(hash, 0);

            boolean isOk = true;

            // XORs each stored digest byte with the computed one; any nonzero result marks a
            // mismatch. The loop runs to the end rather than stopping early, and it leaves those
            // block bytes zeroed on a match.
            for (int i = 0; i != hash.length; i++)
            {
                block[off2 + i] ^= hash[i];
                if (block[off2 + i] != 0)
                {
                    isOk = false;
                }
            }

            if (!isOk)
            {
                return clearAndFail(block);
            }

            recoveredMessage = new byte[off2 - off];
            System.arraycopy(block, off, recoveredMessage, 0, recoveredMessage.length);
        }
        else
        {
            // Partial recovery: the stored digest covers the whole message, so the caller must
            // have passed all of it through update before this doFinal.
            messageRecovered = false;

            digest.doFinal(hash, 0);

            boolean isOk = true;

            for (int i = 0; i != hash.length; i++)
            {
                block[off2 + i] ^= hash[i];
                if (block[off2 + i] != 0)
                {
                    isOk = false;
                }
            }

            if (!isOk)
            {
                return clearAndFail(block);
            }

            recoveredMessage = new byte[off2 - off];
            System.arraycopy(block, off, recoveredMessage, 0, recoveredMessage.length);
        }

        // Bytes the caller supplied must agree with the recovered part; with none supplied, no
        // comparison is made.
        if (messageLength != 0)
        {
            if (!matchesMessage(messageBuffer, recoveredMessage))
            {
                return clearAndFail(block);
            }
        }

        // Clears the buffered bytes and the count so the next message starts fresh.
        zeroize(messageBuffer);
        zeroize(block);

        messageLength = 0;

        return true;
    }

    /**
     * Passes bytes one at a time through the single-byte update until messageBuffer is full, then
     * hands the rest straight to the digest. For example, with a 106-byte buffer and 200 input
     * bytes, 106 go through the loop, 94 go direct, and messageLength ends at 200.
     */
    @Override
    public void ICustomTabsCallback(
        byte[]   message,
        int      off,
        int      len)
    {
        while (len > 0 && (messageLength < messageBuffer.length))
        {
            this.onActivityResized(message[off]);
            off++;
            len--;
        }

        digest.update(message, off, len);
        messageLength += len;
    }

    /**
     * Every byte is digested and counted, but it is buffered only while space remains.
     */
    @Override
    public void onActivityResized(byte b)
    {
        digest.update(b);

        if (messageLength < messageBuffer.length)
        {
            messageBuffer[messageLength] = b;
        }

        messageLength++;
    }

    /**
     * Clears the digest, the count, the buffered and recovered bytes, and any pending verification
     * state; init calls this last.
     */
    public void ICustomTabsCallback()
    {
        digest.reset();
        messageLength = 0;

        zeroize(messageBuffer);

        if (recoveredMessage != null)
        {
            zeroize(recoveredMessage);
        }
        recoveredMessage= null;
        messageRecovered = false;

        if (pendingHeader != null)
        {
            pendingHeader = null;

            zeroize(pendingBlock);

            pendingBlock = null;
        }
    }

    /**
     * The parameters must be a lambdaonCaptureCancelled2, or the cast throws. Block size is (bits
     * + 7) / 8, so a 1024-bit value gives 128 bytes. With a 20-byte digest, messageBuffer is 128 −
     * 20 − 1 − 1 = 106 bytes for the 0xBC trailer, or 105 for a two-byte trailer; the final 1
     * reserves the header byte.
     */
    @Override
    public void ICustomTabsCallback(boolean forSigning, CipherParameters param)
    {
        lambdaonCaptureCancelled2 k = (lambdaonCaptureCancelled2)param;

        cipher.onActivityResized(forSigning, k);

        messageBitLength = k.ICustomTabsCallback().bitLength();
        int messageBlockSize = (messageBitLength + 7) / 8;
        encodedBlock = new byte[messageBlockSize];

        if (trailer == 0xbc)
        {
            messageBuffer = new byte[encodedBlock.length - digest.getDigestSize() - 1 - 1];
        }
        else
        {
            messageBuffer = new byte[encodedBlock.length - digest.getDigestSize() - 2 - 1];
        }

        ICustomTabsCallback();
    }

    /**
     * Builds the block from its end: trailer, then the digest of every byte passed to update, then
     * the message bytes that fit, padding and the header. It encrypts the block and returns the
     * result.
     */
    @Override
    public byte[] onActivityLayout()
        throws CryptoException
    {
        int digSize = digest.getDigestSize();
        int t = 0;
        int   tLen;
        int   delta = 0;

        if (trailer == 0xbc)
        {
            tLen = 1;
            delta = encodedBlock.length - digSize - 1;
            digest.doFinal(encodedBlock, delta);
            encodedBlock[encodedBlock.length - 1] = (byte)0xBC;
        }
        else
        {
            tLen = 2;
            delta = encodedBlock.length - digSize - 2;
            digest.doFinal(encodedBlock, delta);
            encodedBlock[encodedBlock.length - 2] = (byte)(trailer >>> 8);
            encodedBlock[encodedBlock.length - 1] = (byte)trailer;
        }

        // Positive when message, digest, trailer and 4 header bits exceed the key's bit length.
        // With a 1024-bit key, a 20-byte digest and tLen 1, a 10-byte message gives 240 + 12 −
        // 1024 = −772, so the whole message fits. A 200-byte message gives 1760 + 12 − 1024 = 748.
        int mBits = (messageLength + digSize) * 8 + tLen * 8 + 4 - messageBitLength;  // bits by which the message exceeds the block
        if (mBits > 0)
        {
            mBits += 7;   // to round up padding bytes
            t = 0x60;
            // Only the leading bytes that fit go just before the digest. For 200 bytes, (748 + 7)
            // / 8 = 94, so 106 bytes are placed, and delta drops from 107 to 1.
            delta -= messageLength - (mBits / 8);
            System.arraycopy(messageBuffer, 0, encodedBlock, delta, messageLength - (mBits / 8));
            recoveredMessage = new byte[messageLength - (mBits / 8)];
        }
        else
        {
            t = 0x40;
            delta -= messageLength;
            System.arraycopy(messageBuffer, 0, encodedBlock, delta, messageLength);
            recoveredMessage = new byte[messageLength];
        }

        // Steps back to the last byte before the message, which becomes the padding terminator or
        // the header.
        delta--;

        // For a 10-byte message in a 128-byte block, delta is 96: bytes 1–96 become 0xBB, byte 96
        // becomes 0xBA, and byte 0 becomes 0x4B.
        if (delta > 0)
        {
            for (int i = delta; i != 0; i--)
            {
                encodedBlock[i] = (byte)0xbb;
            }
            encodedBlock[delta] ^= (byte)0x01;
            encodedBlock[0] = (byte)0x0B;
            encodedBlock[0] |= t;
        }
        else
        {
            // With no room for padding, the header byte itself carries the 0xA terminator, for
            // example 0x6A in the 200-byte case.
            encodedBlock[0] = (byte)0x0A;
            encodedBlock[0] |= t;
        }

        byte[] b = cipher.ICustomTabsCallback(encodedBlock, 0, encodedBlock.length);

        messageRecovered = (t & 0x20) == 0 ? true : false;

        // recoveredMessage gets the same leading bytes that were placed in the block.
        System.arraycopy(messageBuffer, 0, recoveredMessage, 0, recoveredMessage.length);

        messageLength = 0;

        zeroize(messageBuffer);
        zeroize(encodedBlock);

        return b;
    }

    /**
     * Resets the count and wipes the buffer and the block, so a failed check carries no state into
     * the next message.
     */
    private boolean clearAndFail(byte[] block)
    {
        messageLength = 0;
        zeroize(messageBuffer);
        zeroize(block);
        return false;
    }

    /**
     * If more bytes were supplied than the buffer holds, only the buffered prefix is compared.
     * Otherwise the lengths must be equal and every byte must match; all bytes are checked before
     * returning.
     */
    private boolean matchesMessage(byte[] sigMessage, byte[] opMessage)
    {
        boolean sameByntDig = true;

        if (messageLength > messageBuffer.length)
        {
            if (messageBuffer.length > opMessage.length)
            {
                sameByntDig = false;
            }
            for (int i = 0; i != messageBuffer.length; i++)
            {

                if (sigMessage[i] != opMessage[i])
                {
                    sameByntDig = false;
                }
            }
        }
        else
        {
            if (messageLength != opMessage.length)
            {
                sameByntDig = false;
            }
            for (int i = 0; i != opMessage.length; i++)
            {
                if (sigMessage[i] != opMessage[i])
                {
                    sameByntDig = false;
                }
            }
        }

        return sameByntDig;
    }

    private void zeroize(byte[] block)
    {
        for (int i = 0; i != block.length; i++)
        {
            block[i] = 0;
        }
    }

    /**
     * Implicit mode uses the one-byte 0xBC trailer. Otherwise the digest must have a registered
     * two-byte trailer, or construction throws.
     */
    public RecoverableSigner(AsymmetricBlockCipher cipher, CustomTabsServiceFilePurpose digest, boolean implicit)
    {
        this.cipher = cipher;
        this.digest = digest;

        if (implicit)
        {
            trailer = 0xbc;
        }
        else
        {
            Integer   trailer = lambdaconfigAndClose2.onActivityLayout(digest);

            if (trailer != null)
            {
                this.trailer = trailer.intValue();
            }
            else
            {
                throw new IllegalArgumentException("no valid trailer for digest: " + digest.getAlgorithmName());
            }
        }
    }
}
