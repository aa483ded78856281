/*
 * Reads and updates per-type consent through the consent source, and writes a record of seven
 * caller strings plus one formatted value to the store. The consent checks suspend on the source's
 * awaitConsent, and the blocking variants wrap those same checks.
 */
package o

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Singleton
class ConsentInteractor @Inject constructor(
    private val consentSource: ConsentSource,
    private val consentStore: ConsentStore
) {
    fun consents(): onSuggestionClick<List<ConsentResult>> =
        consentSource.consents()

    fun observeConsent(type: ConsentType): onSuggestionClick<ConsentResult> =
        consentSource.observeConsent(type)

    suspend fun setConsent(type: ConsentType, granted: Boolean) {
        consentSource.setConsent(type, granted)
    }

    suspend fun setConsents(consents: Map<ConsentType, Boolean>) {
        consentSource.setConsents(consents)
    }

    suspend fun saveConsents(
        reason1: String?,
        reason2: String?,
        reason3: String?,
        reason4: String?,
        reason5: String?,
        reason6: String?,
        reason7: String?
    ) {
        // Nothing is saved once analytics consent has been granted.
        if (isAnalyticsConsented()) {
            return
        }
        // Crashlytics consent becomes the formatter's second argument; the first is always false
        // here.
        val ads = isCrashlyticsConsented()
        val nonPersonalized = ConsentFormatter.format(false, ads)

        // The formatted value goes fifth, between reason4 and reason5.
        consentStore.saveConsent(
            reason1,
            reason2,
            reason3,
            reason4,
            nonPersonalized,
            reason5,
            reason6,
            reason7
        )
    }

    /**
     * A null isGranted counts as not consented, because only an exact true passes.
     */
    suspend fun isAnalyticsConsented(): Boolean =
        consentSource
            .awaitConsent(ConsentType.ANALYTICS)
            .isGranted == true

    suspend fun isCrashlyticsConsented(): Boolean =
        consentSource
            .awaitConsent(ConsentType.CRASHLYTICS)
            .isGranted == true

    /**
     * runBlocking holds the calling thread until the source answers.
     */
    fun isAnalyticsConsentedBlocking(): Boolean =
        runBlocking {
            isAnalyticsConsented()
        }

    fun isCrashlyticsConsentedBlocking(): Boolean =
        runBlocking {
            isCrashlyticsConsented()
        }
}
