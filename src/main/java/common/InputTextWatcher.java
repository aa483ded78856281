/*
 * Attached to an EditText, it regroups the text after every change and then reports the edited
 * text to the screen's consumer. Each pass strips the separators, inserts one before every third
 * character from the left and replaces the field's content only when the result differs.
 */
package common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.function.Consumer;

/**
 * Groups the digits typed into a code field in threes, separated by non-breaking spaces (the
 * separators the fields' filters admit and InputTextUtils.getCleanText strips), and hands every
 * change on to the screen.
 */
public class InputTextWatcher implements TextWatcher {
    private static final char SEPARATOR = '\u00a0';
    private static final int GROUP_SIZE = 3;
    private final EditText input;
    private final Consumer<Editable> onChanged;
    private boolean formatting;

    public InputTextWatcher(EditText input, Consumer<Editable> onChanged) {
        this.input = input;
        this.onChanged = onChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The replace below comes back here; that pass only reports the change.
        if (!formatting) {
            // Only the separator is stripped; any other character is kept and counted in the
            // groups.
            String digits = editable.toString().replace(String.valueOf(SEPARATOR), "");
            StringBuilder grouped = new StringBuilder();
            for (int i = 0; i < digits.length(); i++) {
                // Groups count from the left: "1234567" becomes "123 456 7" with non-breaking
                // spaces, and index 0 never gets a separator.
                if (i > 0 && i % GROUP_SIZE == 0) {
                    grouped.append(SEPARATOR);
                }
                grouped.append(digits.charAt(i));
            }
            // An already grouped text, and its cursor, are left untouched.
            if (!grouped.toString().equals(editable.toString())) {
                formatting = true;
                editable.replace(0, editable.length(), grouped);
                formatting = false;
                // The cursor always goes to the end after a regroup, even after an edit in the
                // middle.
                input.setSelection(editable.length());
            }
        }
        // Runs on both passes, so a regrouping change reaches the consumer twice, once from the
        // nested call and once here; the consumer must tolerate repeats.
        onChanged.accept(editable);
    }
}
