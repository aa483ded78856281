/*
 * Holds the sentinel id used when no drawable is set.
 */
package widget

import androidx.annotation.DrawableRes

internal object DrawableIds {
    /** The "no drawable" id (resource ids are never 0). */
    @DrawableRes
    fun none(): Int = 0
}
