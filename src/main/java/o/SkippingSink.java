package o;

import java.io.EOFException;

/**
 * Discards everything. Writes consume j bytes from the buffer, flush and close do nothing, and
 * there is no timeout.
 */
final class SkippingSink implements DataSink {
    public SkippingSink() {
    }

    @Override
    public void write(DataBuffer buffer, long j) throws EOFException {
        ParameterChecks.checkNotNullParameter(buffer, "");
        buffer.skip(j);
    }

    @Override
    public WriteTimeout timeout() {
        return WriteTimeout.NONE;
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
