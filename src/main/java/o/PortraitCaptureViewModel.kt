/*
 * View model for the portrait capture step. At construction it reads the chosen country from saved
 * state. It keeps the captured portrait URL in memory and publishes a single UiState through a
 * StateFlow that the screen collects. Public calls only move that state: setImageUrl and
 * startCapture send it back to Idle, and onCaptured sets Cancelled. A coroutine started in init
 * counts the flow's collectors and resets navigation states to Idle once none are left.
 */
package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The portrait-capture step of identity verification, kept in IdvActivity's view model store: it
 * holds the URL of the portrait that the face camera returned and the state that the capture
 * screen (IdvPortraitCaptureScreen) acts on.
 */
class PortraitCaptureViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException when key_country is missing, so the view
     * model cannot be built without a country.
     */
    val country: Country = requireNotNull(savedStateHandle.get<Country>("key_country"))

    private val state = MutableStateFlow<UiState>(UiState.Idle)

    private val captureState = state.asStateFlow()

    /**
     * Held only in memory: unlike country, it is neither read from nor written to the saved state.
     */
    private var imageUrl: String? = null

    init {
        // The view model outlives the screen: once no screen collects the state, a state that
        // took it elsewhere is spent; the retake screen's states (Captured, Failed) stay.
        viewModelScope.launch {
            // The collection lasts as long as viewModelScope, which is cancelled when the view
            // model is cleared. For example, after onCaptured sets Cancelled and the screen stops
            // collecting, the count reaches 0 and the state returns to Idle.
            state.subscriptionCount.collect {
                if (it == 0 && state.value.let { s -> s == CaptureState.Completed || s == CaptureState.Cancelled || s == CaptureState.Retake }) {
                    state.value = UiState.Idle
                }
            }
        }
    }

    fun captureState(): StateFlow<UiState> = captureState

    fun selectedCountry(): Country = country

    fun imageUrl(): String? = imageUrl

    /** Keeps [url] (none by default) as the portrait and shows the instructions again. */
    fun setImageUrl(url: String? = null) {
        imageUrl = url
        state.value = UiState.Idle
    }

    /**
     * The face camera returned the portrait at [url] ([image] is the one captured before, if
     * any): the capture step is done and the screen hands on to the user id (Cancelled).
     */
    fun onCaptured(url: String, image: CaptureState.Image?) {
        imageUrl = url
        state.value = CaptureState.Cancelled
    }

    /** Without the camera permission nothing is captured: the instructions show again. */
    fun startCapture() {
        state.value = UiState.Idle
    }

    sealed interface UiState {
        data object Idle : UiState
    }

    sealed class CaptureState : UiState {
        class Image(private val url: String) {
            fun url(): String = url
        }

        data class Captured(val image: Image) : CaptureState()

        data object Completed : CaptureState()

        data object Cancelled : CaptureState()

        data object Retake : CaptureState()

        data object Failed : CaptureState()
    }
}
