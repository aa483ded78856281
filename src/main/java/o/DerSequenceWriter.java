/*
 * Collects elements in an in-memory buffer, each written in DER form by its handler through
 * encodeTo. writeSequence then emits the buffered bytes under tag 48, so all encodeTo calls must
 * come first.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DerSequenceWriter extends EncodingStream {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    // Writes the buffered elements as one constructed sequence (tag 48)
    public void writeSequence() throws IOException {
        writeTagged(48, this.buffer.toByteArray());
    }

    public void encodeTo(SignalHandler handler) throws IOException {
        handler.writeEncoded(this.buffer, "DER");
    }

    public DerSequenceWriter(OutputStream outputStream) throws IOException {
        super(outputStream);
    }
}
