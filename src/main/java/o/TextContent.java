/*
 * Captures every argument of a text composable so it can be called later as a two-argument
 * function. The constructor stores each value once in a final field. invoke forwards them all, in
 * the same order, to TextComposables.TextContent, adding the Composer and the int supplied at call
 * time. The object holds no other state and returns whatever that call returns.
 */
package o;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import java.util.Map;

public final class TextContent implements Function2 {
    public final Modifier modifier;
    public final int minLines;
    public final int maxLines;
    public final AnnotatedString text;
    public final Map inlineContent;
    public final String label;
    public final long timeoutMillis;
    public final int flags;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final String tag;
    public final boolean visible;
    public final ColorSet textColors;
    public final ColorSet backgroundColors;
    public final ColorSet borderColors;
    public final ColorSet iconColors;
    public final int minHeight;
    public final int maxHeight;
    /**
     * changed is fixed when this object is built and passed through unchanged; the last int of the
     * forwarded call comes from invoke's second argument instead.
     */
    public final int changed;

    public TextContent(Modifier modifier, int minLines, int maxLines,
                       AnnotatedString text, Map inlineContent,
                       String label, long timeoutMillis, int flags,
                       boolean enabled, boolean readOnly, boolean singleLine,
                       String tag, boolean visible,
                       ColorSet textColors, ColorSet backgroundColors,
                       ColorSet borderColors, ColorSet iconColors,
                       int minHeight, int maxHeight, int changed) {
        this.modifier = modifier;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.text = text;
        this.inlineContent = inlineContent;
        this.label = label;
        this.timeoutMillis = timeoutMillis;
        this.flags = flags;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.tag = tag;
        this.visible = visible;
        this.textColors = textColors;
        this.backgroundColors = backgroundColors;
        this.borderColors = borderColors;
        this.iconColors = iconColors;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object ViewId, Object p1) {
        return TextComposables.TextContent(modifier, minLines, maxLines, text,
                inlineContent, label, timeoutMillis, flags, enabled, readOnly, singleLine, tag, visible,
                textColors, backgroundColors, borderColors, iconColors,
                minHeight, maxHeight, changed,
                (Composer) ViewId, ((Integer) p1).intValue());
    }
}
