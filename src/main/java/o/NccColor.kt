/*
 * Picks one of several theme colors during composition from two inputs: system dark mode and
 * whether the current ColorConfigLocal value reports local. The public overloads delegate to
 * private selectors. blendColor inverts alpha compositing, returning the color that, drawn at the
 * given alpha over resultColor, gives color.
 */
package o

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun nccColor(
	light: Color,
	lightLocal: Color,
	dark: Color,
	darkLocal: Color
): Color = colorForLocalAndDark(light, lightLocal, dark, darkLocal)

@Composable
fun nccColor(
	light: Color,
	lightLocal: Color,
	dark: Color
): Color = colorForLocal(light, lightLocal, dark)

fun blendColor(color: Color, resultColor: Color, alpha: Float): Color = blend(color, resultColor, alpha)

@Composable
fun colorInDarkTheme(
	lightColor: Color,
	darkColor: Color
) = if (isSystemInDarkTheme()) darkColor else lightColor

@Composable
private fun colorForLocal(
	light: Color,
	lightLocal: Color,
	dark: Color
): Color {
	// With no dark local variant, local wins over dark mode, so a local config in dark mode still
	// gets lightLocal.
	val local = ColorConfigLocal.get().current.isLocal()
	return if (local) {
		lightLocal
	} else if (isSystemInDarkTheme()) {
		dark
	} else {
		light
	}
}

@Composable
private fun colorForLocalAndDark(
	light: Color,
	lightLocal: Color,
	dark: Color,
	darkLocal: Color
): Color {
	val local = ColorConfigLocal.get().current.isLocal()
	val darkMode = isSystemInDarkTheme()

	// Covers all four combinations: neither gives light, dark only gives dark, local only gives
	// lightLocal, both give darkLocal.
	return if (!local && !darkMode) {
		light
	} else if (!local && darkMode) {
		dark
	} else if (local && !darkMode) {
		lightLocal
	} else {
		darkLocal
	}
}

/**
 * The alpha channel is solved with the same formula as red, green and blue.
 */
private fun blend(color: Color, onto: Color, alpha: Float): Color = Color(
	unblendChannel(color.red, onto.red, alpha),
	unblendChannel(color.green, onto.green, alpha),
	unblendChannel(color.blue, onto.blue, alpha),
	unblendChannel(color.alpha, onto.alpha, alpha)
)

/**
 * Solves color = source × alpha + component × (1 − alpha) for source: color 0.6, component 0.2,
 * alpha 0.5 gives (0.6 − 0.1) / 0.5 = 1.0.
 */
private fun unblendChannel(color: Float, component: Float, alpha: Float) =
	(color - component * (1 - alpha)) / alpha
