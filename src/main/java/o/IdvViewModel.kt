package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import mrz.MrzInfo
import sdk.PassportData
import sdk.PassportReadListener
import sdk.ReaderError

/**
 * The state that IdvActivity and its screens share through the activity's view model store: the
 * country the flow was started for (IdvActivity.start puts it under "key_country", which the
 * activity's SavedStateHandle holds), the MRZ data that opens the document's chip, the NFC state
 * with the outcome of the chip read, and the navigation events the activity acts on.
 */
class IdvViewModel(savedStateHandle: SavedStateHandle) : ViewModel(), PassportReadListener, NfcScanner {

    val country: Country = requireNotNull(savedStateHandle.get<Country>("key_country"))

    private val events = Channel<Navigation>(Channel.BUFFERED)
    private val nfc = MutableStateFlow<NfcState>(NfcState.Idle)
    val nfcState: StateFlow<NfcState> = nfc.asStateFlow()

    private var inputData: MrzInfo? = null

    fun events(): Flow<Navigation> = events.receiveAsFlow()

    /** The document being read, from its MRZ: three lines are an identity card's, two a passport's. */
    override val documentType: DocumentType
        get() = if (inputData?.isThreeLine == true) DocumentType.Id else DocumentType.Passport

    /** The document number, birth and expiry dates that the chip's access key is made from. */
    fun inputData(): MrzInfo? = inputData

    fun clear() {
        inputData = null
        nfc.value = NfcState.Idle
    }

    override fun stateFlow(): Flow<NfcState> = nfcState

    /** The scanner screen is done with a state (a terminal one, its sheet or its NFC dialog closed). */
    override fun reset() {
        nfc.value = NfcState.Idle
    }

    override fun onSheetHidden() = reset()

    override fun onNfcDialogClosed() = reset()

    fun onNfcReady() {
        nfc.value = NfcState.Ready
    }

    fun onNfcUnavailable() {
        nfc.value = NfcState.Unavailable
    }

    override fun onMessage(message: String) {
        nfc.value = NfcState.Reading(message)
    }

    override fun onPassportRead(passportData: PassportData) {
        nfc.value = NfcState.Read(passportData)
    }

    override fun onError(error: ReaderError) {
        nfc.value = NfcState.Failed(error)
    }

    sealed class Navigation {
        data object Exit : Navigation()
    }

    sealed interface NfcState {
        data object Idle : NfcState
        data object Ready : NfcState
        data object Unavailable : NfcState
        data class Reading(val message: String) : NfcState
        data class Read(val passportData: PassportData) : NfcState
        data class Failed(val error: ReaderError) : NfcState
    }
}
