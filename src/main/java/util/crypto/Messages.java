/*
 * Holds fixed English text for exception messages as public constants, each filled once when the
 * class is initialized by a private method that returns a string literal.
 */
package util.crypto;

/**
 * Error messages used in exceptions.
 */
public final class Messages {
    /**
     * Each constant is assigned in declaration order during static initialization, and every
     * builder below returns a literal, so the values never change after loading.
     */
    public static final String DATA_NULL = dataNullMessage();
    public static final String KEY_NULL = keyNullMessage();
    public static final String INVALID_KEY_INFO = invalidKeyInfoMessage();
    public static final String KEY_OR_DATA_EMPTY = keyOrDataEmptyMessage();
    public static final String KEY_LENGTH_INCORRECT = keyLengthMessage();
    public static final String IV_NULL = ivNullMessage();
    public static final String IV_LENGTH_INCORRECT = ivLengthMessage();
    public static final String INVALID_CIPHER_TEXT = invalidCipherTextMessage();

    // Message builders for the static initialization above
    private static String dataNullMessage() {
        return "Data should not be null!";
    }

    private static String keyNullMessage() {
        return "Key should not be null!";
    }

    private static String keyLengthMessage() {
        return "Key length is incorrect";
    }

    private static String keyOrDataEmptyMessage() {
        // The wording covers both null and empty input, so one message serves checks that reject
        // either key or data.
        return "Key or data should not be null or empty!";
    }

    private static String invalidKeyInfoMessage() {
        return "Invalid key info";
    }

    private static String ivNullMessage() {
        return "IV is null";
    }

    private static String ivLengthMessage() {
        return "IV length is incorrect";
    }

    private static String invalidCipherTextMessage() {
        return "Invalid cipher text";
    }
}
