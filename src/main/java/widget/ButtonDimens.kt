/*
 * Fixed sizes and the label text style that buttons share. Each getter returns the same constant
 * on every call. The label style is built fresh on each call from the shared NccFonts family.
 */
package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object ButtonDimens {
    fun minHeight(): Dp = 48.dp
    fun minWidth(): Dp = 120.dp
    fun horizontalPadding(): Dp = 24.dp
    fun verticalPadding(): Dp = 12.dp
    fun smallSpacing(): Dp = 8.dp
    fun borderWidth(): Dp = 1.dp
    fun cornerRadius(): Dp = 24.dp
}

internal object ButtonTextStyles {
    @Composable
    fun label(): TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = NccFonts.fontFamily,
    )
}
