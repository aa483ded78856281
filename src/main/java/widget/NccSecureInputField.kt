/*
 * Renders a secure text input by handing its settings to InputFieldLayout and building a
 * BasicSecureTextField inside the layout's content callback, using the modifier and decorator that
 * the layout supplies. The same TextFieldState object goes to both, so the layout and the field
 * work from one text value.
 */
package widget

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicSecureTextField
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.cydalia.ncc.R

/**
 * When the caller omits state, interactionSource, focusRequester or inputTransformation, each is
 * created under remember and so persists across recompositions; keyboardOptions has no default and
 * must always be supplied.
 */
@Composable
fun NccSecureInputField(
    modifier: Modifier = Modifier,
    value: Color = InputFieldColors.containerColor,
    state: TextFieldState = rememberTextFieldState(),
    enabled: Boolean = true,
    readOnly: Boolean = false,
    keyboardType: Int = -1,
    imeAction: Boolean = true,
    isError: Boolean = false,
    label: String = stringResource(R.string.ncc_clear_button),
    labelVisible: Boolean = false,
    placeholder: String? = null,
    placeholderVisible: Boolean = false,
    prefix: String? = null,
    prefixVisible: Boolean = true,
    suffix: String? = null,
    helperText: String? = null,
    lineLimits: Boolean = false,
    inputTransformation: InputTransformation = remember { InputTransformation { } },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = remember { FocusRequester() },
    onTextChanged: (Boolean) -> Unit = {},
    keyboardOptions: KeyboardOptionsProvider,
    keyboardActionHandler: KeyboardActionHandler? = null,
    onLabelChanged: (String) -> Unit = {},
) {
    // The controller may be null, hence the safe call to hide; it also keys the remembered
    // fallback handler, so a new handler is built only when the controller instance changes.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Arguments are passed by position, so their order must match the layout's parameter order;
    // swapping two with the same type, such as placeholder and prefix, would still compile but
    // misplace them.
    InputFieldLayout(
        modifier,
        value,
        state,
        placeholder,
        prefix,
        suffix,
        placeholderVisible,
        helperText,
        lineLimits,
        prefixVisible,
        readOnly,
        keyboardType,
        imeAction,
        isError,
        label,
        labelVisible,
        focusRequester,
        onTextChanged,
        onLabelChanged,
        null,
        leadingIcon = null,
        trailingIcon = null,
    ) { fieldModifier, decorator ->
        val options = keyboardOptions.toKeyboardOptions()
        // Without a handler, the keyboard action only hides the keyboard.
        val actionHandler = keyboardActionHandler ?: remember(keyboardController) {
            KeyboardActionHandler {
                keyboardController?.hide()
            }
        }
        // The caller's inputTransformation is wrapped by maxLengthTransformation together with
        // keyboardType, and the text colour from InputFieldColors overrides any colour in the
        // input style.
        BasicSecureTextField(
            state = state,
            modifier = fieldModifier,
            enabled = enabled,
            inputTransformation = maxLengthTransformation(inputTransformation, keyboardType),
            textStyle = InputFieldTextStyles.input.copy(color = InputFieldColors.textColor),
            keyboardOptions = options,
            onKeyboardAction = actionHandler,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(InputFieldColors.cursorColor),
            decorator = decorator,
        )
    }
}
