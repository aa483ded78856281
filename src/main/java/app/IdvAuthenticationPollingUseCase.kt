/*
 * Runs a status poll: it awaits the initial response, waits that response's poll interval, then
 * asks StatusPoller for the status of filePath until the status leaves the pending states. It then
 * maps the final status to a PollOutcome; a 401 HTTP failure becomes ErrorPatchNeeded and any
 * other throwable is rethrown.
 */
package app

import android.util.Log
import javax.inject.Inject
import kotlinx.coroutines.delay
import retrofit2.HttpException

class IdvAuthenticationPollingUseCase @Inject constructor(
    private val statusPoller: StatusPoller,
) {

    suspend fun poll(filePath: String, initialResponse: suspend () -> StatusResponse): PollOutcome {
        return try {
            val initialStatusResponse = initialResponse()
            // The first status poll starts only after the initial response's own interval has
            // passed.
            delay(initialStatusResponse.pollIntervalMillis())
            Log.d("IdvAuthenticationPollingUseCase", "Polling initial status response: $initialStatusResponse")

            val statusResponse = pollUntilSettled(patchId = filePath)
            Log.d("IdvAuthenticationPollingUseCase", "Polling status response")
            val statusType = statusResponse?.status()

            when {
                statusResponse == null || statusType == null -> PollOutcome.Error
                // A COMPLETED response without an authorization code makes requireNotNull throw,
                // and that exception is rethrown rather than mapped to Error.
                statusType == StatusType.COMPLETED -> PollOutcome.Success(AuthorizationCode(requireNotNull(statusResponse.authorizationCode())))
                else -> PollOutcome.Error
            }
        } catch (e: Throwable) {
            // This catch also sees coroutine cancellation; it falls through to the rethrow, so
            // cancellation still propagates.
            if (e is HttpException && e.code() == 401) {
                PollOutcome.ErrorPatchNeeded
            } else {
                throw e
            }
        }
    }

    /**
     * Each poll's result supplies the wait before the next poll.
     */
    private suspend fun pollUntilSettled(patchId: String): StatusResponse? {
        return PollingUtils.pollWithRetry(
            getPollInterval = { statusResponse -> statusResponse.pollIntervalMillis() },
            isDone = { statusResponse ->
                Log.d("IdvAuthenticationPollingUseCase", "Polling status response: $statusResponse")
                // Polling stops once the status has left the pending states
                when (statusResponse.status()) {
                    StatusType.ASSIGNMENT_PENDING,
                    StatusType.CONFIRMATION_PENDING,
                    -> false

                    else -> true
                }
            },
            makeCall = {
                statusPoller.pollStatus(patchId)
            },
        )
    }

    sealed class PollOutcome {
        data class Success(val authorizationCode: AuthorizationCode) : PollOutcome()

        data object Error : PollOutcome()

        data object ErrorPatchNeeded : PollOutcome()
    }

    companion object
}
