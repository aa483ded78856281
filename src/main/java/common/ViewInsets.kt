package common

import android.view.View
import shared.WindowInsetsHelper

/** Pads a top app bar by the status bar. */
fun View?.applyTopBarInsets() = WindowInsetsHelper.applyToolbarInsets(this)

/** Pads a screen's content by the side and bottom system bars and the keyboard. */
fun View?.applyContainerInsets() = WindowInsetsHelper.applyContentInsets(this)
