package o;

import util.auth.crypto.errors.CipherException2;

/**
 * Adds getSize and offset-based processing to CipherBase; process may throw IllegalStateException.
 */
public interface CipherProcessor extends CipherBase {
    int getSize();

    /**
     * Processes {@code length} bytes of {@code src}, starting at {@code srcPos},
     * into {@code dest}, starting at {@code destPos}.
     */
    int process(byte[] src, int srcPos, int length, byte[] dest, int destPos)
            throws CipherException2, IllegalStateException;
}
