/*
 * Adds to BouncyCastle's HexEncoder a decode of part of a string that returns a fresh byte array.
 */
package core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.bouncycastle.util.encoders.HexEncoder;

/**
 * Hex codec of StringCipher: BouncyCastle's HexEncoder, with the decoding of a part of a string
 * into a new array that StringCipher calls.
 */
final class TextCodec extends HexEncoder {
    byte[] decode(String data, int off, int length) throws IOException {
        // Two hex digits make one byte, so length / 2 is the exact size for well-formed input: 8
        // characters from off give 4 bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream(length / 2);
        decode(data.substring(off, off + length), out);
        return out.toByteArray();
    }
}
