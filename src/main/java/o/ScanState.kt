/*
 * The states an NFC scan moves through. Only Scanning carries data, a progress value; the others
 * are singletons, so a when over them can be exhaustive.
 */
package o

/** Where the NFC chip read stands, as the scanner screen (IdvNfcScanner) draws and handles it. */
sealed interface ScanState {
    data object Idle : ScanState
    data object NfcDisabled : ScanState
    data class Scanning(val progress: Float) : ScanState
    data object Reading : ScanState
    data object Locating : ScanState
    data object Succeeded : ScanState
    data object Completed : ScanState
    data object Cancelled : ScanState
    data object Failed : ScanState
    data object Dismissed : ScanState
}
