/*
 * Implementations write into the caller's array and may fail with the checked AuthException.
 */
package util.io;

import util.app.state.AuthException;

/** Fills a caller's buffer with bytes (a random source, a key stream). */
public interface ByteSink {
    void fill(byte[] buffer) throws AuthException;
}
