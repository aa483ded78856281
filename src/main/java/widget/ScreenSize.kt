/*
 * Reads the width and height in pixels from the context's current display metrics on every call.
 */
package widget

import android.content.Context

/** The screen's size in pixels. */
internal object ScreenSize {
    fun width(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun height(context: Context): Int = context.resources.displayMetrics.heightPixels
}
