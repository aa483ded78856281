/*
 * Builds a Material AlertDialog from the given texts and callbacks: the title row puts the icon 8
 * dp before the title, and the body column shows the message, when it is not empty, above the
 * caller's content. A dismiss request from outside the dialog and the dismiss button both call
 * onDismiss, while onConfirm runs only from the confirm button. Neither callback hides the dialog
 * by itself; it stays on screen for as long as the caller keeps composing it.
 */
package o

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The design kit's dialog: a title with an optional icon, a message and content under it, a confirm
 * button and, when its text is given, a dismiss button. Dismissing the dialog calls onDismiss.
 */
@Composable
fun ContentDialog(
    title: String,
    message: String,
    @DrawableRes icon: Int = 0,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    confirmText: String,
    dismissText: String? = null,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        title = {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // 0, the default, means no icon; the image gets no content description, so
                // accessibility services treat it as decorative.
                if (icon != 0) {
                    Image(painter = painterResource(icon), contentDescription = null)
                }
                Text(text = title)
            }
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // An empty message adds no Text, so the content starts at the top of the column.
                if (message.isNotEmpty()) {
                    Text(text = message, color = ThemeColors.textPrimary, style = TextStyles.body)
                }
                content()
            }
        },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(text = confirmText) }
        },
        dismissButton = dismissText?.let { text ->
            { TextButton(onClick = onDismiss) { Text(text = text) } }
        }
    )
}
