/*
 * Groups eight bundled font resources into each of two Compose font families, one for large text
 * and one for small. Each family covers light, regular, medium and bold weights in upright and
 * italic styles, and a text style picks a family here and gets the member whose weight and style
 * match its request.
 */
package o

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.cydalia.ncc.R

object AppFonts {
	/**
	 * Each entry pairs a resource with the weight and style it serves, so a style asking for
	 * Medium Italic gets the medium italic file; weights not listed here are matched to the
	 * nearest listed one.
	 */
	val largeFontFamily = FontFamily(
		Font(
			R.font.cydalia_sans_large_web_light,
			FontWeight.Light,
			FontStyle.Normal
		),
		Font(
			R.font.cydalia_sans_large_web_light_italic,
			FontWeight.Light,
			FontStyle.Italic
		),
		Font(
			R.font.cydalia_sans_large_web_regular,
			FontWeight.Normal,
			FontStyle.Normal
		),
		Font(
			R.font.cydalia_sans_large_web_italic,
			FontWeight.Normal,
			FontStyle.Italic
		),
		Font(
			R.font.cydalia_sans_large_web_medium,
			FontWeight.Medium,
			FontStyle.Normal
		),
		Font(
			R.font.cydalia_sans_large_web_medium_italic,
			FontWeight.Medium,
			FontStyle.Italic
		),
		Font(
			R.font.cydalia_sans_large_web_bold,
			FontWeight.Bold,
			FontStyle.Normal
		),
		Font(
			R.font.cydalia_sans_large_web_bold_italic,
			FontWeight.Bold,
			FontStyle.Italic
		)
	)

	/**
	 * Mirrors largeFontFamily entry for entry with the small-text resources, so moving a style
	 * between the two families keeps the same weight and style coverage.
	 */
	val smallFontFamily = FontFamily(
		Font(
			R.font.cydalia_sans_small_web_light,
			FontWeight.Light,
			FontStyle.Normal
		),
		Font(
			R.font.cydalia_sans_small_web_light_italic,
			FontWeight.Light,
			FontStyle.Italic
		),
		Font(
			R.font.cydalia_sans_small_web_regular,
			FontWeight.Normal,
			FontStyle.Normal
		),
		Font(
			R.font.cydalia_sans_small_web_italic,
			FontWeight.Normal,
			FontStyle.Italic
		),
		Font(
			R.font.cydalia_sans_small_web_medium,
			FontWeight.Medium,
			FontStyle.Normal
		),
		Font(
			R.font.cydalia_sans_small_web_medium_italic,
			FontWeight.Medium,
			FontStyle.Italic
		),
		Font(
			R.font.cydalia_sans_small_web_bold,
			FontWeight.Bold,
			FontStyle.Normal
		),
		Font(
			R.font.cydalia_sans_small_web_bold_italic,
			FontWeight.Bold,
			FontStyle.Italic
		)
	)
}
