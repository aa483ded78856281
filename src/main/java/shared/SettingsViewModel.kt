/*
 * Maps the provider's pending-message stream to PinSetupMessage values. A text message becomes its
 * string id; any other message, or none, becomes null. onPinMessageResult clears the provider
 * itself, not a local copy.
 */
package shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.cydalia.mobiletoken.view.BankApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import o.ConfirmationMessageProvider
import o.UiMessage

/**
 * Holds the settings screen's pending message (a changed PIN, a new name, a removed user: what the
 * settings' screens post to the ConfirmationMessageProvider) until the dialog showing it answers.
 */
class SettingsViewModel(private val messages: ConfirmationMessageProvider) : ViewModel() {

    fun pinMessageFlow(): Flow<PinSetupMessage?> =
        messages.pending.map { (it as? UiMessage.Text)?.let { text -> PinSetupMessage(text.resId) } }

    /** The message was shown and answered: nothing is pending any more. */
    fun onPinMessageResult() {
        messages.clear()
    }

    companion object {
        fun factory(): ViewModelProvider.Factory = viewModelFactory {
            // The provider comes from the application component, not from the constructor's
            // injection, so this view model must be created with this factory.
            initializer { SettingsViewModel(BankApplication.getComponent().confirmationMessageProvider) }
        }
    }
}
