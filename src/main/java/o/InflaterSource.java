package o;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * This source uses {@link java.util.zip.Inflater} to decompress a `source`.
 */
public final class InflaterSource implements DataSource {
  private final BufferedDataSource source;
  private final Inflater inflater;

  /**
   * When we call Inflater.setInput(), the inflater keeps our byte array until
   * it needs input again. This tracks how many bytes the inflater is currently
   * holding on to.
   */
  private int inputRemaining;

  private boolean closed;

  public InflaterSource(BufferedDataSource source, Inflater inflater) {
    NullChecks.checkNotNullParameter(source, "");
    NullChecks.checkNotNullParameter(inflater, "");

    this.source = source;
    this.inflater = inflater;
  }

  /**
   * The checks come after this(...) because that call must be the first statement.
   */
  public InflaterSource(DataSource source, Inflater inflater) {
    this(DataSources.buffer(source), inflater);

    NullChecks.checkNotNullParameter(source, "");
    NullChecks.checkNotNullParameter(inflater, "");
  }

  /**
   * Returns the number of uncompressed bytes read to `sink`.
   *
   * Returns -1 if the deflate stream is complete or the inflater needs a
   * preset dictionary.
   */
  @Override
  public long read(DataBuffer sink, long byteCount) throws IOException {
    NullChecks.checkNotNullParameter(sink, "");

    // Loops until output is produced, the stream ends, a dictionary is needed, or the source runs
    // dry. Running dry before the end means the input is truncated.
    while (true) {
      long bytesWritten = inflateInto(sink, byteCount);
      if (bytesWritten > 0) {
        return bytesWritten;
      }

      if (inflater.finished() || inflater.needsDictionary()) return -1;

      if (source.exhausted()) throw new EOFException("source exhausted prematurely");
    }
  }

  /**
   * Inflates into `sink`. Returns 0 if the inflater produced no output, for
   * example because it needs additional input.
   */
  public final long inflateInto(DataBuffer sink, long byteCount) throws IOException {
    NullChecks.checkNotNullParameter(sink, "");

    if (byteCount < 0) {
      throw new IllegalArgumentException("byteCount < 0: " + byteCount);
    }
    // After close the inflater has been ended, so no more inflating is possible.
    if (this.closed) {
      throw new IllegalStateException("closed");
    }
    if (byteCount == 0L) {
      return 0L;
    }
    try {
      BufferSegment tail = sink.writableSegment(1);
      // Writes only up to the 8192-byte end of the tail segment. With limit 8000 and byteCount
      // 1000, toRead is 192.
      int toRead = (int) Math.min(byteCount, 8192 - tail.limit);
      // Input is supplied before inflating and released after it, so the source skips exactly the
      // bytes consumed.
      this.refill();
      int bytesInflated = inflater.inflate(tail.data, tail.limit, toRead);
      this.releaseConsumed();
      if (bytesInflated > 0) {
        tail.limit += bytesInflated;
        long size = sink.size();
        long inflatedCount = bytesInflated;
        sink.setSize(size + inflatedCount);
        return inflatedCount;
      }
      // An empty tail segment is unlinked and recycled, so the sink keeps no empty segment.
      if (tail.pos == tail.limit) {
        sink.head = tail.pop();
        SegmentRecycler.recycle(tail);
      }
      return 0L;
    } catch (DataFormatException e) {
      throw new IOException((Throwable) e);
    }
  }

  /**
   * Refills `inflater` with input from `source`. Returns true if the inflater
   * required input and `source` had exhausted its buffer.
   */
  public final boolean refill() throws IOException {
    // Input is not replaced while the inflater still holds unconsumed bytes.
    if (!inflater.needsInput()) return false;

    if (source.exhausted()) return true;

    // Hand the bytes of the buffer's head segment to the inflater.
    BufferSegment head = source.getBuffer().head;
    NullChecks.checkNotNull(head);
    // Only the head segment is handed over, and later segments follow on later calls.
    inputRemaining = head.limit - head.pos;
    inflater.setInput(head.data, head.pos, inputRemaining);
    return false;
  }

  /** When the inflater has processed compressed data, remove it from the buffer. */
  private void releaseConsumed() {
    try {
      if (inputRemaining == 0) return;
      // If 100 bytes were given and 30 remain, 70 are skipped and inputRemaining becomes 30.
      int toRelease = inputRemaining - inflater.getRemaining();
      inputRemaining -= toRelease;
      source.skip(toRelease);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override public IoTimeout timeout() {
    return source.timeout();
  }

  @Override public void close() throws IOException {
    // Repeated calls do nothing. The inflater is ended before the source is closed.
    if (closed) return;
    inflater.end();
    closed = true;
    source.close();
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
