/*
 * Declares five write operations, each taking a byte array or one byte.
 */
package o;

public interface ByteWriter {
    void writeBuffer(byte[] bytes);

    void writeChunk(byte[] bytes);

    void writeByte(byte value);

    void writeBytes(byte[] bytes);

    void writeFlag(byte value);
}
