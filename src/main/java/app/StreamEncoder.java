/*
 * Contract for writing bytes or text to an OutputStream in an encoded form, each write returning
 * an int, plus a way to size the encoded output from an input length.
 */
package app;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamEncoder {
    int encode(byte[] data, int offset, int length, OutputStream out) throws IOException;

    int encode(String text, OutputStream out) throws IOException;

    int encodedLength(int inputLength);
}
