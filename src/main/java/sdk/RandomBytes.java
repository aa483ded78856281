/*
 * Fills a fresh array of the asked length from RandomProvider's source; zero gives an empty array,
 * a negative length throws.
 */
package sdk;

import util.crypto.RandomProvider;
import util.error.idp.IdpCodeException;

/**
 * Draws random bytes from the app's random source.
 */
public final class RandomBytes {

    public byte[] next(int length) throws IdpCodeException {
        byte[] bytes = new byte[length];
        RandomProvider.source().nextBytes(bytes);
        return bytes;
    }
}
