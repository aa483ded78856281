/*
 * Fixed sizes and the link colour for the external link, reached through the short internal
 * aliases dimens and palette.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.NccColor

/** Sizes of the design kit's external link (o/NccExternalLink.kt); icon and spacer fit its 30.sp slot. */
internal object NccExternalLinkDimens {
    fun fontSize(): TextUnit = 16.sp
    fun textHeight(): TextUnit = 20.sp
    fun spacerWidth(): Dp = 6.dp
    fun iconSize(): Dp = 20.dp
    fun paddingEnd(): Dp = 4.dp
}

/** Colours of the design kit's external link: text and icon in the link colour. */
internal object NccExternalLinkPalette {
    @Composable
    fun contentColor(): Color = NccColor.CtaLinkIcon
}

/**
 * Both aliases point at the single object instances, so dimens.fontSize() is
 * NccExternalLinkDimens.fontSize().
 */
internal val dimens = NccExternalLinkDimens
internal val palette = NccExternalLinkPalette
