/*
 * Drives an order confirmation. confirmOrder reads an OrderResult from the SavedStateHandle and
 * passes it, with the current user and session, to the injected use case through a reflectively
 * found method. The returned state is published through confirmationState. clearConfirmationState
 * resets that state, and cancelOnlineOrder sends a cancel request for the current user's token
 * key. The single mutable flow is the only shared state, written by confirmOrder and
 * clearConfirmationState.
 */
package o

import android.graphics.ImageFormat
import android.os.Process
import android.util.Log
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydalia.mobiletoken.api.ServiceException
import com.cydalia.mobiletoken.model.ActiveUser
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ConfirmationResult.OrderState
import sdk.fingerprint.Session
import shared.OrderResult
import shared.UserManager
import util.auth.crypto.CompletionListener
import util.auth.cipher.reflect.ReflectionCache

@HiltViewModel
internal class ConfirmViewModel
    /**
     * The use case is typed Any, so it is reached only through the reflective call in
     * confirmOrder.
     */
    @Inject
    constructor(
        private val confirmOrderUseCase: Any,
        private val sessionProvider: UserManager,
        private val apiService: ValidationService,
        private val savedStateHandle: SavedStateHandle,
    ) : ViewModel() {
        private val mutableConfirmation = MutableStateFlow<OrderState?>(null)

        // Read from the SavedStateHandle on every access, so it is null whenever nothing is stored
        // under the key.
        private val confirmationOrder: OrderResult?
            get() = savedStateHandle.get(CONFIRMATION_ORDER_RESULT_KEY)

        val confirmationState: StateFlow<OrderState?>
            get() = this.mutableConfirmation.asStateFlow()

        // onCompleted is handed to the use case and also invoked when the launched job ends,
        // whether it returns normally, returns early for a missing order, fails or is cancelled.
        fun confirmOrder(onCompleted: CompletionListener) {
            viewModelScope.launch {
                val order = confirmationOrder
                if (order == null) {
                    Log.d(LOG_ID, "Confirmation order missing!")
                    return@launch
                }
                // The use case is called once, outside any state update. The state becomes
                // whatever the call returns, and it resumes through the continuation if it suspends.
                val result: OrderState? = run {
                    val user: ActiveUser = sessionProvider.currentUser
                    val actions = sessionProvider.session
                    // The confirmation method is looked up reflectively once and then taken from the cache.
                    suspendCoroutineUninterceptedOrReturn { continuation ->
                        try {
                            // This array's order must match the parameter types given to getMethod
                            // below, or invoke throws IllegalArgumentException.
                            val arguments = arrayOf(user, order, onCompleted, actions, continuation)
                            var method: Any? = ReflectionCache.methods[-1497440137]
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method =
                                    (
                                        ReflectionCache.decodeClass(
                                            packedPositionForChild.compareTo(0L) + 48,
                                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                            (Process.myPid() shr 22) + 43,
                                        ) as Class<*>
                                    ).getMethod(
                                        "onActivityResized",
                                        ActiveUser::class.java,
                                        OrderResult::class.java,
                                        CompletionListener::class.java,
                                        Session::class.java,
                                        Continuation::class.java,
                                    )
                                // Storing the method lets later confirmations skip the lookup.
                                ReflectionCache.methods[-1497440137] = method
                            }
                            (method as Method).invoke(confirmOrderUseCase, *arguments)
                        } catch (e: Throwable) {
                            // Method.invoke wraps the target's exception in
                            // InvocationTargetException, so rethrowing its cause surfaces the use
                            // case's own exception; the job then fails and the state is left
                            // unchanged.
                            throw e.cause ?: e
                        }
                    }
                }
                // Reached only after the call returned or resumed; a null result also clears any
                // earlier state.
                mutableConfirmation.value = result
            }.invokeOnCompletion { onCompleted.onComplete() }
        }

        fun clearConfirmationState() {
            // Collectors see null until the next confirmOrder stores a result.
            mutableConfirmation.update { null }
        }

        /**
         * Cancels the online order. A failing cancellation request is logged and otherwise ignored.
         */
        fun cancelOnlineOrder() {
            viewModelScope.launch {
                // Only ServiceException is caught, so any other exception from the request still
                // fails the coroutine.
                withContext(Dispatchers.IO) {
                    try {
                        apiService.cancel(sessionProvider.currentUser.tokenKey)
                    } catch (expected: ServiceException) {
                        Log.d(LOG_ID, "Cancel online order request failed", expected)
                    }
                }
            }
        }

        companion object {
            private const val LOG_ID = "ConfirmViewModel"

            /**
             * confirmOrder only logs and returns unless an OrderResult was stored under this key.
             */
            private const val CONFIRMATION_ORDER_RESULT_KEY = "key_confirmation_order_result"
        }
    }
