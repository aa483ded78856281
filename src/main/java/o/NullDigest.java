/*
 * Bouncy Castle Digest that hashes nothing: update buffers the raw input bytes, and doFinal copies
 * them out unchanged, returns their count and resets. getDigestSize reports the bytes buffered so
 * far, so it grows with each update.
 */
package o;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.util.Arrays;

public class NullDigest implements Digest {
   private ZeroingOutputStream buffer = new ZeroingOutputStream();

   @Override
   public int doFinal(byte[] out, int outOffset) {
      int size = this.buffer.size();
      this.buffer.copyTo(out, outOffset);
      this.reset();
      return size;
   }

   @Override
   public String getAlgorithmName() {
      return "NULL";
   }

   @Override
   public int getDigestSize() {
      return this.buffer.size();
   }

   @Override
   public void reset() {
      this.buffer.reset();
   }

   @Override
   public void update(byte in) {
      this.buffer.write(in);
   }

   @Override
   public void update(byte[] in, int inOffset, int length) {
      this.buffer.write(in, inOffset, length);
   }

   static class ZeroingOutputStream extends ByteArrayOutputStream {
      void copyTo(byte[] out, int outOffset) {
         System.arraycopy(this.buf, 0, out, outOffset, this.size());
      }

      @Override
      public void reset() {
         super.reset();
         // Zeroes the whole backing array, not just the used part, so earlier input does not stay
         // in memory after a reset.
         Arrays.clear(this.buf);
      }

      private ZeroingOutputStream() {
      }
   }
}
