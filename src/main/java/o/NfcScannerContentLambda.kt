/*
 * Composable screen content that shows scan instructions for a passport or an identity card and,
 * for a recoverable verification error, an error dialog. Both instruction variants open the shared
 * bottom sheet in a coroutine launched on scope and record the same IDV_SCAN_CHIP event. The
 * dialog hides that sheet and passes its Boolean choice to view.
 */
package o

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.cydalia.mobiletoken.analytics.TrackingElementId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NfcScannerContentLambda(
    private val callType: DocumentType,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val hint: AnalyticsTracker,
    private val callback: ScanState.VerificationErrorType,
    private val view: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        when(callType) {
            DocumentType.PASSPORT -> PassportScanInstructions { showPassportSheet(scope, hint, sheetState) }
            DocumentType.IDENTITY_CARD -> IdentityCardScanInstructions { showIdentitySheet(scope, hint, sheetState) }
        }
        when {
            // Only the Recoverable subtype shows the dialog; any other error type shows the
            // instructions alone.
            callback is ScanState.VerificationErrorType.Recoverable -> {
                ScanErrorDialog { hideAndReport(scope, view, sheetState, it) }
            }
        }
    }
    private fun showPassportSheet(scope: CoroutineScope, hint: AnalyticsTracker, sheetState: ModalBottomSheetState) {
        scope.launch { sheetState.show() }
        hint.trackEvent(TrackingElementId.IDV_SCAN_CHIP)
    }
    private fun showIdentitySheet(scope: CoroutineScope, hint: AnalyticsTracker, sheetState: ModalBottomSheetState) {
        scope.launch { sheetState.show() }
        hint.trackEvent(TrackingElementId.IDV_SCAN_CHIP)
    }
    /**
     * The hide is launched and not awaited, so view gets the choice before the sheet has finished
     * hiding.
     */
    private fun hideAndReport(scope: CoroutineScope, view: (Boolean) -> Unit, sheetState: ModalBottomSheetState, choice: Boolean) {
        scope.launch { sheetState.hide() }
        view(choice)
    }
}
