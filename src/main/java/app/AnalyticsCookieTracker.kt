/*
 * Picks one of five injected analytics clients by country code and sends it a consent event
 * marking analytics cookies as disabled, ignoring any failure.
 */
package app

import com.cydalia.mobiletoken.analytics.service.AnalyticsApi
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reports disabled analytics cookies through the analytics API of the given country.
 * Failures are swallowed.
 */
@Singleton
public class AnalyticsCookieTracker @Inject constructor(
    private val fiApi: AnalyticsApi,
    private val dkApi: AnalyticsApi,
    private val noApi: AnalyticsApi,
    private val seApi: AnalyticsApi,
    private val defaultApi: AnalyticsApi,
) : CookieConsentTracker {

    override suspend fun trackCookiesDisabled(
        countryCode: String,
        source: String,
        consentId: String,
        sessionId: String,
        deviceId: String,
        locale: String,
        platform: String,
        appVersion: String,
    ) {
        // Any exception from the selection or the call is dropped, so callers see no error.
        runCatching {
            // The match is exact and case-sensitive, so "dk" or an empty code goes to defaultApi.
            val api = when (countryCode) {
                "DK" -> dkApi
                "FI" -> fiApi
                "NO" -> noApi
                "SE" -> seApi
                else -> defaultApi
            }
            // The source is appended to a fixed label, so "settings" gives "Analytics Cookies
            // Disabled - settings"; the other arguments pass through unchanged.
            api.trackConsentAcceptance(consentId, "Analytics Cookies Disabled - $source", sessionId, deviceId, locale, platform, appVersion)
        }
    }

    companion object
}
