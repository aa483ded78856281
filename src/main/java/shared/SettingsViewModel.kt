package shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Holds the settings screen's pending PIN message until the dialog showing it answers. */
class SettingsViewModel : ViewModel() {

    private val pinMessage = MutableStateFlow<PinSetupMessage?>(null)

    fun pinMessageFlow(): StateFlow<PinSetupMessage?> = pinMessage

    /** The message was shown and answered: nothing is pending any more. */
    fun onPinMessageResult() {
        pinMessage.value = null
    }

    companion object {
        fun factory(): ViewModelProvider.Factory = viewModelFactory {
            initializer { SettingsViewModel() }
        }
    }
}
