package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Static stream helpers: copying an input stream to an output stream in buffered chunks, reading a
 * whole stream into a byte array, and filling a byte range as far as the stream allows.
 */
public final class getInputCropRect {
   /**
    * Default buffer size of 4096 bytes, used by the two-argument copy and therefore by the
    * read-everything helper.
    */
   private static int ICustomTabsCallback = 4096;

   public static byte[] extraCallback(InputStream input) throws IOException {
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      onActivityResized(input, output);
      return output.toByteArray();
   }

   public static void onActivityResized(InputStream input, OutputStream output, int bufferSize) throws IOException {
      byte[] buffer = new byte[bufferSize];
      int read;

      // Stops only when read returns a negative value, and a read of 0 writes nothing and loops
      // again; neither stream is closed here.
      while((read = input.read(buffer, 0, bufferSize)) >= 0) {
         output.write(buffer, 0, read);
      }

   }

   public static int extraCallbackWithResult(InputStream input, byte[] buffer, int offset, int length) throws IOException {
      int total = 0;

      // Returns how many bytes were stored, which falls short of length only if the stream ended
      // first. For length 10 with 6 bytes left it returns 6, and a length of 0 returns 0 without
      // reading.
      while(true) {
         int result = total;
         if (total >= length) {
            return result;
         }

         int read = input.read(buffer, offset + total, length - total);
         result = total;
         if (read < 0) {
            return result;
         }

         total += read;
      }
   }

   public static void onActivityResized(InputStream input, OutputStream output) throws IOException {
      onActivityResized(input, output, ICustomTabsCallback);
   }
}
