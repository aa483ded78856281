/*
 * Static helpers for grouping characters, length and check-digit validation, and null-aware
 * TextView text.
 */
package o;

public final class InputUtils
{
    public static String formatGrouped(final String signatureId, final int numberOfCharsInGroup) {
        if (numberOfCharsInGroup == 0) {
            throw new IllegalArgumentException("numberOfCharsInGroup == 0");
        }
        final StringBuilder sb = new StringBuilder();
        if (signatureId != null) {
            for (int i = 0; i < signatureId.length(); ++i) {
                // Group size 3 turns "12345678" into "123 456 78"; null input gives an empty
                // string.
                if (i % numberOfCharsInGroup == 0 && i != 0) {
                    sb.append(" ");
                }
                sb.append(signatureId.charAt(i));
            }
        }
        return sb.toString();
    }

    public static boolean hasValidLength(final String s, final Country rid) {
        if (s == null) {
            return false;
        }
        // Country NO requires exactly 11 characters; every other country requires at least 5.
        switch (rid) {
            default:
                return s.length() >= 5;
            case NO:
                return s.length() == 11;
        }
    }

    public static boolean isValid(final CodeInput codeInput) {
        // Fewer than 5 digits counts as valid without running the check-digit rules.
        return codeInput.getDigits().length < 5 || CheckDigits.matches(CheckDigits.Companion.rules, codeInput);
    }

    /** The text of the input, or an empty string when it has none. */
    public static String getText(final android.widget.TextView input) {
        return input.getText() == null ? "" : input.getText().toString();
    }
}
