/*
 * The button group's content lambda calls button on a ButtonGroupScopeImpl, which records each
 * type and content pair in call order. The group then reads those pairs through buttons(),
 * together with the scrollable flag and the fixed ButtonGroupDimens spacing.
 */
package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Which side a landscape button group starts from. */
enum class ButtonGroupAlignment {
    Left,
    Right,
}

/** The two measuring passes of a button group. */
internal enum class ButtonGroupSlot {
    Main,
    Dependant,
}

/**
 * Where a [ButtonGroup]'s buttons are declared; the group shows them ordered by their type
 * (primary first).
 */
interface ButtonGroupScope {
    fun button(type: ButtonType, content: @Composable () -> Unit)
}

internal class ButtonGroupScopeImpl(val scrollable: Boolean) : ButtonGroupScope {
    private val buttons = mutableListOf<Pair<ButtonType, @Composable () -> Unit>>()

    override fun button(type: ButtonType, content: @Composable () -> Unit) {
        buttons += type to content
    }

    /**
     * Returns the live backing list rather than a copy, so buttons added later appear in it.
     */
    fun buttons(): List<Pair<ButtonType, @Composable () -> Unit>> = buttons
}

internal object ButtonGroupDefaults {
    val dimens = ButtonGroupDimens()
}

internal class ButtonGroupDimens {
    fun horizontalPadding(): Dp = 24.dp
    fun verticalPadding(): Dp = 16.dp
    fun gap(): Dp = 8.dp
}
