/*
 * Buffers reads from the wrapped stream but reports markSupported as false, so callers that check
 * it will not use mark and reset.
 */
package o;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class NoMarkBufferedInputStream extends BufferedInputStream {
    public NoMarkBufferedInputStream(InputStream in) {
        super(in);
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
