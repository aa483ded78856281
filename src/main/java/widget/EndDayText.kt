/*
 * Draws one line that joins an info text and a day number with a single space, using the panel
 * text colour, the info text size and weight 500.
 */
package widget

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The panel's info text together with its end day: the text comes before the day when [prefix]
 * is set, after it otherwise.
 */
@Composable
internal fun EndDayText(
    modifier: Modifier = Modifier,
    text: String,
    endDay: Int,
    prefix: Boolean,
) {
    // With text "Ends" and endDay 5, prefix true shows "Ends 5" and prefix false shows "5 Ends".
    Text(
        text = if (prefix) "$text $endDay" else "$endDay $text",
        modifier = modifier,
        color = NccColors.textColor(),
        style = TextStyle(
            fontSize = NccDimens.infoTextSize(),
            fontWeight = FontWeight.W500,
            fontFamily = NccFonts.fontFamily(),
        ),
    )
}
