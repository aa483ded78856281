/*
 * Contract for a byte codec: report the encoded size, and write an encoded or decoded slice of an
 * array to an output stream.
 */
package support;

import java.io.IOException;
import java.io.OutputStream;

public interface Codec {
    int encodedLength(int length);

    int encodeTo(byte[] data, int offset, int length, OutputStream out) throws IOException;

    int decodeTo(byte[] data, int offset, int length, OutputStream out) throws IOException;
}
