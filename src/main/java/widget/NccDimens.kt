/*
 * Fixed sizes for the warning banner, as plain properties, and for the panel, as functions
 * returning constants. Warning textSize and panel infoTextSize are both 14 sp but change
 * independently.
 */
package widget

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object NccDimens {
    // Warning
    val textSize: TextUnit = 14.sp
    val cornerRadius: Dp = 8.dp
    val contentPadding: Dp = 16.dp
    val iconSize: Dp = 24.dp
    val iconSpacing: Dp = 12.dp
    val titleBottomPadding: Dp = 4.dp

    // Panel
    fun panelCornerRadius(): Dp = 8.dp
    fun panelMinWidth(): Dp = 280.dp
    fun horizontalPadding(): Dp = 16.dp
    fun verticalPadding(): Dp = 16.dp
    fun itemSpacing(): Dp = 8.dp
    fun infoRowMinWidth(): Dp = 48.dp
    fun infoTextSize(): TextUnit = 14.sp
    fun closeIconSize(): Dp = 24.dp
}
