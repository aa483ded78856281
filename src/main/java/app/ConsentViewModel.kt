/*
 * Holds the consent type passed in through saved state, exposes its state stream and records a
 * user's new choice for it. updateConsent prepares the repository, saves the awaited result
 * through the list provider, then reports a change event, in that order within one coroutine.
 */
package app

import o.ConsentType
import o.ConsentRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch

class ConsentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    consentRepository: ConsentRepository,
    private val consentListProvider: ConsentListProvider
) : BaseConsentViewModel(consentRepository) {
    /**
     * Read once, on first use; stays null when the key is absent, which turns consentStates and
     * updateConsent into fallbacks or no-ops.
     */
    private val extra: ConsentType? by lazy {
        savedStateHandle["consent_type_extra"]
    }

    // Falls back to an empty stream when no consent type was passed in.
    fun consentStates(): ConsentStream<ConsentState> {
        extra?.let { oldConsent ->
            consentStatesFor(oldConsent)
                ?.let { return it }
        }
        return ConsentStreams.empty()
    }

    /**
     * The parameter shadows the property of the same name, so the consent type must be reached
     * through this.extra.
     */
    fun updateConsent(extra: Boolean) {
        this.extra?.let {
            viewModelScope.launch {
                repository().prepare(it, extra)
                consentListProvider.saveConsent(
                    it.key(),
                    extra,
                    repository().awaitResult()
                )
                repository().reportChange(
                    consentListProvider.eventCategory(),
                    "Changed",
                    consentListProvider.userId(),
                    consentListProvider.sessionId(),
                    consentListProvider.appVersion(),
                    consentListProvider.platform(),
                    "/consents/usage-analytics"
                )
            }
        }
    }
}
