/*
 * Captures every argument of a text field render call in final fields so that the call can be run
 * later as a two-argument function. invoke takes a Compose Composer and a boxed int of change
 * flags. It forwards them, after the fourteen stored values in constructor order, to
 * TextFieldUi.render.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import java.util.Map;

public final class TextFieldContent implements BinaryFunction {

    public final boolean enabled;
    public final boolean readOnly;
    public final AnnotatedString annotatedText;
    public final int minLines;
    public final int maxLines;
    public final boolean singleLine;
    public final String contentDescription;
    public final String text;
    public final Modifier modifier;
    public final Map annotations;
    public final ContentSlot colors;
    public final int overflow;
    public final ContentSlot style;
    public final ContentSlot textStyle;

    /**
     * The parameter order here matches the order of the render call, not the order of the field
     * declarations. A new parameter must therefore go in the same position in both places.
     */
    public TextFieldContent(Modifier modifier, String text, AnnotatedString annotatedText, Map annotations, String contentDescription, boolean enabled, boolean readOnly, boolean singleLine, ContentSlot colors, ContentSlot textStyle, ContentSlot style, int minLines, int maxLines, int overflow) {
        this.modifier = modifier;
        this.text = text;
        this.annotatedText = annotatedText;
        this.annotations = annotations;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.colors = colors;
        this.textStyle = textStyle;
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return TextFieldUi.render(
                modifier, text, annotatedText, annotations, contentDescription, enabled, readOnly, singleLine, colors, textStyle, style, minLines, maxLines, overflow, (Composer) composer, ((Integer)changed).intValue());
    }
}
