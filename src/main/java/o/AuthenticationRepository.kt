/*
 * Wraps three MTA service calls as suspend functions with no caching or retries, so every call
 * reaches the service; one shared instance serves the DI graph. Starting also sends the device's
 * current language code, such as en.
 */
package o

import com.cydalia.mobiletoken.confirm.service.MtaApi
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import shared.AuthenticationResponse

/**
 * The MTA authentication session that signs the in-app enrolment's order, over the MTA service:
 * started for the user and signing order, then polled for its status, or cancelled. Each call
 * suspends until the service answers and throws its failure (an HttpException for an HTTP error).
 */
@Singleton
class AuthenticationRepository @Inject constructor(
    private val mtaApi: MtaApi,
) {
    /**
     * The service binds the session to the user and the signing order of the request; it takes no
     * device id on this call.
     */
    suspend fun startAuthentication(deviceId: String, request: MtaAuthenticationRequest): AuthenticationResponse =
        mtaApi.startAuthentication(Locale.getDefault().language, request)

    /**
     * Status comes from the service's signing-session check for the given session id.
     */
    suspend fun getAuthenticationStatus(sessionId: String): AuthStatusResponse =
        mtaApi.verifySigningSession(sessionId)

    suspend fun cancelAuthentication(sessionId: String): AuthStatusResponse =
        mtaApi.cancelMtaAuthenticationOrder(sessionId)
}
