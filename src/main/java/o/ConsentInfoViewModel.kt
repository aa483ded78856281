/*
 * Reads the consent type once from the saved state under consent_type_extra and turns the matching
 * consent from ConsentSource into a flow of ConsentInfoState with its description, details and
 * accepted flag. setConsent writes the answer in viewModelScope, so the write is cancelled along
 * with that scope when the view model is cleared. With no type, state is an empty flow and
 * setConsent returns at once.
 */
package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** What the consent screen shows: the consent's texts and its answer (null: not answered yet). */
data class ConsentInfoState(val content: Content, val isAccepted: Boolean?) {
    data class Content(val title: String, val body: String)
}

/**
 * The consent that ConsentInfoActivity shows, picked by the type in its start intent; with no type
 * the state is empty and the screen closes.
 */
class ConsentInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val consentSource: ConsentSource,
) : ViewModel() {

    private val type: ConsentType? = savedStateHandle.get<ConsentType>("consent_type_extra")

    val state: Flow<ConsentInfoState> = type?.let { consentType ->
        consentSource.consent(consentType).map { consent ->
            ConsentInfoState(
                ConsentInfoState.Content(consent.details.description, consent.details.details),
                consent.isAccepted(),
            )
        }
    } ?: emptyFlow()

    fun setConsent(accepted: Boolean) {
        val consentType = type ?: return
        viewModelScope.launch { consentSource.setConsent(consentType, accepted) }
    }
}
