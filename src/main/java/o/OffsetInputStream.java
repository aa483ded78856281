/*
 * InputStream that forwards reading, skipping, marking and closing to a held SourceStream. It can
 * also open a separate stream from its StreamSource, positioned at a given byte offset.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public class OffsetInputStream extends InputStream
{
    private StreamSource source;
    private StreamSource.SourceStream stream;

    public OffsetInputStream(final StreamSource source, final StreamSource.SourceStream stream) {
        this.source = source;
        this.stream = stream;
    }
    
    /**
     * Opens a new stream and advances it n bytes. When skip makes no progress it reads one byte
     * instead, and it stops at end of stream, so a shorter source gives a stream already at its
     * end. IOException becomes IllegalStateException. The caller must close the returned stream.
     */
    public InputStream openAtOffset(final int n) {
        try {
            final InputStream in = this.source.openStream();
            long n2 = 0L;
            while (n2 < n) {
                final long skipped = in.skip(n - n2);
                if (skipped > 0L) {
                    n2 += skipped;
                }
                else if (in.read() == -1) {
                    break;
                }
                else {
                    ++n2;
                }
            }
            return in;
        }
        catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }
    
    public int read() throws IOException {
        return this.stream.read();
    }
    
    public long skip(final long n) throws IOException {
        return this.stream.skip(n);
    }
    
    public int available() throws IOException {
        return this.stream.available();
    }
    
    public void close() throws IOException {
        this.stream.close();
    }
    
    public void mark(final int n) {
        synchronized (this) {
            this.stream.mark(n);
        }
    }
    
    public void reset() throws IOException {
        synchronized (this) {
            this.stream.reset();
        }
    }
    
    public boolean markSupported() {
        return this.stream.markSupported();
    }
}
