/*
 * Fills static lookup tables at class load. They classify bytes in string contents (with UTF-8
 * lead-byte lengths), unquoted names, comments and whitespace, and map escape letters and hex
 * digit values. appendEscaped uses ESCAPES and HEX_DIGITS to write a string with JSON escapes into
 * a StringBuilder.
 */
package o;

import java.util.Arrays;

public final class JsonEscaper {
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /**
     * Holds the ASCII bytes of HEX_DIGITS, filled in the static block.
     */
    private static final byte[] HEX_BYTES = new byte[HEX_DIGITS.length];
    static final int[] STRING_CHAR_CODES;
    static final int[] UTF8_STRING_CHAR_CODES;
    static final int[] NAME_CHAR_CODES;
    static final int[] UTF8_NAME_CHAR_CODES;
    static final int[] COMMENT_CHAR_CODES;
    static final int[] WHITESPACE_CHAR_CODES;
    static final int[] ESCAPES;
    static final int[] HEX_VALUES;

    static {
        for (int i = 0; i < HEX_BYTES.length; i++) {
            HEX_BYTES[i] = (byte) HEX_DIGITS[i];
        }
        STRING_CHAR_CODES = new int[256];
        // Control chars below 32 get -1; the quote (34) and backslash (92) get 1; all other bytes
        // stay 0.
        for (int i = 0; i < 32; i++) {
            STRING_CHAR_CODES[i] = -1;
        }
        STRING_CHAR_CODES[34] = 1;
        STRING_CHAR_CODES[92] = 1;
        UTF8_STRING_CHAR_CODES = new int[256];
        System.arraycopy(STRING_CHAR_CODES, 0, UTF8_STRING_CHAR_CODES, 0, 256);
        for (int i = 128; i < 256; i++) {
            // Lead byte 110xxxxx gives 2, 1110xxxx gives 3, 11110xxx gives 4, and continuation or
            // invalid bytes give -1; for example, 0xE2 & 0xF0 is 0xE0, so 3.
            UTF8_STRING_CHAR_CODES[i] = (i & 224) == 192 ? 2 : (i & 240) == 224 ? 3 : (i & 248) == 240 ? 4 : -1;
        }
        NAME_CHAR_CODES = new int[256];
        Arrays.fill(NAME_CHAR_CODES, -1);
        // Starting at 33 leaves space and controls at -1. Identifier-part chars get 0, and @ # * -
        // + are then allowed too.
        for (int i = 33; i < 256; i++) {
            if (Character.isJavaIdentifierPart((char) i)) {
                NAME_CHAR_CODES[i] = 0;
            }
        }
        NAME_CHAR_CODES[64] = 0;
        NAME_CHAR_CODES[35] = 0;
        NAME_CHAR_CODES[42] = 0;
        NAME_CHAR_CODES[45] = 0;
        NAME_CHAR_CODES[43] = 0;
        UTF8_NAME_CHAR_CODES = new int[256];
        System.arraycopy(NAME_CHAR_CODES, 0, UTF8_NAME_CHAR_CODES, 0, 256);
        Arrays.fill(UTF8_NAME_CHAR_CODES, 128, 128, 0);
        COMMENT_CHAR_CODES = new int[256];
        // Bytes 128 and up reuse the UTF-8 lengths; controls get -1 except tab; LF, CR and * map
        // to their own codes.
        System.arraycopy(UTF8_STRING_CHAR_CODES, 128, COMMENT_CHAR_CODES, 128, 128);
        Arrays.fill(COMMENT_CHAR_CODES, 0, 32, -1);
        COMMENT_CHAR_CODES[9] = 0;
        COMMENT_CHAR_CODES[10] = 10;
        COMMENT_CHAR_CODES[13] = 13;
        COMMENT_CHAR_CODES[42] = 42;
        WHITESPACE_CHAR_CODES = new int[256];
        // Space and tab give 1; LF, CR, / and # map to their own codes; the other controls give
        // -1.
        System.arraycopy(UTF8_STRING_CHAR_CODES, 128, WHITESPACE_CHAR_CODES, 128, 128);
        Arrays.fill(WHITESPACE_CHAR_CODES, 0, 32, -1);
        WHITESPACE_CHAR_CODES[32] = 1;
        WHITESPACE_CHAR_CODES[9] = 1;
        WHITESPACE_CHAR_CODES[10] = 10;
        WHITESPACE_CHAR_CODES[13] = 13;
        WHITESPACE_CHAR_CODES[47] = 47;
        WHITESPACE_CHAR_CODES[35] = 35;
        ESCAPES = new int[128];
        for (int i = 0; i < 32; i++) {
            ESCAPES[i] = -1;
        }
        ESCAPES[34] = 34;
        ESCAPES[92] = 92;
        // These run after the -1 loop and override it, so backspace, tab, form feed, LF and CR
        // become \b, \t, \f, \n and \r.
        ESCAPES[8] = 98;
        ESCAPES[9] = 116;
        ESCAPES[12] = 102;
        ESCAPES[10] = 110;
        ESCAPES[13] = 114;
        HEX_VALUES = new int[128];
        // Any char that is not 0-9, a-f or A-F maps to -1; for example, 'c' (99) maps to 12.
        Arrays.fill(HEX_VALUES, -1);
        for (int i = 0; i < 10; i++) {
            HEX_VALUES[i + 48] = i;
        }
        for (int i = 0; i < 6; i++) {
            HEX_VALUES[i + 97] = 10 + i;
            HEX_VALUES[i + 65] = 10 + i;
        }
    }

    public static void appendEscaped(StringBuilder sb, String str) {
        int[] escapes = ESCAPES;
        int length = escapes.length;
        int textLength = str.length();
        for (int i = 0; i < textLength; i++) {
            char ch = str.charAt(i);
            // Chars at 128 or above bypass the table and are copied raw, as are chars mapped to 0.
            if (ch >= length || escapes[ch] == 0) {
                sb.append(ch);
            } else {
                sb.append('\\');
                if (escapes[ch] < 0) {
                    sb.append('u');
                    sb.append('0');
                    sb.append('0');
                    char[] digits = HEX_DIGITS;
                    sb.append(digits[ch >> 4]);
                    sb.append(digits[ch & 15]);
                } else {
                    sb.append((char) escapes[ch]);
                }
            }
        }
    }
}
