/*
 * Captures every argument of a text-field composable so it can run later as a two-argument
 * function. invoke receives the Composer and an Integer from the caller and forwards them, after
 * the 29 stored values, to TextFieldContent.textField. All fields are final, so a changed setting
 * needs a new instance.
 */
package o;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

public final class TextFieldComposable implements Function2 {
    public final Modifier modifier;
    public final long textUnit;
    public final TextFieldState state;
    public final String text;
    public final String hint;
    public final String label;
    public final boolean enabled;
    public final String prefix;
    public final boolean readOnly;
    public final boolean singleLine;
    public final boolean isError;
    /**
     * maxLines and minLines are stored apart; nothing here checks that minLines is at most
     * maxLines, so the values pass through as given.
     */
    public final int maxLines;
    public final boolean secure;
    public final boolean autoCorrect;
    public final String suffix;
    public final boolean focusable;
    public final FocusRequester focusRequester;
    public final FieldIcon leadingIcon;
    public final FieldIcon trailingIcon;
    public final String supportingText;
    public final float borderWidth;
    public final PaddingValues contentPadding;
    /**
     * fieldColors and fieldShape share the FieldStyle type, so swapping them still compiles; keep
     * them in this order.
     */
    public final FieldStyle fieldColors;
    public final FieldStyle fieldShape;
    public final KeyboardSettings keyboardOptions;
    public final int minLines;
    public final int imeAction;
    public final int keyboardType;
    public final int capitalization;

    /**
     * Parameters are copied in the same order textField takes them. Neighbours of equal type, such
     * as the strings hint and label or the ints imeAction, keyboardType and capitalization, can be
     * swapped without a compile error, so keep this order matched.
     */
    public TextFieldComposable(Modifier modifier, long textUnit, TextFieldState state, String text, String hint, String label, boolean enabled, String prefix, boolean readOnly, boolean singleLine, boolean isError, int maxLines, boolean secure, boolean autoCorrect, String suffix, boolean focusable, FocusRequester focusRequester, FieldIcon leadingIcon, FieldIcon trailingIcon, String supportingText, float borderWidth, PaddingValues contentPadding, FieldStyle fieldColors, FieldStyle fieldShape, KeyboardSettings keyboardOptions, int minLines, int imeAction, int keyboardType, int capitalization) {
        this.modifier = modifier;
        this.textUnit = textUnit;
        this.state = state;
        this.text = text;
        this.hint = hint;
        this.label = label;
        this.enabled = enabled;
        this.prefix = prefix;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.isError = isError;
        this.maxLines = maxLines;
        this.secure = secure;
        this.autoCorrect = autoCorrect;
        this.suffix = suffix;
        this.focusable = focusable;
        this.focusRequester = focusRequester;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.borderWidth = borderWidth;
        this.contentPadding = contentPadding;
        this.fieldColors = fieldColors;
        this.fieldShape = fieldShape;
        this.keyboardOptions = keyboardOptions;
        this.minLines = minLines;
        this.imeAction = imeAction;
        this.keyboardType = keyboardType;
        this.capitalization = capitalization;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An obj of another type throws ClassCastException, and a null obj2 throws
        // NullPointerException when unboxed; whatever textField returns is passed back unchanged.
        return TextFieldContent.textField(this.modifier, this.textUnit, this.state, this.text, this.hint, this.label, this.enabled, this.prefix, this.readOnly, this.singleLine, this.isError, this.maxLines, this.secure, this.autoCorrect, this.suffix, this.focusable, this.focusRequester, this.leadingIcon, this.trailingIcon, this.supportingText, this.borderWidth, this.contentPadding, this.fieldColors, this.fieldShape, this.keyboardOptions, this.minLines, this.imeAction, this.keyboardType, this.capitalization, (Composer) obj, ((Integer) obj2).intValue());
    }
}
