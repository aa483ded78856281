/*
 * A fluent builder that appends big-endian integers, booleans and raw byte arrays to an in-memory
 * buffer. Every write returns this, so calls can be chained. create() is the only way to get an
 * instance, because the constructor is private. toByteArray returns the bytes written so far.
 * Checked exceptions from the stream are rethrown unchecked.
 */
package o;

import java.io.ByteArrayOutputStream;

public class BinaryWriter {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public BinaryWriter writeBoolean(boolean z) {
        // A boolean takes one byte: 1 for true, 0 for false.
        this.buffer.write(z ? 1 : 0);
        return this;
    }

    public BinaryWriter writeLong(long j) {
        // The high 32 bits go first, so writeLong(1) gives seven zero bytes followed by 01.
        writeInt((int) (j >>> 32));
        writeInt((int) j);
        return this;
    }

    public BinaryWriter writeInt(int i) {
        this.buffer.write((byte) (i >>> 24));
        this.buffer.write((byte) (i >>> 16));
        this.buffer.write((byte) (i >>> 8));
        this.buffer.write((byte) i);
        return this;
    }

    public BinaryWriter writeShort(int i) {
        // Only the low 16 bits are kept. For example, 0x12345 is written as 0x23 0x45.
        int i2 = i & 65535;
        this.buffer.write((byte) (i2 >>> 8));
        this.buffer.write((byte) i2);
        return this;
    }

    // Appends the given byte until the buffer holds at least the given number of bytes.
    public BinaryWriter fill(int i, int i2) {
        // The bound is the buffer's total size, not a count of bytes to add. A buffer already at
        // or past it gets nothing. write(int) stores only the low 8 bits of the byte value.
        while (this.buffer.size() < i2) {
            this.buffer.write(i);
        }
        return this;
    }

    public BinaryWriter writeAll(byte[][] bArr) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = this.buffer;
            for (byte[] bArr2 : bArr) {
                byteArrayOutputStream.write(bArr2);
            }
            return this;
        } catch (Exception e) {
            // The catch takes any Exception, so a null array or a null element surfaces as a
            // RuntimeException too.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public BinaryWriter writeBytes(byte[] bArr) {
        try {
            this.buffer.write(bArr);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public BinaryWriter writeDisplay(EncodableValue value) {
        try {
            // Appends whatever getEncoded returns on the value, with no length prefix.
            this.buffer.write(value.getEncoded());
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public byte[] toByteArray() {
        return this.buffer.toByteArray();
    }

    public static BinaryWriter create() {
        return new BinaryWriter();
    }

    private BinaryWriter() {
    }
}
