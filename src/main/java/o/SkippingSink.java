/*
 * An okio Sink that discards everything: write skips the given byte count from the buffer, flush
 * and close do nothing, and it never times out.
 */
package o;

import java.io.EOFException;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

final class SkippingSink implements Sink {
    public SkippingSink() {
    }

    @Override
    public void write(Buffer buffer, long j) throws EOFException {
        Intrinsics.checkNotNullParameter(buffer, "");
        // okio's Buffer.skip throws EOFException when the buffer holds fewer than j bytes.
        buffer.skip(j);
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
