/*
 * Android input filter that accepts an edit only when the inserted text, taken whole, matches a
 * regular expression given at construction.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class PatternInputFilter implements InputFilter {

    private final String pattern;
    private final Regex matcher;

    public PatternInputFilter(@NonNull String allowedChars) {
        pattern = allowedChars;
        matcher = new Regex(allowedChars);
    }

    @Override
    public CharSequence filter(@NonNull CharSequence source, int start, int end, @NonNull Spanned dest, int dstart, int dend) {
        final String str = source.toString();
        // An empty source, as in a deletion, always passes; otherwise the whole inserted text must
        // match, so with "[0-9]+" typing "7" is kept but pasting "12a" is dropped entirely by
        // returning an empty string. The existing text in dest is not checked.
        if (Intrinsics.areEqual(source, "") || matcher.matches(str)) {
            return source;
        }
        return "";
    }

}
