/*
 * Builds a length-prefixed binary record. Ints are written as four big-endian bytes. Byte arrays,
 * BigIntegers and strings are written as a 4-byte length followed by the data. align pads the
 * buffer up to a block boundary and returns the bytes, and later writes continue after that
 * padding.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import org.bouncycastle.util.Strings;

class DataBuffer {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    /**
     * The string is converted by Strings.toByteArray, then written with a length prefix.
     */
    public void writeString(String str) {
        writeBytes(Strings.toByteArray(str));
    }

    public void writeRaw(byte[] bArr) {
        // Unlike writeBytes, this writes no length prefix.
        try {
            this.buffer.write(bArr);
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public void writeBytes(byte[] bArr) {
        // The length goes first, so {9, 8} is written as 00 00 00 02 09 08.
        writeInt(bArr.length);
        try {
            this.buffer.write(bArr);
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public void writeBigInteger(BigInteger bigInteger) {
        // toByteArray gives minimal two's complement, so 128 becomes 00 80, with a sign byte.
        writeBytes(bigInteger.toByteArray());
    }

    public void writeInt(int i) {
        this.buffer.write((i >>> 24) & 255);
        this.buffer.write((i >>> 16) & 255);
        this.buffer.write((i >>> 8) & 255);
        this.buffer.write(i & 255);
    }

    // Pads with the bytes 1, 2, 3, ... up to a multiple of the block size.
    public byte[] align(int i) {
        // For example, 13 bytes with block size 8 leave a remainder of 5. The loop then writes 1,
        // 2, 3, giving 16 bytes. A block size of 0 throws ArithmeticException.
        int size = this.buffer.size() % i;
        if (size != 0) {
            for (int i2 = 1; i2 <= i - size; i2++) {
                this.buffer.write(i2);
            }
        }
        return this.buffer.toByteArray();
    }

    public byte[] align() {
        return align(8);
    }

    public byte[] toByteArray() {
        return this.buffer.toByteArray();
    }
}
