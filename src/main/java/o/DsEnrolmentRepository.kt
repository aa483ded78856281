/*
 * Enrols a device in two network steps, each run on the injected dispatcher and awaited from an Rx
 * call. First, a token from the TokenSource is exchanged for an auth session. Then that session's
 * token and device id are sent with the ticket and code to the enrolment API. Any exception from
 * either step is returned as a Failure result instead of being thrown.
 */
package o

import com.google.gson.Gson
import com.cydalia.mobiletoken.inapp.model.VerifyDsEnrolmentRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class DsEnrolmentRepository @Inject constructor(
    private val dsEnrolmentApi: DsEnrolmentApi,
    private val nasaAuthApi: NasaAuthApi,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun enrol(
        userId: String,
        ticket: String,
        clientId: String,
        code: String,
        nonce: String,
        tokenSource: TokenSource
    ): DsEnrolmentResult {
        return runCatching {
            // The session must come first because its token and device id feed the enrolment call;
            // if this step throws, enrolment is never attempted.
            val authSession = fetchSession(tokenSource, clientId, nonce)
            enrolWithResult(userId, authSession.token, authSession.deviceId, ticket, code)
        }.recoverCatching { e ->
            // Every failure becomes a failure result; HTTP errors also carry the parsed error body if it can be read
            val errBody = if (e is HttpException) {
                runCatching {
                    // A missing or unparseable body makes the inner runCatching yield null, so the
                    // Failure still keeps the original exception.
                    Gson().fromJson<ApiErrorBody>(e.response()?.errorBody()?.string(), ApiErrorBody::class.java)
                }.getOrNull()
            } else {
                null
            }
            DsEnrolmentResult.Failure(e, errBody)
        }.getOrThrow()
    }

    private suspend fun fetchSession(tokenSource: TokenSource, clientId: String, nonce: String) : AuthSession = withContext(dispatcher) {
        val nasaToken = tokenSource.token()

        val nasaAuthRequest = NasaAuthRequest(
                nasaToken,
                nonce,
                "exampletoken://nasa-auth",
                clientId)

        nasaAuthApi.fetchToken(nasaAuthRequest).await()
    }

    private suspend fun enrolWithResult(userId: String, internalToken: String, deviceId: String, ticket: String, localCode: String) : DsEnrolmentResult = withContext(dispatcher) {
        val enrolRequest = VerifyDsEnrolmentRequest(internalToken, ticket, null, "in_app_native")

        val response = dsEnrolmentApi.enrolDs(userId = userId, deviceId = deviceId, code = localCode, request = enrolRequest).await()
        // This line is reached only if enrolDs completes without error; an HTTP error reaches
        // enrol as an HttpException.
        DsEnrolmentResult.Success(response)
    }
}
