/*
 * Strips ordinary and non-breaking spaces from a string, then puts a non-breaking space after
 * every character but the last, so "ab c" becomes a, NBSP, b, NBSP, c.
 */
package o;

import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;

public final class TextNormalizer {
    public static final TextNormalizer INSTANCE = new TextNormalizer();

    private TextNormalizer() {
    }

    public final String normalize(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return new Regex("(?<=\\G)(.)(?!$)").replace((CharSequence) new Regex("[ \u00a0]").replace((CharSequence) str, ""), "$1\u00a0");
    }
}
