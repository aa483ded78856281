/*
 * Writes tag-length-value elements to the wrapped stream, with lengths in ASN.1 BER definite form.
 * writeElement picks the tag: it keeps the given tag when untagged, and otherwise substitutes a
 * context-specific tag built from tagBase. That new tag either wraps the whole inner element
 * (nested) or replaces the original tag while keeping its constructed bit.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class TlvEncoder extends java.io.FilterOutputStream {
    private int tagBase;
    private boolean tagged = false;
    private boolean nested;

    void writeTlv(OutputStream outputStream, int tag, byte[] data) throws IOException {
        // OutputStream.write(int) emits only the low eight bits, so each tag occupies exactly one
        // byte.
        outputStream.write(tag);
        writeLength(outputStream, data.length);
        outputStream.write(data);
    }

    void writeElement(int tag, byte[] data) throws IOException {
        if (!this.tagged) {
            writeTlv(this.out, tag, data);
        } else if (this.nested) {
            // Nested mode encodes the complete inner element first, then writes it as the content
            // of a constructed context tag.
            int i = this.tagBase;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            writeTlv(byteArrayOutputStream, tag, data);
            writeTlv(this.out, 160 | i, byteArrayOutputStream.toByteArray());
        } else if ((tag & 32) != 0) {
            writeTlv(this.out, this.tagBase | 160, data);
        } else {
            writeTlv(this.out, this.tagBase | 128, data);
        }
    }

    // Short form for lengths up to 127, otherwise long form: count byte followed by big-endian length bytes
    private void writeLength(OutputStream outputStream, int i) throws IOException {
        // Example: 300 needs two bytes, so 0x82 is written, followed by 0x01 and 0x2C; 127 is
        // written as the single byte 0x7F.
        if (i > 127) {
            int i2 = i;
            int i3 = 1;
            while (true) {
                i2 >>>= 8;
                if (i2 == 0) {
                    break;
                }
                i3++;
            }
            outputStream.write((byte) (i3 | 128));
            int i4 = (i3 - 1) * 8;
            while (i4 >= 0) {
                outputStream.write((byte) (i >> i4));
                i4 -= 8;
            }
            return;
        }
        outputStream.write((byte) i);
    }

    protected TlvEncoder(OutputStream outputStream) {
        super(outputStream);
    }
}
