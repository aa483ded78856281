/*
 * Shows a Material alert dialog with a styled title, a message and a confirm button, plus an
 * optional second button that is built only when okButton is non-null. Each button runs its own
 * callback and then onAction, while a dismiss request runs only onAction, so onAction serves as
 * the shared close hook.
 */
@file:JvmName("EdgeToEdgeApi30")

package o

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import com.cydalia.mobiletoken.R
import widget.ButtonType
import widget.NccButton

/**
 * Java callers reach this function under the name AlertDialog.
 */
@JvmName("AlertDialog")
@Composable
fun extraCallback(
    title: String,
    message: String,
    confirmButtonText: String = stringResource(R.string.GEN_BTN_OK),
    onDismiss: () -> Unit,
    okButton: String? = null,
    onConfirm: () -> Unit = {},
    onAction: () -> Unit = {},
    properties: DialogProperties = DialogProperties()
) {
    // The second button is shown only when its label is given.
    val dismissButton: (@Composable () -> Unit)? = if (okButton != null) {
        {
            // This label sits in the dialog's dismiss slot, yet it triggers onConfirm and then
            // onAction.
            NccButton(
                type = ButtonType.FlatCompact,
                text = okButton,
                fixedWidth = false
            ) {
                onConfirm()
                onAction()
            }
        }
    } else {
        null
    }

    // Back presses or outside taps, as allowed by properties, call only onAction and skip
    // onDismiss and onConfirm.
    AlertDialog(
        onDismissRequest = onAction,
        confirmButton = {
            Spacer(Modifier.padding(start = Dimens.spacerSmall))
            NccButton(
                type = ButtonType.FlatCompact,
                text = confirmButtonText,
                fixedWidth = false
            ) {
                // The confirm-slot button calls onDismiss first, so onAction runs last on this
                // path too.
                onDismiss()
                onAction()
            }
        },
        dismissButton = dismissButton,
        title = {
            Text(
                text = title,
                color = ThemeColors.textPrimary,
                fontSize = TextStyles.title.fontSize,
                textAlign = TextAlign.Start,
                style = TextStyles.title
            )
        },
        text = {
            Text(
                text = message,
                color = ThemeColors.textPrimary,
                textAlign = TextAlign.Start,
                style = TextStyles.body
            )
        },
        properties = properties
    )
}
