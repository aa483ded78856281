/*
 * Writes bytes from a segmented buffer to a java.io.OutputStream, consuming them from the source
 * as they go. flush and close act directly on the wrapped stream, and timeout returns the instance
 * given at construction.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

final class MacSink implements SinkWriter {
   private final OutputStream out;
   private final Timeout timeout;

   public MacSink(OutputStream out, Timeout timeout) {
      Intrinsics.checkNotNullParameter(out, "");
      Intrinsics.checkNotNullParameter(timeout, "");
      this.out = out;
      this.timeout = timeout;
   }

   @Override
   public void write(BufferSource source, long byteCount) throws IOException {
      Intrinsics.checkNotNullParameter(source, "");
      // byteCount is checked against source.size() before any byte moves; with byteCount 0 the
      // loop returns at once and nothing is written.
      SegmentedBuffer.checkOffsetAndCount(source.size(), 0L, byteCount);

      // Drains whole or partial segments from the source into the stream.
      while(true) {
         if (byteCount <= 0L) {
            return;
         }

         // The timeout is checked once per chunk, between stream writes, not during them.
         this.timeout.throwIfReached();
         Segment head = source.head;
         Intrinsics.checkNotNull(head);
         // Copies at most the readable bytes of the head segment, so the int cast cannot overflow.
         // Example: byteCount 10000 with 8192 readable copies 8192, pops and recycles that
         // segment, then copies the remaining 1808 from the next one.
         int toCopy = (int)Math.min(byteCount, (long)(head.limit - head.pos));
         this.out.write(head.data, head.pos, toCopy);
         head.pos += toCopy;
         byteCount -= (long)toCopy;
         source.setSize(source.size() - (long)toCopy);
         if (head.pos == head.limit) {
            source.head = head.pop();
            SegmentPool.recycle(head);
         }
      }
   }

   @Override
   public void flush() throws IOException {
      this.out.flush();
   }

   @Override
   public void close() throws IOException {
      this.out.close();
   }

   @Override
   public Timeout timeout() {
      return this.timeout;
   }

   @Override
   public String toString() {
      return "sink(" + this.out + ')';
   }
}
