/*
 * Exposes whether a phone call is in progress as a shared boolean StateFlow. A callbackFlow
 * registers a telephony listener, using the callback API on API 31 and above and
 * PhoneStateListener below that. Each call state maps to true when not idle; repeats are dropped
 * and errors are logged. The result is shared in the injected scope, so listening starts with the
 * first subscriber and is unregistered after the last one leaves. observeCallActive hands out this
 * shared flow only while the feature flag is on.
 */
package o

import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

@Singleton
class TelephonyCallStateProvider @Inject constructor(
    private val context: CoroutineDispatcher,
    private val telephonyManager: TelephonyManager,
    private val checkFeatureFlagUseCase: CheckFeatureFlagUseCase,
    applicationControllerComponent: CoroutineScope,
) : CallStateProvider {

    /**
     * With replayExpirationMillis set to 0, the cached value resets to false as soon as sharing
     * stops, so a later subscriber never sees a stale true.
     */
    private val resultFlow: StateFlow<Boolean> =
        callbackFlow<Boolean> {
            Log.d("MTACallNotifier", "Listen call state ")

            if (Sdk31Check.INSTANCE.isAtLeastApi31()) {
                val phoneCallBack =
                    object : android.telephony.TelephonyCallback(), android.telephony.TelephonyCallback.CallStateListener {
                        override fun onCallStateChanged(state: Int) {
                            // Ringing or off-hook sends true and idle sends false; the result of
                            // trySend is ignored.
                            trySend(state != android.telephony.TelephonyManager.CALL_STATE_IDLE)
                        }
                    }

                telephonyManager.registerTelephonyCallback(
                    context.asExecutor(),
                    phoneCallBack,
                )

                // awaitClose suspends until the collector cancels, then unregisters the callback
                // so it does not outlive the flow.
                awaitClose { telephonyManager.unregisterTelephonyCallback(phoneCallBack) }
            } else {
                Log.d("MTACallNotifier", "API smaller than 31: ")
                // The legacy listener is created on the injected dispatcher
                val runCatching =
                    withContext(context) {
                        object : PhoneStateListener() {
                            override fun onCallStateChanged(
                                state: Int,
                                phoneNumber: String?,
                            ) {
                                trySend(state != TelephonyManager.CALL_STATE_IDLE)
                            }
                        }
                    }

                telephonyManager.listen(runCatching, android.telephony.PhoneStateListener.LISTEN_CALL_STATE)

                // LISTEN_NONE stops all updates to this listener once the flow closes.
                awaitClose {
                    telephonyManager.listen(
                        runCatching,
                        android.telephony.PhoneStateListener.LISTEN_NONE,
                    )
                }
            }
        }.distinctUntilChanged()
            .catch { cause ->
                Log.e("MTACallNotifier", "catch error: $cause")
            }.stateIn(
                scope = applicationControllerComponent,
                started = SharingStarted.WhileSubscribed(replayExpirationMillis = 0),
                initialValue = false,
            )

    override fun observeCallActive(): StateFlow<Boolean> {
        val featureFlagEnabled = checkFeatureFlagUseCase.isEnabled()

        return if (featureFlagEnabled) {
            resultFlow
        } else {
            // A new flow fixed at false is returned on each call while the flag is off.
            MutableStateFlow(false)
        }
    }

    companion object
}
