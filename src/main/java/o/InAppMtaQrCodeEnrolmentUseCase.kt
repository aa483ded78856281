/*
 * Runs an in-app QR enrolment as one suspending call. It starts an enrolment to get an enrol id
 * and a signing order id, then starts an authentication session tied to that order. It polls the
 * session until it leaves the pending states, exchanges the authorization code for tokens and
 * hands everything to the completer. The chain runs on the injected dispatcher inside runCatching,
 * so thrown errors are turned into an EnrolmentResult. pollStatus needs the session id that
 * startAuthentication returns, so it must run after that call.
 */
package o

import android.util.Log
import com.cydalia.mobiletoken.inapp.model.ServiceError
import com.google.gson.Gson
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import retrofit2.HttpException

class InAppMtaQrCodeEnrolmentUseCase @Inject constructor(
    private val enrolmentRepository: InAppEnrolmentRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val tokenRepository: TokenRepository,
    private val clientConfig: DeviceInfoProvider,
    private val environmentConfig: EnvironmentConfig,
    private val enrolmentCompleter: EnrolmentCompleter,
    private val dispatcher: CoroutineDispatcher,
) {
    companion object {
        private const val TAG = "InAppMtaQrCodeEnrolmentUseCase"
        /**
         * Shared instance: the recovery step maps a failure to Cancelled only when the throwable
         * is this exact object, since exceptions compare by identity.
         */
        val CANCELLATION = CancellationException("QR enrolment cancelled")
    }

    suspend operator fun invoke(
        userId: String,
        deviceId: String,
        country: Country,
        segment: String,
    ): EnrolmentResult =
        runCatching {
            // blockingGet below blocks this dispatcher's thread until the enrolment Single emits,
            // and rethrows its error into runCatching.
            withContext(dispatcher) {
                // Resolved before any network call, so an unknown segment fails without contacting
                // the server.
                val segmentValue = segmentValue(country, segment)
                Log.d(TAG, "Step 1: Get enrol id and signing order id")
                // Waits for the enrolment response
                val enrolment = enrolmentRepository.enrol(
                    country.mtaConfig.name,
                    UUID.randomUUID().toString(),
                    deviceId,
                    StartMtaQrCodeEnrolmentRequest(scopeText(), "in_app_native", userId, segmentValue)
                ).blockingGet()
                val enrolmentId = enrolment.enrolId
                val signingOrderId = enrolment.signingOrderId

                Log.d(TAG, "Step 2: Start authentication and get session id")
                val authUrlSource = environmentConfig.authUrlSource()
                val authEnvironment = environmentConfig.authEnvironment()
                val codeVerifier = authEnvironment.codeVerifier()
                val redirectUrl = authEnvironment.redirectUrl()
                // The agreement scope is requested for the corporate segment or for Country.DK,
                // and offline_access only for corporate; for example, a private DK user gets
                // "openid ndf agreement".
                val session = authenticationRepository.startAuthentication(
                    deviceId,
                    MtaAuthenticationRequest(
                        userId,
                        signingOrderId,
                        "S256",
                        codeVerifier,
                        scopeValues(
                            agreement = segment == "corporate" || country == Country.DK,
                            offlineAccess = segment == "corporate"
                        ),
                        redirectUrl,
                        segmentValue,
                        authUrlSource
                    )
                )

                Log.d(
                    TAG,
                    "Step 3: Start polling verification status for session id while pending confirmation"
                )
                // A null response here falls to the else branch below and fails with
                // IllegalStateException.
                val statusResponse = pollStatus(sessionId = session.sessionId())

                Log.d(TAG, "Step 4: Get authorization code if authentication was completed")
                // CANCELLED returns Cancelled straight from withContext and skips the token fetch
                // and completion; any status other than COMPLETED or CANCELLED throws and becomes
                // a Failure.
                return@withContext when (val status = statusResponse?.status) {
                    AuthenticationStatus.COMPLETED -> {
                        requireNotNull(statusResponse?.authorizationCode) {
                            "Authorization code should not be null with status ${AuthenticationStatus.COMPLETED}!"
                        }
                    }

                    AuthenticationStatus.CANCELLED -> return@withContext EnrolmentResult.Cancelled
                    else -> throw IllegalStateException("Status $status not allowed!")
                }.let { authorizationCode ->
                    tokenRepository
                        .fetchTokens(AuthorizationCodeRequest(authorizationCode))
                }.let { tokens ->
                    enrolmentCompleter.complete(
                        enrolmentId,
                        authUrlSource,
                        redirectUrl,
                        deviceId,
                        segmentValue,
                        tokens
                    )
                }
            }
        }.recoverCatching { throwable ->
            if (throwable == CANCELLATION) {
                EnrolmentResult.Cancelled
            } else {
                // Only HTTP errors get a parsed body; if the body is not valid ServiceError JSON,
                // the inner runCatching leaves errorResponse null instead of failing the recovery.
                val errorResponse = if (throwable is HttpException) {
                    runCatching {
                        Gson().fromJson(
                            throwable.response()?.errorBody()?.string(),
                            ServiceError::class.java
                        )
                    }.getOrNull()
                } else {
                    null
                }
                EnrolmentResult.Failure(throwable, errorResponse)
            }
        }.getOrThrow()

    /**
     * The interval lambda turns each response's verifyAfter into milliseconds (2 becomes 2000).
     * Polling stops once the status is neither ASSIGNMENT_PENDING nor CONFIRMATION_PENDING. If
     * polling throws, statusResponse is still null, so the finally block cancels the session
     * before the exception propagates.
     */
    suspend fun pollStatus(sessionId: String): AuthStatusResponse? {
        var statusResponse: AuthStatusResponse? = null
        try {
            // The yield calls in both lambdas give coroutine cancellation a point to take effect
            // on each polling round.
            statusResponse = Poller.poll(
                interval = { response -> response.verifyAfter * 1000L },
                until = { response ->
                    yield()
                    when (response.status) {
                        AuthenticationStatus.ASSIGNMENT_PENDING,
                        AuthenticationStatus.CONFIRMATION_PENDING -> false

                        else -> true
                    }
                },
                block = {
                    yield()
                    Log.d(TAG, "Polling authentication status...")
                    authenticationRepository.getAuthenticationStatus(sessionId)
                }
            )
        } finally {
            // Cancels the authentication order when polling ended without a status
            withContext(NonCancellable) {
                // NonCancellable lets the cancel request complete even while the coroutine is
                // being cancelled; once a status was obtained, the order is left alone.
                if (statusResponse != null) return@withContext
                Log.d(TAG, "Start authentication order cancellation")
                // If polling threw, this response is discarded when the exception propagates after
                // the block; it is returned only when polling ended normally without a response.
                statusResponse = authenticationRepository.cancelAuthentication(sessionId)
                Log.d(
                    TAG,
                    "Authentication order cancelled with status: ${statusResponse?.status}"
                )
            }
        }
        return statusResponse
    }

    private fun scopeText(): String =
        "${ScopeFormatter.format("qr")} ${clientConfig.deviceModelName}"

    /**
     * Both flags true gives "openid ndf agreement offline_access"; both false gives "openid ndf".
     */
    private fun scopeValues(
        agreement: Boolean,
        offlineAccess: Boolean,
    ): String =
        "openid ndf${if (agreement) " agreement" else ""}${if (offlineAccess) " offline_access" else ""}"

    /**
     * Only these three exact segment names are accepted; any other name throws
     * IllegalStateException through error().
     */
    private fun segmentValue(country: Country, segment: String) =
        when (segment) {
            "private" -> country.mtaConfig.privateSegmentId()
            "corporate" -> country.mtaConfig.corporateSegmentId()
            "corporate-business-finance" -> country.mtaConfig.corporateBusinessFinanceSegmentId()
            else -> error("Segment $segment not allowed!")
        }
}
