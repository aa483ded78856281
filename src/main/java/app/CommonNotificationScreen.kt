/*
 * Renders a full-screen status or notification layout: an optional image, title, body text and
 * description, centered and stacked, with up to two action buttons below. The public status builds
 * the scrollable outer column and hands the message block to a private overload, then adds each
 * button only when its label is given. Every element depends only on which arguments are non-null.
 */
package app

import o.ButtonStyle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

object CommonNotificationScreen {
    @Composable
    fun status(
        modifier: Modifier = Modifier,
        errorTitle: String? = null,
        errorContent: String? = null,
        imgResId: Int? = null,
        desc: String? = null,
        primaryBtnText: String? = null,
        primaryBtnAction: (() -> Unit)? = null,
        secondaryBtnText: String? = null,
        secondaryBtnAction: (() -> Unit)? = null
    ) {
        // SpaceBetween puts the message block at the top and the buttons at the bottom when the
        // content is shorter than the screen. verticalScroll lets longer content scroll.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(Dimens.Default.contentPadding())
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // The public overload takes a Modifier as its first parameter, and four nullable
            // arguments in order cannot fill it, so this call resolves to the private
            // message-block overload.
            status(errorTitle, errorContent, imgResId, desc)

            Column {
                // A button appears only if its label is non-null. A missing action becomes an
                // empty lambda, so a labelled button without an action still shows and does
                // nothing when tapped.
                if (primaryBtnText != null) {
                    val actionValue = primaryBtnAction ?: { }
                    ActionButtons.button(
                        text = primaryBtnText,
                        isPrimary = true,
                        event = actionValue
                    )
                }

                // This follows the same rule as the primary button, and its look is set through
                // buttonStyle.
                if (secondaryBtnText != null) {
                    val actionValue = secondaryBtnAction ?: { }
                    ActionButtons.button(
                        text = secondaryBtnText,
                        isPrimary = true,
                        buttonStyle = ButtonStyle.Secondary,
                        event = actionValue
                    )
                }
            }
        }
    }

    @Composable
    private fun status(
        errorTitle: String?,
        errorContent: String?,
        imgResId: Int?,
        desc: String?
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(
                Dimens.Default.itemSpacing()
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each part is drawn only when its argument is non-null, in the order image, title,
            // content, description. With all four null, the column is empty.
            if (imgResId != null) {
                // A null contentDescription leaves the image out of accessibility announcements.
                Image(
                    painter = painterResource(id = imgResId),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
            }

            if (errorTitle != null) {
                Text(
                    text = errorTitle,
                    color = ColorTokens.Default.resolve(ColorTokens.TextDefault),
                    fontSize = Dimens.Default.titleFontSize(),
                    textAlign = TextAlign.Center,
                    style = AppTypography.Default.title()
                )
            }

            if (errorContent != null) {
                Text(
                    text = errorContent,
                    color = ColorTokens.Default.resolve(ColorTokens.TextDefault),
                    style = AppTypography.Default.body(),
                )
            }

            if (desc != null) {
                // This padding adds to the spacedBy gap, so the description sits further from the
                // text above it.
                DescriptionText.render(
                    text = desc,
                    modifier = Modifier.padding(
                        vertical = Dimens.Default.contentPadding()
                    )
                )
            }
        }
    }
}
