/*
 * Two flat top bars that differ only in whether a title is shown. Both turn an optional packed
 * ARGB Int into a Compose Color, or fall back to the theme colour when it is null. Both put the
 * shared back-arrow button in the navigation slot and the caller's extra buttons in the actions
 * slot.
 */
package ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cydalia.mobiletoken.R

/** The scaffold's top bar with a title; [backgroundColor] is an ARGB colour, the theme's when null. */
@Composable
internal fun TitleTopBar(
    title: String,
    backgroundColor: Int?,
    extraButtons: @Composable RowScope.() -> Unit,
    navigationIcon: () -> Unit,
) {
    // Color(Int) reads the value as packed ARGB with alpha in the top byte; elevation 0 leaves the
    // bar without a shadow.
    TopAppBar(
        title = { Text(text = title, color = AppTheme.barContentColor) },
        navigationIcon = { NavigationButton(navigationIcon) },
        actions = extraButtons,
        backgroundColor = backgroundColor?.let { Color(it) } ?: AppTheme.barColor,
        elevation = 0.dp,
    )
}

/** The scaffold's top bar without a title. */
@Composable
internal fun TopBar(
    backgroundColor: Int?,
    extraButtons: @Composable RowScope.() -> Unit,
    navigationIcon: () -> Unit,
) {
    // The empty title lambda keeps the title slot blank while the bar keeps its navigation and
    // action slots.
    TopAppBar(
        title = { },
        navigationIcon = { NavigationButton(navigationIcon) },
        actions = extraButtons,
        backgroundColor = backgroundColor?.let { Color(it) } ?: AppTheme.barColor,
        elevation = 0.dp,
    )
}

@Composable
private fun NavigationButton(onClick: () -> Unit) {
    // contentDescription is null, so accessibility services read no label for the arrow; the tint
    // matches the title colour.
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(R.drawable.arrow),
            contentDescription = null,
            tint = AppTheme.barContentColor,
        )
    }
}
