/*
 * Static helpers for ASCII case mapping, hand-written UTF-8 encoding, UTF-8 decoding through the
 * Bouncy Castle UTF8 transcoder, Latin-1 conversion between bytes and chars, and the platform line
 * separator. The separator is read once in the static initializer. If reading the system property
 * throws, it falls back to the newline produced by String.format and then to a plain line feed.
 */
package o;

import org.bouncycastle.util.encoders.UTF8;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;

public final class Utf8Utils {
    private static String LINE_SEPARATOR;

    static {
        try {
            LINE_SEPARATOR = (String) AccessController.doPrivileged(new PrivilegedAction() {
                public String lineSeparator() {
                    return System.getProperty("line.separator");
                }

                public Object run() {
                    return lineSeparator();
                }
            });
        } catch (Exception e) {
            try {
                LINE_SEPARATOR = String.format("%n");
            } catch (Exception e1) {
                LINE_SEPARATOR = "\n";
            }
        }
    }

    /**
     * Only a to z change, so non-ASCII letters stay as they are; the same instance is returned
     * when nothing changed.
     */
    public static String toUpperAscii(String str) {
        char[] cs = str.toCharArray();
        boolean modified = false;

        for (int i = 0; i != cs.length; i++) {
            int ch = cs[i];
            if ('a' <= ch && 'z' >= ch) {
                // For example 'q' (113) becomes 113 - 97 + 65 = 81, which is 'Q'.
                cs[i] = (char) (ch - 'a' + 'A');
                modified = true;
            }
        }

        return modified ? new String(cs) : str;
    }

    public static byte[] encodeUtf8(char[] input) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            writeUtf8(input, (OutputStream) bOut);
        } catch (IOException e) {
            throw new IllegalStateException("cannot encode string to byte array!");
        }

        return bOut.toByteArray();
    }

    public static byte[] encodeUtf8(String input) {
        return encodeUtf8(input.toCharArray());
    }

    /**
     * Writes one to four bytes per code point, and throws IllegalStateException when a surrogate
     * is the last char or when the first char of a pair is a low surrogate.
     */
    public static void writeUtf8(char[] input, OutputStream out) throws IOException {
        for (int i = 0; i < input.length; ++i) {
            int c = input[i];
            if (c < 128) {
                out.write(c);
            } else {
                if (c < 2048) {
                    // Two-byte form: for example 'é' (233) gives 192|3 = 0xC3 here and 128|41 =
                    // 0xA9 below.
                    out.write(192 | c >> 6);
                } else {
                    if (c >= '\ud800' && c <= '\udfff') {
                        ++i;
                        if (i >= input.length) {
                            throw new IllegalStateException("invalid UTF-16 codepoint");
                        }

                        char high = (char) c;
                        c = input[i];
                        if (high > '\udbff') {
                            throw new IllegalStateException("invalid UTF-16 codepoint");
                        }

                        // combine the surrogate pair into one code point
                        c = ((high & 1023) << 10 | c & 1023) + 65536;
                        // For example the pair D83D DE00 gives c = 0x1F600 and the bytes F0 9F 98
                        // 80; this line and the next write the first two of them.
                        out.write(240 | c >> 18);
                        out.write(128 | c >> 12 & 63);
                    } else {
                        // Three-byte form: for example '€' (0x20AC) gives E2 82 AC.
                        out.write(224 | c >> 12);
                    }

                    out.write(128 | c >> 6 & 63);
                }

                out.write(128 | c & 63);
            }
        }

    }

    public static String toLowerAscii(String str) {
        char[] cs = str.toCharArray();
        boolean modified = false;

        for (int i = 0; i != cs.length; i++) {
            int ch = cs[i];
            if ('A' <= ch && 'Z' >= ch) {
                cs[i] = (char) (ch - 'A' + 'a');
                modified = true;
            }
        }

        return modified ? new String(cs) : str;
    }

    /**
     * Keeps only the low eight bits of each char, so chars above 255 lose their high bits.
     */
    public static byte[] toLatin1Bytes(String str) {
        int sLen = str.length();
        byte[] data = new byte[sLen];

        for (int i = 0; i != data.length; i++) {
            data[i] = (byte) str.charAt(i);
        }

        return data;
    }

    public static String lineSeparator() {
        return LINE_SEPARATOR;
    }

    public static String decodeUtf8(byte[] arr) {
        // No UTF-8 sequence yields more UTF-16 units than its byte count, so arr.length chars
        // always suffice; a negative length from the transcoder means the input was malformed.
        char[] utf16 = new char[arr.length];
        int len = UTF8.transcodeToUTF16(arr, utf16);
        if (len < 0) {
            throw new IllegalArgumentException("Invalid UTF-8 input");
        } else {
            return new String(utf16, 0, len);
        }
    }

    public static String toLatin1String(byte[] bytes) {
        return new String(toChars(bytes));
    }

    public static char[] toChars(byte[] bytes) {
        char[] chars = new char[bytes.length];

        for (int i = 0; i != chars.length; i++) {
            // The mask reads each byte as unsigned, so (byte) 0xE9, which is -23, becomes char 233
            // rather than a sign-extended value.
            chars[i] = (char) (bytes[i] & 255);
        }

        return chars;
    }
}
