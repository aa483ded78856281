/*
 * The constructor filters out the digits once and stores them; getDigits returns a clone, so
 * callers cannot change the stored array.
 */
package o;

/**
 * A code as typed: its digits, in order, with every other character dropped.
 */
public final class CodeInput {
    private final int[] digits;

    public CodeInput(String text) {
        StringBuilder sb = new StringBuilder();
        // Null text gives an empty digit array, the same as text with no digits.
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                if (Character.isDigit(text.charAt(i))) {
                    sb.append(text.charAt(i));
                }
            }
        }
        digits = new int[sb.length()];
        for (int i = 0; i < digits.length; i++) {
            digits[i] = sb.charAt(i) - '0';
        }
    }

    public int[] getDigits() {
        return digits.clone();
    }
}
