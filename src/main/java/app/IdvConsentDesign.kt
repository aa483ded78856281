/*
 * Small design tokens and one layout composable for a consent screen: an icon, title and caller
 * content scroll in a weighted column above two full-width buttons pinned to the bottom.
 */
package app

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.NccColor
import widget.ButtonType
import widget.NccButton
import widget.NccTypography

/** The spacings of the consent screen. */
internal object Sizes {
    val spacing = Spacing

    /**
     * Fixed values, read as plain properties rather than from the composition.
     */
    object Spacing {
        val section = 24.dp
        val tiny = 4.dp
        /**
         * In sp, unlike the others, so it scales with the user's font size like text does.
         */
        val bulletIndent = 16.sp
    }
}

/** The consent screen's text colour, from the design kit's palette. */
internal object ThemeColors {
    /**
     * A composable getter, so the colour is read from the kit each time during composition.
     */
    val text: Color @Composable get() = NccColor.PrimaryText
}

/** The consent screen's text styles, the design kit's. */
internal object Theme {
    val typography = Typography

    object Typography {
        val body: TextStyle @Composable get() = NccTypography.bodyStyle()
        val subtitle: TextStyle @Composable get() = NccTypography.titleStyle()
    }
}

/**
 * An icon and a title over the scrolling [content], with the primary and secondary buttons kept
 * at the bottom.
 */
@Composable
internal fun ConsentBottomBar(
    title: String,
    @DrawableRes icon: Int,
    primaryLabel: String,
    secondaryLabel: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Fills the screen with 16 dp padding and 8 dp between the scroll area and each button.
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // weight(1f) gives this column all height the buttons leave, which also bounds it for
        // verticalScroll, so only this part scrolls.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Sizes.spacing.section)
        ) {
            // No content description, so accessibility services skip the icon.
            Image(painter = painterResource(icon), contentDescription = null)
            Text(text = title, color = ThemeColors.text, style = Theme.typography.subtitle)
            content()
        }
        NccButton(modifier = Modifier.fillMaxWidth(), text = primaryLabel, onClick = onPrimaryClick)
        NccButton(modifier = Modifier.fillMaxWidth(), type = ButtonType.Secondary, text = secondaryLabel, onClick = onSecondaryClick)
    }
}
