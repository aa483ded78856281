/*
 * Checks the length first and then converts each pair of digits; an empty string gives an empty
 * array, and bad input throws IllegalArgumentException.
 */
package core;

/**
 * Turns a string of hex digits into its bytes. Called as the SDK's static dispatchers are:
 * args[0] holds the arguments (the hex string); the selector values pick this one conversion.
 */
public final class HexConverter {
    private HexConverter() {
    }

    public static Object dispatch(Object[] args, int selector, int check, int salt) {
        // The string must be the first element of the array in args[0]; any other shape throws a
        // cast or index exception.
        String hex = (String) ((Object[]) args[0])[0];
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd number of hex digits");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex digit");
            }
            // Example: "4f" gives high 4 and low 15, and (4 << 4) | 15 = 79.
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
