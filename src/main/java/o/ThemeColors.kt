/*
 * Maps the identity screens' colour roles to the design kit's palette; every getter is composable,
 * so it can be read only from composable code.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.NccColor

/** The identity screens' colours, from the design kit's palette (theme/NccColor.kt). */
object ThemeColors {
    /** The text colour of the current theme; Java callers read it as textColor(composer, $stable). */
    val textPrimary: Color
        @JvmName("textColor") @Composable get() = NccColor.PrimaryText

    /** The NFC scanner's bottom sheet. */
    val sheetBackground: Color
        @Composable get() = NccColor.PrimaryBackground

    /** A lit and an unlit dot of the chip read's progress. */
    val progressActive: Color
        @Composable get() = NccColor.CtaLinkIcon
    val progressInactive: Color
        /**
         * A fixed gray from the Color constants rather than the palette, so it stays the same
         * whatever theme is active.
         */
        @Composable get() = Color.Gray
}
