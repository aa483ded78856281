/*
 * Duplicates every write, flush and close to two output streams, always calling the first stream
 * and then the second with the same arguments. An exception from the first stream ends the call
 * before the second stream is reached. Neither stream is checked for null, and each must stay open
 * for as long as this stream is in use.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public class TeeOutputStream extends OutputStream {
    private OutputStream first;
    private OutputStream second;

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        this.first.write(buffer, offset, length);
        this.second.write(buffer, offset, length);
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        this.first.write(buffer);
        this.second.write(buffer);
    }

    @Override
    public void write(int b) throws IOException {
        this.first.write(b);
        this.second.write(b);
    }

    @Override
    public void flush() throws IOException {
        this.first.flush();
        this.second.flush();
    }

    @Override
    public void close() throws IOException {
        this.first.close();
        this.second.close();
    }

    public TeeOutputStream(OutputStream first, OutputStream second) {
        this.first = first;
        this.second = second;
    }
}
