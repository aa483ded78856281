/*
 * Two text styles on the kit's font family: titles at 16 sp medium and body at 14 sp normal, each
 * built fresh on every call.
 */
package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object NccTypography {
    @Composable
    fun titleStyle(): TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = NccFonts.fontFamily,
    )

    @Composable
    fun bodyStyle(): TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = NccFonts.fontFamily,
    )
}
