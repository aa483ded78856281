package app;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class TextLengthUtils {
    /**
     * Non-ASCII text counts more than one byte per character, so "é" gives 2.
     */
    public static final int byteLength(TextEntry entry) {
        return utf8Length(entry);
    }

    /**
     * The limit counts UTF-16 chars, not bytes, so byteLength can be larger for the same text.
     */
    public static final boolean isShortEnough(String str) {
        return hasValidLength(str);
    }

    // Accepts strings of at most 254 characters.
    private static final boolean hasValidLength(String str) {
        return str.length() < 255;
    }

    // Size in bytes of the entry's text when encoded as UTF-8.
    private static final int utf8Length(TextEntry entry) {
        String obj = entry.getText().toString();
        Intrinsics.checkNotNullExpressionValue(obj, "");
        byte[] bytes = obj.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "");
        return bytes.length;
    }
}
