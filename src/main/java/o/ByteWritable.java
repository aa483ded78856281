/*
 * An implementer gives its encoding either as a byte array or written into a caller's stream, and
 * must also be Serializable.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * An object that writes its encoded form to a stream and can return it as bytes.
 */
public interface ByteWritable extends Serializable {
    byte[] toByteArray();

    void writeTo(OutputStream out) throws IOException;
}
