/*
 * Keeps whether a full-screen blocking overlay is up and draws it: OverlayState holds the flag as
 * Compose state, rememberOverlayState keeps one instance per composition, and Overlay reads the
 * flag and draws nothing while it is false. The cancel button hides the overlay before it runs
 * onClick, so a callback that calls show() again leaves the overlay showing.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Whether the scaffold's blocking overlay is shown. */
class OverlayState(visible: Boolean = false) {
    /**
     * Compose state, so Overlay recomposes whenever show or dismiss flips it; the private setter
     * leaves those two as the only writers.
     */
    var isVisible by mutableStateOf(visible)
        private set

    fun show() {
        isVisible = true
    }

    fun dismiss() {
        isVisible = false
    }
}

/**
 * remember keeps one OverlayState, starting hidden, across recompositions until the caller leaves
 * the composition.
 */
@Composable
fun rememberOverlayState(): OverlayState = remember { OverlayState() }

/**
 * A scrim over the whole screen with a spinner and an optional [text] while [state] is visible;
 * it takes the touches meant for the screen beneath. With [visible] set it shows a cancel button
 * that dismisses the overlay and calls [onClick].
 */
@Composable
internal fun Overlay(
    state: OverlayState,
    text: String?,
    visible: Boolean,
    onClick: () -> Unit,
) {
    // Returning before any layout emits nothing, so a hidden overlay takes no space and no
    // touches.
    if (!state.isVisible) return
    // The empty pointerInput block makes the column a hit target, so touches stop there;
    // fillMaxSize comes before background so the scrim covers the whole screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) { }
            .background(AppTheme.scrimColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = AppTheme.onScrimColor)
        text?.let {
            Text(text = it, color = AppTheme.onScrimColor, modifier = Modifier.padding(top = 16.dp))
        }
        if (visible) {
            TextButton(
                modifier = Modifier.padding(top = 16.dp),
                onClick = {
                    state.dismiss()
                    onClick()
                },
            ) {
                Text(text = stringResource(android.R.string.cancel), color = AppTheme.onScrimColor)
            }
        }
    }
}
