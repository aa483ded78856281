package o;

/**
 * Each getType string matches its constant's name, so valueOf(getType()) gives the constant back;
 * the byte conversion itself is left to CharArrays.
 */
public enum EncodingType implements CharEncoder {

    /**
     * Convert char array to bytes using {@link CharArrays#toAsciiBytes(char[])}
     */
    ASCII {
        @Override
        public String getType() {
            return "ASCII";
        }

        @Override
        public byte[] convert(char[] chars) {
            return CharArrays.toAsciiBytes(chars);
        }
    },

    /**
     * Convert char array to bytes using {@link CharArrays#toUtf8Bytes(char[])}
     */
    UTF8 {
        @Override
        public String getType() {
            return "UTF8";
        }

        @Override
        public byte[] convert(char[] chars) {
            return CharArrays.toUtf8Bytes(chars);
        }
    },

    /**
     * Convert char array to bytes using {@link CharArrays#toPkcs12Bytes(char[])}
     */
    PKCS12 {
        @Override
        public String getType() {
            return "PKCS12";
        }

        @Override
        public byte[] convert(char[] chars) {
            return CharArrays.toPkcs12Bytes(chars);
        }
    }
}
