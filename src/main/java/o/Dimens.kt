/*
 * Fixed Compose Dp values shared by the identity screens, split into spacings and component sizes.
 * Each is set once when its object loads, so changing one changes every screen that reads it.
 */
package o

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The identity screens' spacings. */
object Dimens {
    val horizontal: Dp = 16.dp
    val bottom: Dp = 24.dp
    val paddingTop: Dp = 8.dp
    val iconSize: Dp = 96.dp
    val spacerSmall: Dp = 8.dp
    val spacerMedium: Dp = 24.dp
    val spacerLarge: Dp = 32.dp

    /** Between the texts of a block; Java callers read it as getSpacing() (in dp). */
    @get:JvmName("getSpacing")
    val spacing: Dp = 12.dp
}

/** The identity screens' component sizes. */
object ComponentSizes {
    val cornerRadius: Dp = 16.dp
    val indicatorSize: Dp = 12.dp
}
