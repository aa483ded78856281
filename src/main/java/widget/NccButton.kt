/*
 * Draws a themed Compose button whose look depends on a ButtonType and on whether it is currently
 * pressed. NccButton watches press state through an interaction source it creates, turns the type
 * and press state into a ButtonStyle of colors, optional border and a compact flag, and hands
 * these to ButtonContent. ButtonContent sizes the button from the screen's shorter side, picks the
 * padding and lays out the text with an optional icon on either side. The interaction source
 * passed down is the same one that press state is read from, so pressing the button recomposes it
 * with the pressed colors.
 */
package widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.cydalia.ncc.R
import kotlin.math.min

/**
 * Available options are primary, secondary, flat or compact flat buttons, with or without icons before or after text.
 * Use parameter iconSpacing to adjust spacing between icon and text.
 */
@Composable
fun NccButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: ButtonType = ButtonType.Primary,
    text: String,
    fixedWidth: Boolean = false,
    @DrawableRes iconRes: Int = DrawableIds.none(),
    iconBeforeText: Boolean = false,
    iconSpacing: Dp = ButtonDimens.smallSpacing(),
    onClick: () -> Unit,
) {
    // Remembered so the same source lives across recompositions; it is given both to
    // collectIsPressedAsState and to Button, which is what lets presses on the Button reach
    // isPressed.
    val interactionSource = remember { MutableInteractionSource() }
    // Any change in press state recomposes NccButton, so the when below is evaluated again with
    // the pressed colors.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Each of the four types gives one ButtonStyle; only Secondary sets a border and only
    // FlatCompact sets compact, the other fields are left to ButtonStyle's defaults.
    val buttonStyle = when (type) {
        ButtonType.Primary -> {
            val textColor = ButtonPalette.primaryText()
            val colors = ButtonDefaults.buttonColors(
                backgroundColor = if (isPressed) ButtonPalette.primaryPressed() else ButtonPalette.primaryNormal(),
                contentColor = textColor,
                disabledBackgroundColor = ButtonPalette.primaryDisabled(),
                disabledContentColor = ButtonPalette.primaryTextDisabled()
            )
            ButtonStyle(
                colors = colors
            )
        }
        // Unlike Primary, both text and background change color while pressed.
        ButtonType.Secondary -> {
            val secondaryColors = ButtonDefaults.buttonColors(
                contentColor = if (isPressed) ButtonPalette.secondaryTextPressed() else ButtonPalette.secondaryText(),
                backgroundColor = if (isPressed) ButtonPalette.secondaryPressed() else ButtonPalette.secondaryNormal(),
                disabledBackgroundColor = ButtonPalette.secondaryBackgroundDisabled(),
                disabledContentColor = ButtonPalette.secondaryDisabled()
            )
            val borderStroke = ButtonDimens.borderWidth()
            // Checked in order, so a pressed state takes the pressed border color before enabled
            // is looked at; a disabled button's border uses the same color as its disabled
            // content.
            val borderColor = when {
                isPressed -> ButtonPalette.secondaryBorderPressed()
                enabled.not() -> ButtonPalette.secondaryDisabled()
                else -> ButtonPalette.secondaryBorder()
            }

            ButtonStyle(
                colors = secondaryColors,
                border = BorderStroke(
                    width = borderStroke,
                    color = borderColor
                )
            )
        }
        ButtonType.Flat -> {
            ButtonStyle(
                colors = ButtonDefaults.buttonColors(
                    contentColor = if (isPressed) {
                        ButtonPalette.flatTextPressed()
                    } else {
                        ButtonPalette.flatText()
                    },
                    backgroundColor = if (isPressed) {
                        ButtonPalette.flatPressed()
                    } else {
                        ButtonPalette.flatNormal()
                    },
                    disabledBackgroundColor = ButtonPalette.flatDisabled(),
                    disabledContentColor = ButtonPalette.flatTextDisabled()
                )
            )
        }
        // Uses exactly the Flat colors; the only difference is compact = true, which ButtonContent
        // turns into wrap width and small padding.
        ButtonType.FlatCompact -> {
            ButtonStyle(
                colors = ButtonDefaults.buttonColors(
                    contentColor = if (isPressed) {
                        ButtonPalette.flatTextPressed()
                    } else {
                        ButtonPalette.flatText()
                    },
                    backgroundColor = if (isPressed) {
                        ButtonPalette.flatPressed()
                    } else {
                        ButtonPalette.flatNormal()
                    },
                    disabledBackgroundColor = ButtonPalette.flatDisabled(),
                    disabledContentColor = ButtonPalette.flatTextDisabled()
                ),
                compact = true
            )
        }
    }

    // Passes on the style's fields separately, so ButtonContent does not depend on ButtonType.
    ButtonContent(
        modifier = modifier,
        source = interactionSource,
        enabled = enabled,
        text = text,
        fixedWidth = fixedWidth,
        iconRes = iconRes,
        iconBeforeText = iconBeforeText,
        iconSpacing = iconSpacing,
        colors = buttonStyle.colors,
        border = buttonStyle.border,
        compact = buttonStyle.compact,
        onClick = onClick
    )
}

