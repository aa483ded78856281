/*
 * Declares a buffered byte sink that is also an NIO WritableByteChannel and exposes its
 * DataBuffer, an OutputStream view, and writes of raw bytes, sources, integers, decimal and hex
 * numbers and strings. emit and flush move buffered data onward. Each write returns the wrapper
 * type, so calls can chain.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface BufferedSinkWrapper extends DataSink, WritableByteChannel {
    DataBuffer buffer();

    BufferedSinkWrapper emit() throws IOException;

    @Override
    void flush() throws IOException;

    OutputStream outputStream();

    BufferedSinkWrapper write(DataSource source) throws IOException;

    BufferedSinkWrapper write(byte[] bArr) throws IOException;

    BufferedSinkWrapper write(byte[] bArr, int i, int i2) throws IOException;

    BufferedSinkWrapper writeByte(int i) throws IOException;

    BufferedSinkWrapper writeDecimalLong(long j) throws IOException;

    BufferedSinkWrapper writeHexadecimalUnsignedLong(long j) throws IOException;

    BufferedSinkWrapper writeInt(int i) throws IOException;

    BufferedSinkWrapper writeShort(int i) throws IOException;

    BufferedSinkWrapper writeString(String str, int i, int i2) throws IOException;

    BufferedSinkWrapper writeUtf8(String str) throws IOException;
}
