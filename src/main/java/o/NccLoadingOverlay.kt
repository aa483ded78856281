/*
 * Draws a full-screen scrim with a large spinner and, when the state allows, a button, but only
 * while the given BlockingOverlayState is visible. The state is created and kept by
 * rememberBlockingOverlayState, and button taps go through onDismissClick, which may dismiss that
 * state before running the caller's callback.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import com.cydalia.ncc.R

@Composable
fun NccLoadingOverlay(
    modifier: Modifier = Modifier,
    state: BlockingOverlayState = rememberBlockingOverlayState(),
    spinnerText: String? = null,
    buttonText: String = stringResource(id = R.string.ncc_cancel),
    dismissOnClick: Boolean = true,
    onClick: () -> Unit = {}
) {
    // While hidden, nothing is composed, so content below stays usable.
    if (state.isVisible) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .pointerInput(Unit) { }
                .background(NccColors.scrimColor),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            NccSpinner(
                text = spinnerText,
                size = NccSpinnerSize.LARGE
            )
            if (state.showsButton) {
                NccButton(
                    modifier = Modifier.padding(top = NccSpacing.topSpacing),
                    style = ButtonStyle.Secondary,
                    text = buttonText,
                    onClick = { onDismissClick(dismissOnClick, state, onClick) }
                )
            }
        }
    }
}

@Composable
fun rememberBlockingOverlayState(
    dismissOnClick: Boolean = false,
    spinning: Boolean = false
): BlockingOverlayState {
    // Keyed on spinning, so changing spinning discards the saved state and builds a new one;
    // otherwise the state survives recreation through the saver.
    return rememberSaveable(
        spinning,
        saver = BlockingOverlayState.saver(dismissOnClick)
    ) {
        BlockingOverlayState(dismissOnClick, spinning)
    }
}

private fun onDismissClick(
    dismissOnClick: Boolean,
    state: BlockingOverlayState,
    onClick: () -> Unit
) {
    // Dismissal happens before onClick, so with dismissOnClick true the callback runs after the
    // state has been dismissed.
    if (dismissOnClick) {
        state.dismiss()
    }
    onClick()
}
