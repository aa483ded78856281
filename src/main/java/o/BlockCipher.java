package o;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;

/**
 * A block cipher: set up with a direction and key parameters, it turns one block of input into
 * one block of output at a time.
 */
public interface BlockCipher {
    /** Sets the direction (true to encrypt) and the key. */
    void onActivityLayout(boolean forEncryption, CipherParameters params);

    /** The cipher's name. */
    String ICustomTabsCallback();

    /** The block size in bytes. */
    int extraCallback();

    /** Processes one block from in at inOff into out at outOff; returns the bytes written. */
    int onActivityResized(byte[] in, int inOff, byte[] out, int outOff) throws DataLengthException, IllegalStateException;

    /** Returns the cipher to its state just after setup. */
    void onActivityResized();
}
