/*
 * Models an order fetch's outcome as a State: a Result that is either Error or Success, or the
 * non-Result Retry and UpdateApp states. Helpers test for Retry, read its delay, log the flow's
 * start and end, and emit a thrown exception as an Error.
 */
package o

import android.util.Log
import com.cydalia.mobiletoken.model.GetOrderServiceResult as Order
import com.cydalia.mobiletoken.model.MTAError

class GetOrderUseCase {
    sealed class Result : State {
        data class Error(
            val mtaError: MTAError,
            val infoMessage: String? = null,
            val tokenLockingTimestamp: String = "",
        ) : Result()

        data class Success(val result: Order) : Result()
    }

    sealed interface State {
        data class Retry(val retryDelayMillis: Long) :
            State

        data class UpdateApp(val tokenDescription: String) :
            State
    }

    companion object

    fun isNotRetry(callback: State) = callback !is State.Retry

    /**
     * Call only after isNotRetry returned false; every other state throws IllegalStateException.
     */
    fun retryDelayOf(callback: State): Long = when (callback) {
        is State.Retry -> callback.retryDelayMillis
        else -> throw IllegalStateException("Should not retry with state: $callback")
    }

    fun logOrderFlowStarted(check: preApi29Check<in Result>) {
        Log.d("GetOrderUseCase", "Get order flow started")
    }

    fun logOrderFlowCompleted(check: preApi29Check<in Result>, e: Throwable?) {
        Log.d("GetOrderUseCase", "Get order flow completed")
    }

    /**
     * Logs the throwable, then emits it wrapped in MTAError with code -7, keeping the default info
     * message and timestamp.
     */
    suspend fun emitError(collector: preApi29Check<in Result>, e: Throwable) {
        Log.d("GetOrderUseCase", "On error", e)
        collector.emit(Result.Error(MTAError(e, -7)))
    }
}
