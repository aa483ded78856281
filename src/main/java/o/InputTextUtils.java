/*
 * Removes every U+00A0 from the field's text and keeps all other characters, ordinary spaces
 * included, so the digits come back joined.
 */
package o;

import android.widget.EditText;

/** Reads code fields whose digits InputTextWatcher groups with non-breaking spaces. */
public final class InputTextUtils {
    private InputTextUtils() {
    }

    /** The field's text without the group separators. */
    public static String getCleanText(EditText input) {
        return input.getText().toString().replace("\u00a0", "");
    }
}
