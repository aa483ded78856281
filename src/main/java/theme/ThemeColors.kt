/*
 * Thin wrappers around the design kit's colour helpers. The composable ones read the current
 * theme; blend is a plain function that works outside composition.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import o.blendColor
import o.colorInDarkTheme
import o.nccColor

/**
 * Picks a palette entry for the current theme (light or dark, standard or local colour set);
 * the choosing is done by the design kit's functions in o/NccColor.kt.
 */
internal object ThemeColors {
    @Composable
    fun pick(light: Color, lightLocal: Color, dark: Color, darkLocal: Color): Color =
        nccColor(light, lightLocal, dark, darkLocal)

    @Composable
    fun pickThree(light: Color, lightLocal: Color, dark: Color): Color = nccColor(light, lightLocal, dark)

    @Composable
    fun pickTwo(light: Color, dark: Color): Color = colorInDarkTheme(light, dark)

    /**
     * Not composable and independent of the theme; the arguments pass through unchanged.
     */
    fun blend(color: Color, onto: Color, alpha: Float): Color = blendColor(color, onto, alpha)
}
