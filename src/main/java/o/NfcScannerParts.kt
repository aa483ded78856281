/*
 * Shared NFC scanner UI pieces: sheet insets, a bullet list and the help dialog.
 */
package o

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.cydalia.mobiletoken.R

/** Keeps a bottom sheet's content above the system navigation bar. */
fun Modifier.bottomSheetInsets(): Modifier = navigationBarsPadding()

/** The lines as a bulleted list, one bullet a line. */
fun buildBulletedDescription(lines: Array<String>): AnnotatedString = buildAnnotatedString {
    // A newline goes before every line but the first, so there is no trailing newline and an empty
    // array gives an empty text; {"Hold", "Wait"} becomes "• Hold", a newline, then "• Wait".
    lines.forEachIndexed { index, line ->
        if (index > 0) append('\n')
        append("\u2022 ")
        append(line)
    }
}

/** The NFC scanner's help: where the chip is and how to hold the document (IdvNfcHelpDialogSingletons). */
@Composable
fun NfcHelpDialog(onDismiss: () -> Unit) {
    // Confirm and dismiss both call onDismiss, so both ways of closing the dialog end the same
    // way.
    ContentDialog(
        title = stringResource(R.string.IDENTITY_DOCUMENT_NFC_ADDITIONAL_INFO_TITLE),
        message = "",
        content = { IdvNfcHelpDialogSingletons.INSTANCE.lambda.invoke(currentComposer, 0) },
        confirmText = stringResource(R.string.GEN_BTN_CLOSE),
        onConfirm = onDismiss,
        onDismiss = onDismiss
    )
}
