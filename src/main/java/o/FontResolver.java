/*
 * A resolver whose lookups all return null, whatever the arguments, so callers must handle a
 * missing typeface or font path.
 */
package o;

import android.graphics.Typeface;

public class FontResolver {
    public Typeface loadTypeface(String style) {
        return null;
    }

    public Typeface loadTypefaceFromParts(String fontStyle, String fontWeight, String fontDirection) {
        return null;
    }

    public String getFontPath(String name) {
        return null;
    }

    public String getFontPath(String name, String fontStyle, String fontWeight) {
        return null;
    }
}
