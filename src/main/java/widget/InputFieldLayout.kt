/*
 * The design kit's text inputs share this frame. The caller's input transformation gets a length
 * limit folded in, and InputFieldLayout draws the label, the bordered field and the helper or
 * error text. The caller supplies the real text field through field, which receives a
 * focus-tracking modifier and a decorator. The layout watches state to report text changes, and
 * tracks focus locally to pick the border colour.
 */
package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.then
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.NccColor

/** Gives the keyboard options of an input field. */
fun interface KeyboardOptionsProvider {
    fun toKeyboardOptions(): KeyboardOptions
}

internal object InputFieldColors {
    val containerColor: Color @Composable get() = NccColor.InputFieldBackground
    val textColor: Color @Composable get() = NccColor.InputFieldText
    val cursorColor: Color @Composable get() = NccColor.InputFieldOnFocus
}

internal object InputFieldTextStyles {
    /**
     * Base style for input text; the label and the helper or error text reuse it through copy at
     * 14 sp and 12 sp.
     */
    val input: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = NccFonts.fontFamily,
    )
}

/**
 * The caller's transformation under a length limit: [maxLength] characters at most, no limit
 * when it is negative.
 */
internal fun maxLengthTransformation(transformation: InputTransformation, maxLength: Int): InputTransformation =
    if (maxLength < 0) transformation else transformation.then(InputTransformation.maxLength(maxLength))

/**
 * The frame of an input field: the label above, the field with its prefix, placeholder and
 * suffix, and the helper or error text below. [field] draws the text field itself with the
 * modifier and decorator it is given.
 */
@Composable
internal fun InputFieldLayout(
    modifier: Modifier,
    containerColor: Color,
    state: TextFieldState,
    placeholder: String?,
    prefix: String?,
    suffix: String?,
    placeholderVisible: Boolean,
    helperText: String?,
    singleLine: Boolean,
    prefixVisible: Boolean,
    readOnly: Boolean,
    maxLength: Int,
    hideKeyboardOnAction: Boolean,
    isError: Boolean,
    label: String,
    labelVisible: Boolean,
    focusRequester: FocusRequester,
    onFocusChanged: (Boolean) -> Unit,
    onTextChanged: (String) -> Unit,
    errorText: String?,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    field: @Composable (Modifier, TextFieldDecorator) -> Unit,
) {
    // Local focus flag, set from the field's focus callback; it only picks the border colour.
    var focused by remember { mutableStateOf(false) }

    // Keyed on state, so a new TextFieldState restarts the collector. snapshotFlow emits the
    // current text first and then each new value, so onTextChanged also fires once for the initial
    // text, even when that text is empty.
    LaunchedEffect(state) {
        snapshotFlow { state.text }.collect { onTextChanged(it.toString()) }
    }

    // Error wins over focus: a field in error keeps the error border even while focused.
    val borderColor = when {
        isError -> NccColor.InputFieldError
        focused -> NccColor.InputFieldOnFocus
        else -> NccColor.InputFieldBorder
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        if (labelVisible) {
            Text(
                text = label,
                color = if (isError) NccColor.InputFieldError else NccColor.InputFieldName,
                style = InputFieldTextStyles.input.copy(fontSize = 14.sp),
            )
        }
        // The caller must apply this modifier to its text field; otherwise focusRequester and the
        // focus tracking that colours the border never reach it.
        field(
            Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged {
                    focused = it.isFocused
                    onFocusChanged(it.isFocused)
                },
            TextFieldDecorator { innerTextField ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(containerColor, RoundedCornerShape(4.dp))
                        .border(1.dp, borderColor, RoundedCornerShape(4.dp))
                        .padding(horizontal = 12.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The row order is fixed: leading icon, prefix, the weighted text area,
                    // suffix, trailing icon, each 8 dp apart.
                    leadingIcon?.invoke()
                    // The prefix needs both prefixVisible and a non-null prefix, but the suffix
                    // has no flag and shows whenever it is non-null.
                    if (prefixVisible && prefix != null) {
                        Text(text = prefix, style = InputFieldTextStyles.input, color = NccColor.InputFieldName)
                    }
                    // weight(1f) gives the text area whatever width remains after the icons,
                    // prefix and suffix.
                    Box(modifier = Modifier.weight(1f)) {
                        // The placeholder sits under the inner text field in the same Box and
                        // shows only while the text is empty, so the first typed character hides
                        // it.
                        if (placeholderVisible && placeholder != null && state.text.isEmpty()) {
                            Text(text = placeholder, style = InputFieldTextStyles.input, color = NccColor.InputFieldName)
                        }
                        innerTextField()
                    }
                    suffix?.let {
                        Text(text = it, style = InputFieldTextStyles.input, color = NccColor.InputFieldName)
                    }
                    trailingIcon?.invoke()
                }
            },
        )
        // Error text replaces helper text only when both isError and errorText are set. An error
        // without text falls back to the helper text in the error colour, and no row appears when
        // both texts are null.
        val below = if (isError && errorText != null) errorText else helperText
        below?.let {
            Text(
                text = it,
                color = if (isError) NccColor.InputFieldError else NccColor.InputFieldName,
                style = InputFieldTextStyles.input.copy(fontSize = 12.sp),
            )
        }
    }
}
