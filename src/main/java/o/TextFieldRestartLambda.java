/*
 * Captures every argument of one TextFields.textField call and replays that call when invoked with
 * a Composer and an Integer. The same field can therefore be composed again with identical inputs.
 * invoke forwards the stored values in textField's parameter order and returns whatever that call
 * returns.
 */
package o;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Every field is final and set only in the constructor, so each invoke passes the same captured
 * values. Objects reached through those values, such as the TextFieldState, may still change
 * between calls.
 */
public final class TextFieldRestartLambda implements Function2 {
    /**
     * Fields are declared in an order different from the constructor and from the textField call;
     * only the constructor and invoke orders need to agree.
     */
    public final MutableInteractionSource interactionSource;
    public final boolean singleLine;
    public final boolean allowNewLine;
    public final int extraFlags;
    public final int readTypedObjectFlags;
    public final boolean enabled;
    public final boolean readOnly;
    public final KeyboardActionHandler actionHandler;
    public final String prefix;
    public final String suffix;
    public final String supportingText;
    public final String hint;
    public final String label;
    public final boolean isPassword;
    public final boolean focusable;
    public final boolean showClear;
    public final int minLines;
    public final int maxLines;
    public final ContentSlot decorator;
    public final IconSlot trailingIcon;
    public final boolean isError;
    public final Modifier modifier;
    public final long selection;
    public final FocusRequester focusRequester;
    public final int keyboardType;
    public final ContentSlot leadingIcon;
    public final TextFieldState state;
    public final InputTransformation inputTransformation;

    /**
     * Stores all 28 arguments unchanged. Many share a type: several Strings, booleans, ints and
     * ContentSlots. Because of that, a parameter swapped here or in invoke still compiles but
     * passes values to the wrong slot. Adding a parameter means updating the constructor, the
     * field list and invoke together.
     */
    public TextFieldRestartLambda(Modifier modifier, long selection, TextFieldState state, boolean enabled, boolean readOnly, int keyboardType, boolean singleLine, boolean allowNewLine, String hint, boolean isPassword, String label, boolean focusable, String supportingText, boolean isError, String prefix, String suffix, boolean showClear, InputTransformation inputTransformation, MutableInteractionSource interactionSource, FocusRequester focusRequester, ContentSlot leadingIcon, IconSlot trailingIcon, KeyboardActionHandler actionHandler, ContentSlot decorator, int minLines, int maxLines, int extraFlags, int readTypedObjectFlags) {
        this.modifier = modifier;
        this.selection = selection;
        this.state = state;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.keyboardType = keyboardType;
        this.singleLine = singleLine;
        this.allowNewLine = allowNewLine;
        this.hint = hint;
        this.isPassword = isPassword;
        this.label = label;
        this.focusable = focusable;
        this.supportingText = supportingText;
        this.isError = isError;
        this.prefix = prefix;
        this.suffix = suffix;
        this.showClear = showClear;
        this.inputTransformation = inputTransformation;
        this.interactionSource = interactionSource;
        this.focusRequester = focusRequester;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.actionHandler = actionHandler;
        this.decorator = decorator;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.extraFlags = extraFlags;
        this.readTypedObjectFlags = readTypedObjectFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer is cast to Composer and changed to Integer; an argument of any other type
        // throws ClassCastException before textField runs.
        return TextFields.textField(this.modifier, this.selection, this.state, this.enabled, this.readOnly, this.keyboardType, this.singleLine, this.allowNewLine, this.hint, this.isPassword, this.label, this.focusable, this.supportingText, this.isError, this.prefix, this.suffix, this.showClear, this.inputTransformation, this.interactionSource, this.focusRequester, this.leadingIcon, this.trailingIcon, this.actionHandler, this.decorator, this.minLines, this.maxLines, this.extraFlags, this.readTypedObjectFlags, (Composer) composer, (Integer) changed);
    }
}
