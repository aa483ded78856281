/*
 * Writes PEM objects as text. Each object becomes a BEGIN line, then any "name: value" header
 * lines followed by a blank line, then its content Base64-encoded in lines of at most 64
 * characters, and finally an END line.
 */
package app;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import org.bouncycastle.util.Strings;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.io.pem.PemObjectGenerator;
import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemHeader;

public class PemWriter extends BufferedWriter {
    /**
     * Its length of 64 sets the width of each Base64 body line.
     */
    private char[] buffer;
    private final int lineSeparatorLength;

    public PemWriter(Writer writer) {
        super(writer);
        this.buffer = new char[64];
        String lineSeparator = Strings.lineSeparator();
        this.lineSeparatorLength = lineSeparator != null ? lineSeparator.length() : 2;
    }

    public void writeObject(PemObjectGenerator generator) throws IOException {
        PemObject pemObject = generator.generate();
        writeBegin(pemObject.getType());
        if (!pemObject.getHeaders().isEmpty()) {
            Iterator<PemHeader> it = pemObject.getHeaders().iterator();
            while (it.hasNext()) {
                PemHeader header = it.next();
                write(header.getName());
                write(": ");
                write(header.getValue());
                newLine();
            }
            // The blank line separating headers from the body is written only when there are
            // headers.
            newLine();
        }
        writeBody(pemObject.getContent());
        writeEnd(pemObject.getType());
    }

    private void writeBegin(String str) throws IOException {
        write("-----BEGIN " + str + "-----");
        newLine();
    }

    private void writeEnd(String str) throws IOException {
        write("-----END " + str + "-----");
        newLine();
    }

    // Writes the Base64-encoded content in lines as long as the buffer
    private void writeBody(byte[] bArr) throws IOException {
        int i;
        int i2 = 0;
        byte[] encoded = Base64.encode(bArr);
        // Each pass copies up to one buffer of encoded characters. For example, 100 input bytes
        // encode to 136 characters, written as lines of 64, 64 and 8.
        while (i2 < encoded.length) {
            int i3 = 0;
            char[] cArr;
            while (true) {
                cArr = this.buffer;
                if (i3 == cArr.length) {
                    break;
                }
                i = i2 + i3;
                if (i >= encoded.length) {
                    break;
                }
                // Base64 output is ASCII, so each byte maps directly to one char.
                cArr[i3] = (char) encoded[i];
                i3++;
            }
            write(cArr, 0, i3);
            newLine();
            // Advancing by the full buffer length even after a short last line pushes the index
            // past the end, which ends the loop.
            i2 += this.buffer.length;
        }
    }
}
