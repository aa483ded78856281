/*
 * Enrols one customer for identity verification from an NFC-read document and a stored image.
 * invoke reads SOD, DG1, DG2 and the image, derives the language and client id from the enrolment
 * parameters and country, and authorizes through IdvApi on the injected dispatcher. It then starts
 * a session with a PKCE authorization request, waits the delay the session returns, and passes
 * Base64-encoded documents to completeEnrolment. Every failure handled here yields
 * Failure.GENERIC, and the local session id lets the catch block cancel a session once one has
 * started.
 */
package app

import o.IdvSessionRepository
import o.Country
import android.util.Log
import java.util.Base64
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import o.onActivityResized

/**
 * Enrols the user for identity verification.
 *
 * It authorizes the enrolment, starts a session and sends the chip data (SOD, DG1, DG2)
 * together with the image to the backend.
 */
class IdvEnrolmentUseCase @Inject constructor(
    private val sessionRepository: IdvSessionRepository,
    private val parametersProvider: EnrolmentParametersProvider,
    private val idvApi: IdvApi,
    private val dispatcher: CoroutineDispatcher,
    private val pkceGenerator: PkceGenerator,
    private val appInfoProvider: AppInfoProvider,
    statusRepository: IdvStatusRepository,
    eventTracker: IdvEventTracker,
) : BaseIdvEnrolmentUseCase(dispatcher, statusRepository, eventTracker) {

    override suspend operator fun invoke(
        customerId: String,
        document: NfcDocument,
        imagePath: String,
        country: Country
    ): BaseIdvEnrolmentUseCase.Outcome {
        // Set once a session exists, so that it can be cancelled on failure
        var sessionId: String? = null
        return try {

            // A missing image or chip file returns before any network call, so there is no session
            // to cancel.
            val image = loadImage(imagePath) ?: return BaseIdvEnrolmentUseCase.Outcome.Failure.GENERIC
            val sod = document.read(NfcDocument.ElementaryFile.SOD)
                ?: return BaseIdvEnrolmentUseCase.Outcome.Failure.GENERIC
            val dg1 = document.read(NfcDocument.ElementaryFile.DG1)
                ?: return BaseIdvEnrolmentUseCase.Outcome.Failure.GENERIC
            val dg2 = document.read(NfcDocument.ElementaryFile.DG2)
                ?: return BaseIdvEnrolmentUseCase.Outcome.Failure.GENERIC

            // A missing segment throws here; the outer catch turns it into GENERIC.
            val segment: String = parametersProvider.parameters()
                .segment() ?: throw IllegalArgumentException("Segment missing!")
            val language = localeTag(country)

            // PKCE values for the authorization request and the later token exchange
            val pkce = pkceGenerator.generate()
            val codeChallenge = pkce.codeChallenge()
            val codeVerifier = pkce.codeVerifier()
            val state = pkceGenerator.state()

            // Resolved before authorization, so a segment other than "private" or a country
            // without a client id fails with no request sent.
            val clientId = clientId(country, segment)

            // An authorization error is logged and returned as GENERIC at once, without the catch
            // block, since no session exists yet.
            val authorization = runCatching { authorize(customerId, country, language, clientId) }
                .getOrElse { error ->
                    Log.w(TAG, "Error", error)
                    return BaseIdvEnrolmentUseCase.Outcome.Failure.GENERIC
                }
            val reference = authorization.reference()
            val loginHint = authorization.loginHint()

            val session = sessionRepository.startSession(
                language,
                AuthorizationRequest(
                    "openid ndf",
                    clientId,
                    "exampleapp://auth.example",
                    state,
                    codeChallenge,
                    "S256",
                    loginHint,
                )
            )
            // Set right after the session starts so a failure in the delay, encoding or completion
            // cancels this session.
            sessionId = session.id()

            Log.d(TAG, "Start session: $session")

            // The session tells how long to wait before the documents may be uploaded
            delay(session.uploadDelayMillis())

            // The basic encoder uses the standard alphabet with padding and no line breaks, so 3
            // bytes become 4 characters and 4 bytes become 8.
            val encoder = Base64.getEncoder()
            val documents = IdvDocuments(
                encoder.encodeToString(sod),
                encoder.encodeToString(dg1),
                encoder.encodeToString(dg2),
                encoder.encodeToString(image),
            )

            // Its outcome is what invoke returns. The upload is passed as a lambda, so it runs
            // only if completeEnrolment calls it.
            completeEnrolment(
                session.id(),
                loginHint,
                reference,
                state,
                codeVerifier,
                language,
                clientId,
            ) { sessionRepository.uploadDocuments(session.id(), language, documents) }

        } catch (e: Exception) {
            // Cancel errors are swallowed, so the original failure still ends as GENERIC.
            sessionId?.let { startedSessionId ->
                runCatching { sessionRepository.cancelSession(startedSessionId) }
            }
            Log.e(TAG, "Error during Idv enrolment", e)
            BaseIdvEnrolmentUseCase.Outcome.Failure.GENERIC
        }
    }

    private suspend fun authorize(
        customerId: String,
        country: Country,
        language: String,
        clientId: String,
    ): IdvAuthorization = withContext(dispatcher) {
        // Every call sends a new random UUID as the second argument, and the first argument is the
        // country code's enum name.
        idvApi.authorize(
            country.code().name,
            UUID.randomUUID().toString(),
            language,
            AuthorizationBody(
                "${UserAgentFormatter.format("idv")} ${appInfoProvider.deviceInfo()}",
                "in_app_native",
                customerId,
                clientId,
            )
        ).onActivityResized()
    }

    /**
     * Only the "private" segment is currently allowed
     */
    private fun clientId(
        country: Country,
        segment: String
    ): String {
        // Only the exact, case-sensitive string "private" passes.
        if (segment != "private") throw IllegalStateException("Segment $segment not allowed!")
        return country.code().clientId() ?: throw IllegalStateException("Country $country not allowed!")
    }

    /**
     * Both the locale and its language must be present, or the enrolment fails before
     * authorization.
     */
    private fun localeTag(
        country: Country
    ): String = Country.localeTag(
        parametersProvider.parameters().locale()?.language()
            ?: throw IllegalArgumentException("Language missing from the enrolment parameters!"),
        country
    )

    companion object {
        private const val TAG = "IdvEnrolmentUseCase"
    }
}
