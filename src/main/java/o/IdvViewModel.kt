/*
 * Tracks a chip read. setInputData stores the MRZ, the reader callbacks onMessage, onPassportRead
 * and onError move the NFC state flow, and the scanner screen returns it to Idle through reset or
 * the sheet and dialog callbacks. onPassportRead checks expiry, age and issuing country against
 * the stored MRZ before accepting the data. Navigation events go out on a buffered channel.
 */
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The state that IdvActivity and its screens share through the activity's view model store: the
 * country the flow was started for (IdvActivity.start puts it under "key_country", which the
 * activity's SavedStateHandle holds), the MRZ data that opens the document's chip, the NFC state
 * with the outcome of the chip read, and the navigation events the activity acts on.
 */
class IdvViewModel(savedStateHandle: SavedStateHandle) : ViewModel(), PassportReadListener, NfcScanner {

    val country: Country = requireNotNull(savedStateHandle.get<Country>("key_country"))

    /**
     * receiveAsFlow hands each event to one collector only, and BUFFERED lets sends wait in the
     * channel while no one is collecting.
     */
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

    /** The start-authentication step hands on the MRZ that it read from the document. */
    fun setInputData(mrz: MrzInfo) {
        inputData = mrz
    }

    /**
     * Unlike reset, this also forgets the MRZ, so a later chip read is ignored until setInputData
     * runs again.
     */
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

    /**
     * A read chip is checked against the MRZ that opened it (the chip's data group 1 holds the same
     * zone; its dates are YYMMDD): an expired document, a holder under MINIMUM_AGE or a document that
     * another country issued ends the flow at its screen; any other read goes on to the portrait.
     */
    override fun onPassportRead(passportData: PassportData) {
        // Without an MRZ the read is dropped and the state stays as it was.
        val mrz = inputData ?: return
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()).toInt()
        // The two-digit year is first read as 20YY and moved back a century when that falls after
        // today. Example: with today at 20240615, birth 300101 gives 20300101, which is too late,
        // so it becomes 19300101. Birth 100101 gives 20100101, and 20100101 + 150000 = 20250101 >
        // 20240615, so the result is RestrictedAge.
        val birth = (20000000 + mrz.birthDate.toInt()).let { if (it > today) it - 1000000 else it }
        nfc.value = when {
            // Expiry is always read as 20YY; for example, 231231 gives 20231231 < 20240615, so
            // Expired. The checks run in this order and the first one that holds wins.
            20000000 + mrz.expiryDate.toInt() < today -> NfcState.Expired
            birth + MINIMUM_AGE * 10000 > today -> NfcState.RestrictedAge
            // The country passes only if country.name equals a two-letter ISO code whose
            // three-letter code is the MRZ's issuing country, for example FR with FRA.
            Locale.getISOCountries().none { it == country.name && Locale("", it).isO3Country == mrz.issuingCountry } ->
                NfcState.UnsupportedCountry
            else -> NfcState.Read(passportData)
        }
    }

    /** The reader's -3002 is a tag that is no passport's chip: the document is not supported. */
    override fun onError(error: ReaderError) {
        nfc.value = if (error.errorCode == -3002) NfcState.UnsupportedDocument else NfcState.Failed(error)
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
        data object Expired : NfcState
        data object RestrictedAge : NfcState
        data object UnsupportedCountry : NfcState
        data object UnsupportedDocument : NfcState
    }

    private companion object {
        const val MINIMUM_AGE = 15
    }
}
