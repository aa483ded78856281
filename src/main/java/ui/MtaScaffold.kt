/*
 * Wraps a Material Scaffold in a full-size Box, picks a top bar based on whether a title is
 * present, and shows the caller's content on a themed Surface that receives the scaffold's inner
 * padding. An overlay is then layered above everything. The public function forwards its arguments
 * unchanged to a private implementation.
 */
package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MtaScaffold(
    title: String,
    currentSelectedTab: OverlayState = rememberOverlayState(),
    titleSuffix: String? = null,
    showNavigationIcon: Boolean = true,
    onBackClick: () -> Unit = {},
    backgroundColor: Int? = null,
    navigationIcon: () -> Unit = {},
    extraButtons: @Composable RowScope.() -> Unit = {},
    focus: @Composable (PaddingValues) -> Unit
) {
    // Arguments are positional, so they must follow the private function's parameter order, where
    // extraButtons comes before navigationIcon.
    BaseMtaScaffold(
        title,
        currentSelectedTab,
        titleSuffix,
        showNavigationIcon,
        onBackClick,
        backgroundColor,
        extraButtons,
        navigationIcon,
        focus
    )
}

@Composable
private fun BaseMtaScaffold(
    title: String?,
    currentSelectedTab: OverlayState,
    titleSuffix: String?,
    showNavigationIcon: Boolean,
    onBackClick: () -> Unit,
    backgroundColor: Int?,
    extraButtons: @Composable RowScope.() -> Unit,
    navigationIcon: () -> Unit,
    focus: @Composable (PaddingValues) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            topBar = {
                if (title != null) {
                    TitleTopBar(title, backgroundColor, extraButtons, navigationIcon)
                } else {
                    TopBar(backgroundColor, extraButtons, navigationIcon)
                }
            }
        ) { values ->
            Surface(
                modifier = Modifier.scaffoldSurface(),
                color = AppTheme.surfaceColor
            ) {
                // Passing the scaffold's padding lets the content avoid the area under the top
                // bar.
                focus(values)
            }
        }
        // Drawn after the scaffold so it sits on top of the screen content
        Overlay(
            state = currentSelectedTab,
            text = titleSuffix,
            visible = showNavigationIcon,
            onClick = onBackClick
        )
    }
}
