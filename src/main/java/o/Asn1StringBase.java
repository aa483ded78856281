/*
 * Stores an ASN.1 string as a char array, built from chars, from a String, or by decoding byte
 * pairs with the high byte first; getString and toString rebuild a String from it.
 */
package o;

/**
 * An ASN.1 string kept as UTF-16 characters; its encoded form is two big-endian bytes per character.
 */
public abstract class Asn1StringBase {
    final char[] chars;

    Asn1StringBase(char[] chars) {
        if (chars == null) {
            throw new NullPointerException("'chars' cannot be null");
        }
        // The array is kept as given, not copied, so later changes made by the caller show
        // through.
        this.chars = chars;
    }

    Asn1StringBase(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("'bytes' cannot be null");
        }
        // An odd length is rejected, since each character needs exactly two bytes.
        if ((bytes.length & 1) != 0) {
            throw new IllegalArgumentException("malformed string encoding");
        }
        char[] out = new char[bytes.length / 2];
        for (int i = 0; i < out.length; i++) {
            // For example, the bytes 0x00 0x41 give (0x00 << 8) | 0x41 = 0x41, the character A;
            // masking with 0xFF stops a negative byte from sign-extending.
            out[i] = (char) (((bytes[2 * i] & 0xFF) << 8) | (bytes[2 * i + 1] & 0xFF));
        }
        this.chars = out;
    }

    Asn1StringBase(String string) {
        // A null String throws NullPointerException from toCharArray, before the chars check runs.
        this(string.toCharArray());
    }

    public String getString() {
        return new String(this.chars);
    }

    @Override
    public String toString() {
        return getString();
    }
}
