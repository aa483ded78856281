/*
 * A static pass-through that cannot be instantiated; both the result and the chars written come
 * straight from BouncyCastle's transcoder.
 */
package codec;

import org.bouncycastle.util.encoders.UTF8;

/**
 * UTF-8 to UTF-16 decoding for StringCipher, handed on to BouncyCastle: the number of chars
 * written, or a negative value for malformed input.
 */
final class Utf8Decoder {
    private Utf8Decoder() {
    }

    static int decode(byte[] utf8, char[] utf16) {
        return UTF8.transcodeToUTF16(utf8, utf16);
    }
}
