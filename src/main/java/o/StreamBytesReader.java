/*
 * Reads a whole InputStream into memory in 16 KiB chunks, then decodes the bytes with one
 * BytesDecoder shared by all instances.
 */
package o;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamBytesReader {

    private static final BytesDecoder engine = new BytesDecoder();

    public DecodedContent read(InputStream stream) {
        // Closing the buffered wrapper also closes the caller's stream. Any IOException from
        // reading or closing is rethrown unchecked.
        try (var buffer = new BufferedInputStream(stream)) {
            try (var output = new ByteArrayOutputStream()) {
                var data = new byte[1024 * 16];
                int count;
                while ((count = buffer.read(data, 0, data.length)) != -1) {
                    output.write(data, 0, count);
                }
                output.flush();
                return read(output.toByteArray());
            }
        } catch (IOException cause) {
            throw new RuntimeException("unexpected error.", cause);
        }
    }

    public DecodedContent read(byte[] bytes) {
        return new DecodedContent(engine.decode(bytes));
    }

}
