/*
 * Puts a DataBuffer in front of a ByteSink: every write lands in the buffer, and emitCompleted
 * then forwards only the portion the buffer reports as completed. flush forwards everything
 * buffered and then flushes the sink, while close does the same and then closes the sink. One
 * closed flag is shared by all write paths, including the OutputStream view, and stops them once
 * it is set.
 */
package app;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

/* Sink that collects writes in a buffer and passes completed data on to the wrapped sink. */
public final class BufferingSink implements BufferedOutputSink {
    /**
     * Bytes written straight into this buffer through getBuffer stay there until emitCompleted,
     * flush or close forwards them.
     */
    public final DataBuffer buffer = new DataBuffer();

    public final ByteSink sink;

    /**
     * Set only by close and never reset; the write methods then throw IllegalStateException, while
     * the OutputStream view throws IOException instead.
     */
    public boolean closed;

    public BufferingSink(ByteSink sink) {
        Intrinsics.checkNotNullParameter(sink, "");
        this.sink = sink;
    }

    @Override
    public final DataBuffer getBuffer() {
        return this.buffer;
    }

    @Override
    public final int write(ByteBuffer source) throws IOException {
        Intrinsics.checkNotNullParameter(source, "");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        // The returned count is what the buffer took from source, not what reached the sink.
        int written = this.buffer.write(source);
        emitCompleted();
        return written;
    }

    @Override
    public final OutputStream outputStream() {
        // Each stream writes into this sink's own buffer and checks its closed flag, so stream
        // writes and direct writes keep one order.
        return (OutputStream) new OutputStream() {
            @Override
            public final void write(int b) throws IOException {
                if (BufferingSink.this.closed) {
                    throw new IOException("closed");
                }
                BufferingSink.this.buffer.appendByte((byte) b);
                BufferingSink.this.emitCompleted();
            }

            @Override
            public final void write(byte[] data, int offset, int byteCount) throws IOException {
                Intrinsics.checkNotNullParameter(data, "");
                if (BufferingSink.this.closed) {
                    throw new IOException("closed");
                }
                BufferingSink.this.buffer.appendBytes(data, offset, byteCount);
                BufferingSink.this.emitCompleted();
            }

            @Override
            public final void flush() throws IOException {
                // On a closed sink the stream's flush does nothing, unlike the outer flush, which
                // throws.
                if (!BufferingSink.this.closed) {
                    BufferingSink.this.flush();
                }
            }

            @Override
            public final void close() {
                // The outer close returns at once when already closed, so closing the stream after
                // the sink, or twice, does nothing more.
                BufferingSink.this.close();
            }

            @Override
            public final String toString() {
                return BufferingSink.this + ".outputStream()";
            }
        };
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final void writeFrom(DataBuffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        // Takes byteCount bytes from source into this buffer, then emits completed bytes like
        // every other write.
        this.buffer.appendFrom(source, byteCount);
        emitCompleted();
    }

    @Override
    public final BufferedOutputSink writeImmutableBytes(ImmutableBytes bytes) throws IOException {
        Intrinsics.checkNotNullParameter(bytes, "");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.appendImmutableBytes(bytes);
        return emitCompleted();
    }

    @Override
    public final BufferedOutputSink writeString(String string) throws IOException {
        Intrinsics.checkNotNullParameter(string, "");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.appendString(string);
        return emitCompleted();
    }

    @Override
    public final BufferedOutputSink writeSubstring(String string, int beginIndex, int endIndex) throws IOException {
        Intrinsics.checkNotNullParameter(string, "");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.appendSubstring(string, beginIndex, endIndex);
        return emitCompleted();
    }

    @Override
    public final BufferedOutputSink writeByteArray(byte[] source) throws IOException {
        Intrinsics.checkNotNullParameter(source, "");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.appendByteArray(source);
        return emitCompleted();
    }

    @Override
    public final BufferedOutputSink writeByteRange(byte[] source, int offset, int byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.appendBytes(source, offset, byteCount);
        return emitCompleted();
    }

    @Override
    public final BufferedOutputSink writeByte(int value) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.appendByte(value);
        return emitCompleted();
    }

    @Override
    public final BufferedOutputSink writeShort(int value) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.appendShort(value);
        return emitCompleted();
    }

    @Override
    public final BufferedOutputSink writeInt(int value) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.appendInt(value);
        return emitCompleted();
    }

    @Override
    public final BufferedOutputSink writeLong(long value) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.appendLong(value);
        return emitCompleted();
    }

    @Override
    public final BufferedOutputSink writeHexLong(long value) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.appendHexLong(value);
        return emitCompleted();
    }

    @Override
    public final BufferedOutputSink emitCompleted() throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        // Only completed bytes go downstream. For example, with 10 bytes buffered and 8 reported
        // complete, the sink gets 8 and 2 stay buffered until more data arrives or flush or close
        // sends them.
        long completed = this.buffer.completedByteCount();
        // A zero count skips the sink call entirely, so small writes are held back rather than
        // forwarded one by one.
        if (completed > 0) {
            this.sink.writeFrom(this.buffer, completed);
        }
        return this;
    }

    @Override
    public final void flush() throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        // flush ignores completion and sends the whole buffer before flushing the sink, so the
        // sink sees all data first.
        if (this.buffer.size() > 0) {
            ByteSink sink = this.sink;
            DataBuffer buffer = this.buffer;
            sink.writeFrom(buffer, buffer.size());
        }
        this.sink.flush();
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // The first failure is kept rather than thrown, so the sink is still closed when
        // forwarding the buffer fails.
        Throwable error = null;
        try {
            if (this.buffer.size() > 0) {
                ByteSink sink = this.sink;
                DataBuffer buffer = this.buffer;
                sink.writeFrom(buffer, buffer.size());
            }
        } catch (Throwable t) {
            error = t;
        }
        try {
            this.sink.close();
        } catch (Throwable closeError) {
            // A close error is dropped when forwarding already failed; the earlier failure wins.
            if (error == null) {
                error = closeError;
            }
        }
        // Marked closed even after a failure, so a later close returns at once instead of trying
        // again.
        this.closed = true;
        if (error != null) {
            // Rethrows unchecked because close declares no exception.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        // Timeouts are the wrapped sink's; this class adds none.
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable escapes unchanged.
        throw (T) thrown;
    }
}
