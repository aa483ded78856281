/*
 * Lays out one column from top to bottom: icon, title, optional description, optional caller
 * content, a flexible spacer, then either a progress indicator or the buttons. The buttons
 * therefore sit at the bottom of the available height. Padding and child spacing are fixed here;
 * callers choose the horizontal alignment, texts, icons and callbacks.
 */
package o

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The body of the identity flow's exit screens (restricted age, unsupported document, rescan, too
 * many attempts): an icon, a title, an optional description and a button. The second button and
 * the extra content show only when given; while loading, a progress indicator stands in place of
 * the buttons. A button icon of 0 shows none.
 */
@Composable
fun MessageContent(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
    description: String? = null,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    buttonText: String,
    @DrawableRes buttonIcon: Int = 0,
    onButtonClick: () -> Unit,
    secondaryButtonText: String? = null,
    @DrawableRes secondaryButtonIcon: Int = 0,
    onSecondaryButtonClick: (() -> Unit)? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    loading: Boolean = false,
) {
    // spacedBy puts 16 dp between every pair of children, the spacer included, so the buttons sit
    // at least 32 dp below the last item above them.
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = horizontalAlignment
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and the title text carries the meaning.
        Image(painter = painterResource(icon), contentDescription = null)
        Text(text = title, color = ThemeColors.textPrimary, style = MaterialTheme.typography.h6)
        if (description != null) {
            Text(text = description, color = ThemeColors.textPrimary, style = TextStyles.body)
        }
        // The content runs with the column as its receiver, so it can use weight and align; it
        // sits after the description, within the same spacing.
        content?.invoke(this)
        // weight(1f) takes all the leftover height, which pushes the progress indicator or the
        // buttons to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        if (loading) {
            // The indicator centers itself whatever horizontalAlignment is. It also replaces both
            // buttons, so no click reaches the callbacks while loading.
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        } else {
            Button(onClick = onButtonClick, modifier = Modifier.fillMaxWidth()) {
                ButtonLabel(buttonIcon, buttonText)
            }
            // Both the text and the callback are needed; either one alone shows no second button,
            // and secondaryButtonIcon then has no effect.
            if (secondaryButtonText != null && onSecondaryButtonClick != null) {
                TextButton(onClick = onSecondaryButtonClick, modifier = Modifier.fillMaxWidth()) {
                    ButtonLabel(secondaryButtonIcon, secondaryButtonText)
                }
            }
        }
    }
}

/**
 * Draws an optional icon before the label text; icon 0 drops both the icon and its 8 dp gap,
 * leaving the text alone.
 */
@Composable
private fun ButtonLabel(@DrawableRes icon: Int, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (icon != 0) {
            Icon(painter = painterResource(icon), contentDescription = null)
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(text = text)
    }
}
