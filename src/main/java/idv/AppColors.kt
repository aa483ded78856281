/*
 * Theming indirection for the identity screens: callers name a colour role or a spacing, resolve
 * maps the role to NccColor inside composition, and iconTopPadding is a fixed 24 dp.
 */
package idv

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.NccColor

/** The colour roles of the identity screens; [current] resolves a role to the theme's colour. */
internal object AppColors {
    val iconTint = ColorRole.IconTint

    val current: ColorScheme get() = ColorScheme

    enum class ColorRole {
        IconTint,
    }

    object ColorScheme {
        @Composable
        fun resolve(role: ColorRole): Color = when (role) {
            ColorRole.IconTint -> NccColor.IconTint
        }
    }
}

/** The spacings of the identity screens. */
internal object Spacing {
    val current: Values get() = Values

    object Values {
        fun iconTopPadding(): Dp = 24.dp
    }
}
