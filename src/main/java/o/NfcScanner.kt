/*
 * Declares what the scanner screen needs from the chip read, and maps each NFC state to a
 * ScanState through the scanState extension.
 */
package o

import kotlinx.coroutines.flow.Flow

/**
 * The chip read that the NFC scanner screen runs: the document being read, the read's state and
 * what the screen reports back. IdvViewModel, which IdvActivity feeds with the reader's events, is it.
 */
interface NfcScanner {
    val documentType: DocumentType

    fun stateFlow(): Flow<IdvViewModel.NfcState>

    fun reset()

    fun onSheetHidden()

    fun onNfcDialogClosed()
}

/**
 * The scanner screen's state for a read state: a read document shows the sheet's complete view, a
 * wrong access key (the reader's -3003: the MRZ's number or dates) sends the user to rescan the
 * document, any other failure shows the sheet's error view with its retry; a read that ends the flow
 * leaves the scanner idle while NfcNavigation leads to its screen.
 */
val IdvViewModel.NfcState.scanState: ScanState
    get() = when (this) {
        // The when has no else branch, so adding an NfcState case breaks compilation here until it
        // is mapped.
        IdvViewModel.NfcState.Idle, IdvViewModel.NfcState.Ready, IdvViewModel.NfcState.Expired,
        IdvViewModel.NfcState.RestrictedAge, IdvViewModel.NfcState.UnsupportedCountry,
        IdvViewModel.NfcState.UnsupportedDocument -> ScanState.Idle
        // Below, Reading always shows progress 0f whatever its fields hold, and a Failed with
        // errorCode -3003 gives Failed while any other code, say -1, gives Locating.
        IdvViewModel.NfcState.Unavailable -> ScanState.NfcDisabled
        is IdvViewModel.NfcState.Reading -> ScanState.Scanning(0f)
        is IdvViewModel.NfcState.Read -> ScanState.Reading
        is IdvViewModel.NfcState.Failed -> if (error.errorCode == -3003) ScanState.Failed else ScanState.Locating
    }
