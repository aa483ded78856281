/*
 * Holds one shared TextStyle, built once in the static initializer from a default font family,
 * weight 400, 20 sp and a default color. getTextStyle returns that same object every time.
 */
package o;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class EdgeToEdgeBase {
    /**
     * The private constructor makes INSTANCE the only instance.
     */
    public static final EdgeToEdgeBase INSTANCE = new EdgeToEdgeBase();
    private static final TextStyle textStyle;

    private EdgeToEdgeBase() {
    }

    static {
        FontFamily defaultFamily = FontHolder.INSTANCE.getDefaultFamily();
        FontWeight weight = FontWeight.Companion.getW400();
        long size = TextUnitKt.getSp(20);
        long color = ColorHolder.INSTANCE.getDefaultColor();
        // Only color, size, weight and font family carry values here; the other arguments are
        // passed as null or zero.
        textStyle = new TextStyle(color, size, weight, null, null, defaultFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
    }

    public final TextStyle getTextStyle() {
        return textStyle;
    }
}
