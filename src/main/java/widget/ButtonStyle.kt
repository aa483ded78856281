/*
 * The kinds of button, and the drawing settings one kind resolves to; a style built with its
 * defaults has no border and is not compact.
 */
package widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonColors

enum class ButtonType {
    Primary,
    Secondary,
    Flat,
    FlatCompact,
}

/**
 * What one [ButtonType] draws with: its colours, an optional border, and whether it is compact.
 */
internal data class ButtonStyle(
    val colors: ButtonColors,
    val border: BorderStroke? = null,
    val compact: Boolean = false,
)
