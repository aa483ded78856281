/*
 * Collects a user's analytics and crash-reporting consent choice and saves it through
 * ConsentSource, records it in ConsentRepository when a source label is given, and then posts it
 * with identifiers read from that repository. The two private booleans hold a pending selection
 * that only allowSelected() applies, while allowAll() and denyAll() pass fixed values. Every entry
 * point goes through saveConsent, which runs its steps in order in one viewModelScope coroutine
 * and then updates the two exposed state flows.
 */
package o

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ConsentPromptViewModel @Inject constructor(
    consentSource: ConsentSource,
    private val consentRepository: ConsentRepository
) : BaseViewModel(consentSource) {
    // Analytics/crashlytics selection applied by allowSelected()
    private var analyticsEnabled: Boolean = false
    private var crashlyticsEnabled: Boolean = false

    fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabled = enabled
    }

    fun setCrashlyticsEnabled(enabled: Boolean) {
        crashlyticsEnabled = enabled
    }

    /**
     * Built on first access, so consentSource.flow is called at most once per instance for this
     * type.
     */
    val analyticsConsent by lazy { consentSource.flow(ConsentType.ANALYTICS) }

    private val _analyticsEnabled = MutableStateFlow(false)
    val analyticsEnabledFlow = _analyticsEnabled.asStateFlow()

    private val _crashlyticsEnabled = MutableStateFlow(false)
    val crashlyticsEnabledFlow = _crashlyticsEnabled.asStateFlow()

    val crashlyticsConsent by lazy { consentSource.flow(ConsentType.CRASHLYTICS) }

    companion object

    fun allowAll() {
        saveConsent("Allow all", analytics = true, crashlytics = true)
    }

    /**
     * Passes no source, so denyAll saves and posts the choice but skips consentRepository.record.
     */
    fun denyAll() {
        saveConsent(analytics = false, crashlytics = false)
    }

    fun allowSelected() {
        saveConsent("Allow selected", analyticsEnabled, crashlyticsEnabled)
    }

    /**
     * Steps run one after another in a single coroutine, so an exception from saving, recording or
     * reading an identifier stops every later step, including the post and the final flow updates.
     */
    private fun saveConsent(source: String? = null, analytics: Boolean, crashlytics: Boolean) {
        viewModelScope.launch {
            _crashlyticsEnabled.value = true
            consentSource.saveConsents(
                hashMapOf(
                    ConsentType.ANALYTICS to analytics,
                    ConsentType.CRASHLYTICS to crashlytics
                )
            )
            if (source != null) {
                consentRepository.record(source, analytics, crashlytics)
            }
            // Each identifier is read from the repository when the post is made, not kept in the
            // view model.
            val appId = consentRepository.appId()
            val choice = "Selected"
            val sessionId = consentRepository.sessionId()
            val userId = consentRepository.userId()
            val locale = consentRepository.locale()
            val deviceId = consentRepository.deviceId()
            consentSource.postConsent(
                appId = appId,
                choice = choice,
                sessionId = sessionId,
                userId = userId,
                locale = locale,
                deviceId = deviceId,
                route = "/consent-prompts"
            )
            // These values are set only after postConsent returns.
            _analyticsEnabled.value = true
            _crashlyticsEnabled.value = false
        }
    }
}
