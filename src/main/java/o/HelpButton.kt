/*
 * Two small Compose helpers: one passes the click callback straight to the button, the other
 * stores a visibility flag in state.
 */
package o

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The help button of the NFC scanner's top bar: the help icon (o.ComposableSingletons) in an icon button. */
@Suppress("UNCHECKED_CAST")
@Composable
fun HelpButton(onClick: () -> Unit) {
    IconButton(onClick = onClick, content = ComposableSingletons.INSTANCE.lambda as @Composable () -> Unit)
}

/** Shows or hides the help that reads [state]. */
internal fun setHelpVisible(state: MutableState<Boolean>, visible: Boolean) {
    // Compose recomposes whatever read this state after the write.
    state.value = visible
}
