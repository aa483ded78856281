/*
 * Stream helpers built on two loops. readFully fills a byte range as far as the stream allows, and
 * copy pumps bytes through a buffer, 4096 bytes by default. toByteArray collects a whole stream by
 * copying it into memory.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
    private static int DEFAULT_BUFFER_SIZE = 4096;

    // Reads until n2 bytes are read or the stream ends; returns the count read.
    public static int readFully(InputStream inputStream, byte[] byArray, int n, int n2) throws IOException {
        int n3;
        int n5 = 0;
        // A single read may return fewer bytes than asked, so the loop reads again at offset n +
        // n5; reads of 3 and then 2 bytes for n2 = 5 return 5.
        while (n5 < n2 && (n3 = inputStream.read(byArray, n + n5, n2 - n5)) >= 0) {
            n5 += n3;
        }
        return n5;
    }

    public static int readFully(InputStream inputStream, byte[] byArray) throws IOException {
        return StreamUtils.readFully(inputStream, byArray, 0, byArray.length);
    }

    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        StreamUtils.copy(inputStream, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    public static void copy(InputStream inputStream, OutputStream outputStream, int n) throws IOException {
        byte[] byArray = new byte[n];
        // The size parameter n is reused to hold each byte count; copying stops at end of stream,
        // and neither stream is closed.
        while ((n = inputStream.read(byArray, 0, byArray.length)) >= 0) {
            outputStream.write(byArray, 0, n);
        }
    }

    public static void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        StreamUtils.copy(inputStream, outputStream, DEFAULT_BUFFER_SIZE);
    }
}
