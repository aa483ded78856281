/*
 * Turns a block cipher into a byte-at-a-time stream cipher in output-feedback form. The block
 * cipher always runs in the encrypt direction over a feedback register, and each encrypted block
 * serves as the keystream and also as the new tail of that register. onActivityLayout copies the
 * IV into the saved register, resets the working state through onActivityResized(), and then keys
 * the underlying cipher. extraCallbackWithResult XORs one byte at a time, and the block method
 * hands blockSize bytes to the inherited five-argument ICustomTabsCallback.
 */
package o;

import org.bouncycastle.crypto.CipherParameters;
import static java.lang.System.arraycopy;

import org.bouncycastle.crypto.DataLengthException;

/**
 * Implements output-feedback (OFB) mode on top of a block cipher: the encrypted feedback
 * register forms a keystream that is XORed with the input.
 */
public class CamcorderProfileHelper
    extends setToolbarItem
{
    private final BlockCipher cipher;
    /**
     * Segment size in bytes, since the constructor divides the bit count by 8; for example, 64-bit
     * feedback over a 128-bit cipher stores 8.
     */
    private final int            blockSize;

    /**
     * register keeps the IV as installed, right-aligned to the cipher's block length; state is the
     * working copy that shifts as segments are consumed.
     */
    private byte[]  register;
    private byte[]  state;
    private byte[]  keyStream;

    /**
     * Index of the next unused keyStream byte; 0 means a new block must be encrypted before the
     * next byte is produced.
     */
    private int     position = 0;

    @Override
    public void onActivityResized()
    {
        // Restoring state from the saved IV makes the same key and IV replay the same keystream
        // from the start.
        arraycopy(register, 0, state, 0, register.length);
        position = 0;
        cipher.onActivityResized();
    }

    @Override
    public int onActivityResized(byte[] input, int inOff, byte[] output, int outOff)
            throws DataLengthException, IllegalStateException
    {
        ICustomTabsCallback(input, inOff, blockSize, output, outOff);

        return blockSize;
    }

    @Override
    public void onActivityLayout(boolean forEncryption, CipherParameters params)
            throws IllegalArgumentException
    {
        if (params instanceof Camera2CameraControlImplExternalSyntheticLambda1) {
            Camera2CameraControlImplExternalSyntheticLambda1 p = (Camera2CameraControlImplExternalSyntheticLambda1) params;
            byte[] iv = p.ICustomTabsCallback();

            // For example, an 8-byte IV in a 16-byte register lands in bytes 8 to 15, and bytes 0
            // to 7 are cleared.
            if (iv.length < register.length) {
                // prepend the supplied IV with zeros
                arraycopy(iv, 0, register, register.length - iv.length, iv.length);
                for (int i = 0; i < register.length - iv.length; i++) {
                    register[i] = 0;
                }
            } else {
                // An IV at least as long as the register contributes only its first
                // register.length bytes.
                arraycopy(iv, 0, register, 0, register.length);
            }

            // The reset must follow the IV copy so that state picks up the new IV.
            onActivityResized();

            // With no key inside the IV wrapper, the method returns without rekeying, so the
            // underlying cipher keeps whatever key it already has.
            if (p.onActivityResized() == null) {
                return;
            }

            // The cipher is keyed for encryption even when decrypting, because both directions XOR
            // with the same keystream.
            cipher.onActivityLayout(true, p.onActivityResized());
        } else {
            onActivityResized();

            if (params == null) {
                return;
            }

            cipher.onActivityLayout(true, params);
        }
    }

    @Override
    public int extraCallback()
    {
        return blockSize;
    }

    @Override
    public String ICustomTabsCallback()
    {
        // The segment size in bits is appended directly to the cipher's name; for example,
        // blockSize 8 appends 64.
        return cipher.ICustomTabsCallback() + "" + (blockSize * 8);
    }

    @Override
    protected byte extraCallbackWithResult(
            byte    in)
            throws DataLengthException, IllegalStateException
    {
        if (position == 0) {
            // A new keystream block comes from encrypting the current feedback state.
            cipher.onActivityResized(state, 0, keyStream, 0);
        }

        byte    rv = (byte)(keyStream[position++] ^ in);

        // After blockSize bytes, state shifts left by blockSize and the used keystream bytes fill
        // its tail. With a 16-byte cipher block and blockSize 8, state bytes 8 to 15 move to 0 to
        // 7, and keyStream bytes 0 to 7 fill 8 to 15. When blockSize equals the cipher block size,
        // the first copy moves nothing and the whole keystream block becomes the state.
        if (position == blockSize) {
            position = 0;

            arraycopy(state, blockSize, state, 0, state.length - blockSize);

            arraycopy(keyStream, 0, state, state.length - blockSize, blockSize);
        }

        return rv;
    }

    /**
     * Create an OFB stream cipher using the underlying block cipher passed in and a block size corresponding to
     * blockSize.
     * @param baseCipher the block cipher to use as the basis for OFB.
     * @param blockSize the size of a block in bits
     */
    public CamcorderProfileHelper(
        BlockCipher baseCipher,
        int              blockSize)
    {
        super(baseCipher);

        // Accepts multiples of 8 bits from 8 up to the cipher's block size in bits. For a 16-byte
        // cipher, this allows 8 to 128 and rejects 12 or 136.
        if ((blockSize > baseCipher.extraCallback() * 8) || (blockSize < 8) || (blockSize % 8 != 0)) {
            throw new IllegalArgumentException("" + blockSize + " not supported");
        }

        this.cipher = baseCipher;
        this.blockSize = blockSize / 8;
        // All three buffers span a full cipher block, even when blockSize is smaller.
        this.register = new byte[ baseCipher.extraCallback() ];
        this.state = new byte[ baseCipher.extraCallback() ];
        this.keyStream = new byte[baseCipher.extraCallback() ];
    }
}
