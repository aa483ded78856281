package o

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import widget.NccFonts

/** The identity screens' text styles, in the design kit's font. */
object TextStyles {
    /** Body text: descriptions and notes under a screen's title. */
    val body: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = NccFonts.fontFamily)

    /** A screen's or a sheet's title. */
    val title: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = NccFonts.fontFamily)

    /** A bottom sheet's header row. */
    val header: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = NccFonts.fontFamily)
}
