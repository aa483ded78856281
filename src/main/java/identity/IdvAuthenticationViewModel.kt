/*
 * Runs a document-reading and enrolment flow and publishes each step as a State on stateFlow. The
 * NFC callbacks onProgress, onError and onRead move the Phase states. A read that passes every
 * check is kept in pendingStub. setTag and setEnrolled then send the tag, document and user id to
 * the verifier or repository, and handleResult turns the answer into Enrolment states, activating
 * through the validator when asked. setEnrolled needs a stored document from onRead and a tag from
 * setTag, or it ends in EnrolmentFailure. pendingStub and readCount are shared by the callbacks
 * and cleared by most reset-style methods.
 */
package identity

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ICustomTabsCallback
import javax.inject.Inject

class IdvAuthenticationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: Repository,
    private val verifier: Verifier,
    private val validator: Validator,
    private val lambdas: RestrictedAgeLambdas,
    private val box: Box,
    private val dispatcher: CoroutineDispatcher
) : ViewModel(), CallbackHandler {

    /**
     * This is read once at construction, and a missing saved value throws. It is used for the
     * country and user-id checks and is passed to enrolment.
     */
    val resultData: ResultData = requireNotNull(savedStateHandle.get<ResultData>("key_country"))

    private val state = MutableStateFlow<State>(Enrolment.Initializing)
    val stateFlow: StateFlow<State> = state.asStateFlow()

    var pendingStub: DocumentData? = null
        private set
    var currentTag: String? = null
        private set
    /**
     * Counts onProgress calls since the last read, error or clear, and drives the progress
     * fraction.
     */
    private var readCount = 0

    lateinit var session: Session

    var channelCallback: ChannelCallback? = null
        private set

    /**
     * The lambdas reset runs in a coroutine, so the state is already Initializing before it
     * finishes. Without a tag it is skipped.
     */
    fun reset(tag: String? = null) {
        if (tag != null) {
            viewModelScope.launch {
                lambdas.reset(tag)
            }
        }
        clearPending()
        channelCallback = null
        currentTag = null
        state.update { Enrolment.Initializing }
        Log.d("IdvAuthenticationViewModel", "Enrolment reset")
    }

    fun onSessionStart(callback: SessionCallback): Outcome {
        // An inactive callback resets the whole flow and returns MrzError, leaving channelCallback
        // null.
        val check = callback.takeIf { it.isActive() } ?: run {
            reset()
            return Outcome.MrzError
        }
        channelCallback = ChannelCallback(check)
        return Outcome.Completed
    }

    /**
     * With patch params the state shows ProcessingPortrait until the verifier answers. Without
     * them it only marks the portrait captured.
     */
    fun setTag(tag: String, patchParams: EnrolmentModels.PatchParams?) {
        currentTag = tag
        viewModelScope.launch {
            if (patchParams != null) {
                state.update { Enrolment.ProcessingPortrait }
                recapture(patchParams, tag)
            } else {
                state.update { Enrolment.PortraitCaptured }
            }
        }
    }

    fun showIdle() {
        clearPending()
        state.update { Phase.Idle }
    }

    private suspend fun recapture(patchParams: EnrolmentModels.PatchParams, tag: String) {
        val result = verifier.verify(tag, patchParams)
        handleResult(result)
    }

    override fun onError(error: ReadError) {
        Log.d("IdvAuthenticationViewModel", "NFC ERROR: $error")
        clearPending()
        // Only error code -3001 maps to NfcReadError, and every other code maps to NfcError.
        state.update { if (error.errorCode() == -3001) Phase.NfcReadError else Phase.NfcError }
    }

    override fun onProgress(status: String) {
        val previous = readCount
        readCount = previous + 1
        // The count from before the increment is used, so the first call reports 0 and the third
        // reports 2/14, about 0.14. The fifteenth call reports 14/14 = 1.0.
        val progress = previous / 14.0f
        Log.d("IdvAuthenticationViewModel", "TAG READ STATUS: $readCount $status")
        state.update { Phase.Read(progress) }
    }

    /**
     * The checks run in a fixed order and the first failure wins. Missing DG1, DG2 or SOD gives
     * NfcReadError, then expiry, age, country and document number are tested. Only a document that
     * passes them all is stored in pendingStub.
     */
    override fun onRead(stub: DocumentData) {
        readCount = 0
        state.update {
            if (hasRequiredData(stub)) {
                val expired = stub.isExpired()
                // A null expiry result is treated the same as an expired document.
                if (expired != null && !expired) {
                    when {
                        isUnderAge(stub) -> Phase.RestrictedAge
                        !matchesCountry(stub, resultData) -> Phase.InvalidCountry
                        !hasDocumentNumber(stub) -> Phase.UnsupportedDocument
                        else -> {
                            pendingStub = stub
                            Phase.Completed
                        }
                    }
                } else {
                    Phase.Expired
                }
            } else {
                Phase.NfcReadError
            }
        }
    }

    private fun hasRequiredData(stub: DocumentData): Boolean =
        isPresent(stub.get(DocumentData.Field.DG1)) &&
            isPresent(stub.get(DocumentData.Field.DG2)) &&
            isPresent(stub.get(DocumentData.Field.SOD))

    // A missing age counts as restricted
    private fun isUnderAge(stub: DocumentData): Boolean = stub.age()?.let { it < 15 } ?: true

    /**
     * Spaces are stripped before the blank check, so text made only of spaces counts as having no
     * document number.
     */
    private fun hasDocumentNumber(stub: DocumentData): Boolean =
        !stub.textContent().trim().replace(" ", "").isBlank()

    /**
     * Both null and zero-length byte arrays count as absent.
     */
    private fun isPresent(bytes: ByteArray?): Boolean = bytes != null && bytes.isNotEmpty()

    fun onNfcReadError() {
        clearPending()
        state.update { Phase.Search }
    }

    fun showDisabled() {
        clearPending()
        state.update { Phase.Disabled }
    }

    fun resetToIdle() {
        clearPending()
        state.update { Phase.Idle }
    }

    fun showNfcError() {
        clearPending()
        state.update { Phase.NfcError }
    }

    fun validateUserId(value: String) {
        // Only publishes the check result and never enrols.
        state.update { Enrolment.UserIdState(isValidUserId(value, resultData)) }
    }

    fun setEnrolled(value: String) {
        if (isValidUserId(value, resultData)) {
            viewModelScope.launch {
                // If pendingStub or currentTag is null, the repository is not called, and the null
                // result becomes EnrolmentFailure in handleResult.
                val result = pendingStub?.let { stub ->
                    currentTag?.let { tag -> repository.enrol(value, stub, tag, resultData) }
                }
                handleResult(result)
            }
        } else {
            state.update { Enrolment.UserIdState(false) }
        }
    }

    fun stopSession() {
        box.stop()
    }

    // --- Private ---

    private suspend fun handleResult(result: EnrolmentModels.EnrolmentResult?) {
        // Failure and a null result both give EnrolmentFailure. ReCapture publishes its patch
        // params, and Activation goes on to activate.
        when (result) {
            is EnrolmentModels.EnrolmentResult.ReCapture -> {
                state.update { Enrolment.ReCapturePortrait(result.patchParams) }
            }
            is EnrolmentModels.EnrolmentResult.Activation -> {
                activate(result.activationId, result.activationCode)
            }
            EnrolmentModels.EnrolmentResult.Failure, null -> {
                state.update { Enrolment.EnrolmentFailure }
            }
        }
    }

    private suspend fun activate(activationId: String, activationCode: String) {
        runCatching {
            // The validator call runs on the injected dispatcher. Any exception it throws is
            // caught by runCatching and reported as EnrolmentFailure; otherwise the state becomes
            // Enrolled.
            withContext(dispatcher) {
                validator.activate(activationId, activationCode).ICustomTabsCallback()
            }
        }.onSuccess {
            state.update { Enrolment.Enrolled }
        }.onFailure {
            Log.d("IdvAuthenticationViewModel", "Failed to do activation")
            state.update { Enrolment.EnrolmentFailure }
        }
    }

    /**
     * Leaves currentTag and channelCallback untouched, since only reset clears those.
     */
    private fun clearPending() {
        pendingStub = null
        readCount = 0
    }

    // --- State types ---

    sealed class Outcome {

        data object Completed : Outcome()

        data object MrzError : Outcome()
    }

    sealed class Phase : State {

        data object Idle : Phase()

        /**
         * status holds the fraction computed in onProgress.
         */
        data class Read(val status: Float) : Phase()

        data object Search : Phase()

        data object Completed : Phase()

        data object InvalidCountry : Phase()

        data object UnsupportedDocument : Phase()

        data object RestrictedAge : Phase()

        data object Expired : Phase()

        data object Disabled : Phase()

        data object NfcReadError : Phase()

        data object NfcError : Phase()
    }

    sealed class Enrolment : State {

        data object Initializing : Enrolment()

        data class ReCapturePortrait(val patchParams: EnrolmentModels.PatchParams) : Enrolment()

        data object PortraitCaptured : Enrolment()

        data object ProcessingPortrait : Enrolment()

        data class UserIdState(val isValid: Boolean) : Enrolment()

        data object EnrolmentFailure : Enrolment()

        data object Enrolled : Enrolment()
    }

    /**
     * Phase and Enrolment both implement this, so stateFlow can carry either family.
     */
    sealed interface State

    companion object
}
