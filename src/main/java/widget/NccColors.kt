/*
 * Named colours for the warning and panel widgets, each read from NccColor at call time.
 * warningBackground is a composable property, while the panel colours are composable functions.
 */
package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.NccColor

/**
 * The panel and warning colours, taken from the design kit's palette.
 */
internal object NccColors {
    val warningBackground: Color @Composable get() = NccColor.WarningNotificationBackground

    @Composable fun panelBackground(): Color = NccColor.SecondaryLightBackground
    @Composable fun textColor(): Color = NccColor.PrimaryText
    @Composable fun infoTextColor(): Color = NccColor.StatusReadMoreText
    @Composable fun closeIconTint(): Color = NccColor.IconTint
}
