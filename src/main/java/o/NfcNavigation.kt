/*
 * Watches the view model's NFC state for the four flow-ending states and hands every other outcome
 * to IdvNfcScanner through the given callbacks.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * The NFC step: the scanner screen (IdvNfcScanner) on the activity's view model. The sheet starts
 * and stops the scanning, its continue after a read goes on to the portrait and a wrong access key
 * (the scanner's Failed) to the rescan; a chip read that ends the flow (an expired document, an
 * unsupported country or document, a restricted age) resets the state and leads to its screen.
 */
@Composable
fun NfcNavigation(
    viewModel: IdvViewModel,
    onStartScanning: () -> Unit,
    onCancelScanning: () -> Unit,
    onCapturePortrait: () -> Unit,
    onNfcSettings: () -> Unit,
    onExpiredDocument: () -> Unit,
    onRescanDocument: () -> Unit,
    onUnsupportedCountry: () -> Unit,
    onUnsupportedDocument: () -> Unit,
    onRestrictedAge: () -> Unit,
) {
    val state by viewModel.nfcState.collectAsStateWithLifecycle()
    // Keyed on state, it runs on entry and on each change; any other state returns early, leaving
    // navigation to the scanner's callbacks.
    LaunchedEffect(state) {
        val exit = when (state) {
            IdvViewModel.NfcState.Expired -> onExpiredDocument
            IdvViewModel.NfcState.UnsupportedCountry -> onUnsupportedCountry
            IdvViewModel.NfcState.UnsupportedDocument -> onUnsupportedDocument
            IdvViewModel.NfcState.RestrictedAge -> onRestrictedAge
            else -> return@LaunchedEffect
        }
        // Resetting before leaving means a terminal state left in place cannot fire the effect
        // again when this step is composed anew.
        viewModel.reset()
        exit()
    }
    // Several callbacks share a target: continue, success and completed all go to the portrait,
    // and sheet hidden, cancel and dismissed all cancel scanning.
    IdvNfcScanner(
        viewModel,
        onSheetShown = onStartScanning,
        onSheetHidden = onCancelScanning,
        onContinue = onCapturePortrait,
        onOpenNfcSettings = onNfcSettings,
        onCancel = onCancelScanning,
        onSuccess = onCapturePortrait,
        onCompleted = onCapturePortrait,
        onFailed = onRescanDocument,
        onDismissed = onCancelScanning,
    )
}
