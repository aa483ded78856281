/*
 * Turns the tokens of an authenticated session into an enrolment result with one blocking call to
 * the management API. The response is validated before it is wrapped as Success.
 */
package o

import com.cydalia.mobiletoken.inapp.model.VerifyDsEnrolmentRequest
import com.cydalia.mobiletoken.inapp.service.MtaManagementApi
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Completes the in-app enrolment once the user is authenticated: the MTA management service
 * verifies the enrolment with the user's ID token and the flow's nonce, and answers with the
 * activation code and temporary PIN of the new token. Blocks until the service answers; the use
 * case runs it on its dispatcher. Failures are thrown.
 */
@Singleton
class EnrolmentCompleter @Inject constructor(
    private val mtaManagementApi: MtaManagementApi,
) {
    /**
     * The tree's verification call carries neither the redirect, the device id nor the client id;
     * the service knows them from the enrolment and the tokens.
     */
    fun complete(
        enrolmentId: String,
        nonce: String,
        redirectUrl: String,
        deviceId: String,
        clientId: String,
        tokens: OAuthTokenResponse,
    ): EnrolmentResult {
        // A missing ID token fails with IllegalArgumentException before any request is sent.
        val idToken = requireNotNull(tokens.idToken) { "ID token missing" }
        // The access token goes in as a Bearer value, and the default locale's language code, such
        // as "en", goes in as the language argument.
        val result = mtaManagementApi.verifyDsEnrolment(
            enrolmentId,
            "Bearer ${tokens.accessToken}",
            Locale.getDefault().language,
            VerifyDsEnrolmentRequest(idToken, nonce, null, "in_app_native"),
        ).blockingGet()
        // Anything that validate throws propagates to the caller, and no Success is returned.
        result.validate()
        return EnrolmentResult.Success(result)
    }
}
