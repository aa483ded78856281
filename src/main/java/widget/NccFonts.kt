/*
 * Builds one font family, once, with light, regular and medium faces; fontFamily() returns that
 * same instance, so callers of the property and of the function share it.
 */
package widget

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.cydalia.ncc.R

/** The design kit's font family (res/font/ncc_fonts_*). */
internal object NccFonts {
    val fontFamily: FontFamily = FontFamily(
        Font(R.font.ncc_fonts_light, FontWeight.Light),
        Font(R.font.ncc_fonts_regular, FontWeight.Normal),
        Font(R.font.ncc_fonts_medium, FontWeight.Medium),
    )

    fun fontFamily(): FontFamily = fontFamily
}
