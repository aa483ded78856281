/*
 * Names the scaffold's colours by role. Each is a composable getter that reads NccColor on every
 * access, never a stored value, so the colours follow theme changes while composing. The content
 * surface modifier simply fills the available space.
 */
package ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.NccColor

/** The scaffold's colours, from the design kit's palette. */
internal object AppTheme {
    val surfaceColor: Color @Composable get() = NccColor.PrimaryBackground
    val barColor: Color @Composable get() = NccColor.SecondaryLightBackground
    val barContentColor: Color @Composable get() = NccColor.HeaderText
    val scrimColor: Color @Composable get() = NccColor.LoadingOverlayBackground
    val onScrimColor: Color @Composable get() = NccColor.DarkThemePrimaryText
}

/** The scaffold's content surface fills the space below the top bar. */
internal fun Modifier.scaffoldSurface(): Modifier = this.fillMaxSize()
