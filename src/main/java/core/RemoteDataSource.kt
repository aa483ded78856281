/*
 * Runs an ApiRequest through the RequestSession on the worker context and turns the response, or
 * any Exception thrown while running it, into a RequestResult.
 */
package core

import kotlinx.coroutines.withContext

internal class RemoteDataSource(
    private val api: RequestSession,
) {
    suspend fun sendWithoutBody(contact: ApiRequest) =
        send(contact) { _, _, _ -> }

    suspend fun <T> send(
        idInternalContact: ApiRequest,
        block: ResponseParser<T>,
    ): RequestResult<T> {
        return withContext(DispatcherProvider.workerContext()) {
            try {
                val response = api.execute(idInternalContact, block)
                RequestResult(
                    response.status,
                    response.value,
                    response.body,
                    response.headers,
                )
            } catch (ex: Exception) {
                RequestResult(ex)
            }
        }
    }
}
