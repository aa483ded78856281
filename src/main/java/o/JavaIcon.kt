@file:JvmName("IconKt")

package o

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * The Java screens' way to material's Icon, whose JVM name (Icon-ww6aTOc) is no Java name: the same
 * parameters and defaults, handed on.
 */
@JvmName("Icon_ww6aTOc_3")
@Composable
fun JavaIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) = Icon(painter, contentDescription, modifier, tint)
