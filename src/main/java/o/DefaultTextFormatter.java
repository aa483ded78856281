/*
 * Passes text through unchanged and writes counts as plain numbers, adding "/max" only when a
 * maximum is given.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultTextFormatter implements CountFormatter, TextFormatter {
    @Override
    public CharSequence formatTextWithIcon(CharSequence text, TextOptions textOption) {
        Intrinsics.checkNotNullParameter(text, "");
        return text;
    }

    @Override
    public CharSequence format(int count, int maxCount) {
        String str = "" + count;
        // A negative maxCount means no limit, so format(3, -1) gives "3" and format(3, 10) gives
        // "3/10".
        if (maxCount > -1) {
            return str + "/" + maxCount;
        }
        return str;
    }

    @Override
    public CharSequence formatText(CharSequence text, TextOptions textOption) {
        Intrinsics.checkNotNullParameter(text, "");
        return text;
    }
}
