/*
 * A Compose frame for screens, callable from Java as ComposeScaffold.Screen through @JvmStatic: it
 * picks the Material palette from darkTheme, which follows the system setting by default, and
 * wraps content in a Surface that fills the window.
 */
package shared

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The frame of the screens drawn in Compose (MTAComposeActivity). */
object ComposeScaffold {
    /**
     * A surface that fills the window, in the light or dark colours, with the content on it; with
     * scrollable the content scrolls vertically.
     */
    @JvmStatic
    @Composable
    fun Screen(
        darkTheme: Boolean = isSystemInDarkTheme(),
        scrollable: Boolean = false,
        content: @Composable () -> Unit
    ) {
        MaterialTheme(colors = if (darkTheme) darkColors() else lightColors()) {
            val modifier = if (scrollable) {
                // rememberScrollState keeps the scroll position across recompositions; fillMaxSize
                // comes first so the scroll area is bounded by the window.
                Modifier.fillMaxSize().verticalScroll(rememberScrollState())
            } else {
                Modifier.fillMaxSize()
            }
            Surface(modifier = modifier) {
                content()
            }
        }
    }
}