/**
 * Renders the Button from already chosen colors, border and compact flag, adding screen-based
 * width limits and padding.
 */
@Composable
private fun ButtonContent(
    modifier: Modifier,
    source: MutableInteractionSource,
    enabled: Boolean,
    text: String,
    fixedWidth: Boolean,
    @DrawableRes iconRes: Int,
    iconBeforeText: Boolean,
    iconSpacing: Dp,
    border: BorderStroke? = null,
    colors: ButtonColors,
    compact: Boolean,
    onClick: () -> Unit
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    // Taking the smaller of width and height gives the same limit in portrait and landscape.
    val maxWidth = min(ScreenSize.width(context), ScreenSize.height(context))
    // The values are treated as pixels and converted with the current density; for example a
    // shorter side of 1080 px with a 48 px margin gives 1080 - 96 = 984 px, which at density 3 is
    // 328 dp.
    val buttonMaxWidth = with(density) {
        (maxWidth - context.resources.getDimensionPixelSize(R.dimen.ncc_margin_large) * 2).toDp()
    }
    // Cached on fixedWidth and compact only, so the modifier is rebuilt only when one of those two
    // changes.
    val constraintModifier = remember(fixedWidth, compact) {
        if (compact) {
            Modifier // Button takes wrap width
        } else if (fixedWidth) {
            Modifier
                .sizeIn(minHeight = ButtonDimens.minHeight(), maxWidth = buttonMaxWidth)
                .width(buttonMaxWidth)
        } else {
            Modifier.sizeIn(
                minHeight = ButtonDimens.minHeight(),
                minWidth = ButtonDimens.minWidth(),
                maxWidth = buttonMaxWidth
            )
        }
    }
    // Compact buttons get the same small spacing on all sides; the others use separate horizontal
    // and vertical padding.
    val contentPadding = remember(compact) {
        if (compact) {
            PaddingValues(all = ButtonDimens.smallSpacing())
        } else {
            PaddingValues(
                horizontal = ButtonDimens.horizontalPadding(),
                vertical = ButtonDimens.verticalPadding()
            )
        }
    }

    // The size constraint comes before the caller's modifier, so size requests in the caller's
    // modifier stay within the bounds set here.
    val finalModifier = Modifier
        .then(constraintModifier)
        .then(modifier)
    val shape = RoundedCornerShape(ButtonDimens.cornerRadius())
    // Passing null elevation draws the button without a shadow.
    Button(
        onClick = onClick,
        modifier = finalModifier,
        enabled = enabled,
        interactionSource = source,
        elevation = null,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding
    ) {
        // An icon is drawn only when iconRes is not DrawableIds.none(), and iconBeforeText selects
        // which of the two branches runs, so at most one icon appears. It is tinted with the
        // content color for the current enabled state, so it changes color along with the text.
        if (iconRes != DrawableIds.none() && iconBeforeText) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.padding(end = iconSpacing),
                colorFilter = ColorFilter.tint(colors.contentColor(enabled = enabled).value)
            )
        }
        // weight with fill = false lets the text take only the width it needs but shrink when
        // space is short, so a trailing icon stays visible inside the width limit.
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = text,
            style = ButtonTextStyles.label(),
            textAlign = TextAlign.Center
        )
        // Mirror of the leading icon, with the spacing placed on the start side so it sits between
        // the text and the icon.
        if (iconRes != DrawableIds.none() && iconBeforeText.not()) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.padding(start = iconSpacing),
                colorFilter = ColorFilter.tint(colors.contentColor(enabled = enabled).value),
            )
        }
    }
}
