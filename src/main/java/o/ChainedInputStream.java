/*
 * Reads the bytes of successive nested bit-string segments, pulled from a parser, as one
 * continuous stream, and moves on to the next segment when the current one ends. The first segment
 * is fetched lazily on the first read. Once the segments run out, currentStream becomes null and
 * every later read returns -1. Each finished segment's pad-bit count is recorded. nextSegment
 * rejects any segment that follows a padded one, and in strict mode it also rejects a nonzero
 * final count. getPadBits reports the last recorded value.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

class ChainedInputStream extends InputStream {
    private BitStringSegment currentSegment;
    private InputStream currentStream;
    /**
     * Pad bits of the most recently exhausted segment, or 0 before any segment has ended.
     */
    private int padBits = 0;
    /**
     * Stays true until the first segment is fetched; with currentStream null, it separates "not
     * started" from "all segments consumed".
     */
    private boolean startPending = true;
    private final NestedObjectParser source;
    private final boolean strict;

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        InputStream inputStream = this.currentStream;
        int total = 0;
        if (inputStream == null) {
            if (this.startPending) {
                this.currentSegment = nextSegment();
                BitStringSegment segment = this.currentSegment;
                if (segment == null) {
                    return -1;
                }
                this.startPending = false;
                this.currentStream = segment.getStream();
            } else {
                return -1;
            }
        }
        while (true) {
            // Writes at offset + total and asks only for the bytes still missing, so one call can
            // fill the buffer from several segments.
            int read = this.currentStream.read(buffer, total + offset, length - total);
            if (read >= 0) {
                total += read;
                // With length 0, a stream that follows the InputStream contract returns 0 at once,
                // which equals length, so 0 is returned.
                if (total == length) {
                    return total;
                }
            } else {
                // The pad count must be taken from the finished segment before nextSegment
                // replaces it, because nextSegment checks that count.
                this.padBits = this.currentSegment.getPadBits();
                this.currentSegment = nextSegment();
                BitStringSegment nextSegment = this.currentSegment;
                if (nextSegment == null) {
                    this.currentStream = null;
                    // Returns -1 only if this call copied nothing; a partial count is returned
                    // instead, and the next call then returns -1 because currentStream is null and
                    // startPending is false.
                    if (total < 1) {
                        return -1;
                    }
                    return total;
                }
                this.currentStream = nextSegment.getStream();
            }
        }
    }

    @Override
    public int read() throws IOException {
        InputStream inputStream = this.currentStream;
        if (inputStream == null) {
            if (this.startPending) {
                this.currentSegment = nextSegment();
                BitStringSegment segment = this.currentSegment;
                if (segment == null) {
                    return -1;
                }
                this.startPending = false;
                this.currentStream = segment.getStream();
            } else {
                return -1;
            }
        }
        while (true) {
            int read = this.currentStream.read();
            if (read >= 0) {
                return read;
            }
            // As in the array read, the pad count is saved before nextSegment runs its checks on
            // it.
            this.padBits = this.currentSegment.getPadBits();
            this.currentSegment = nextSegment();
            BitStringSegment nextSegment = this.currentSegment;
            if (nextSegment == null) {
                this.currentStream = null;
                return -1;
            }
            this.currentStream = nextSegment.getStream();
        }
    }

    int getPadBits() {
        return this.padBits;
    }

    private BitStringSegment nextSegment() throws IOException {
        EncodableObject object = this.source.readObject();
        if (object == null) {
            // The end of the parser's objects is accepted unless strict mode is on and the last
            // segment left pad bits.
            if (!this.strict || this.padBits == 0) {
                return null;
            }
            throw new IOException("expected octet-aligned bitstring, but found padBits: " + this.padBits);
        } else if (object instanceof BitStringSegment) {
            // A nonzero count here means the segment just finished was padded yet was not the last
            // one.
            int i = this.padBits;
            if (i == 0) {
                return (BitStringSegment) object;
            }
            throw new IOException("only the last nested bitstring can have padding");
        } else {
            throw new IOException("unknown object encountered: " + object.getClass());
        }
    }

    ChainedInputStream(NestedObjectParser source, boolean strict) {
        this.source = source;
        this.strict = strict;
    }
}
