/*
 * Exposes the order result saved under extra_challenge_order_result so the screen can decide
 * whether to offer cancelling or biometric confirmation. It can also cancel the order online, on
 * the IO dispatcher within viewModelScope, using the current user's token key.
 */
package o

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydalia.mobiletoken.api.ServiceException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.OrderResult
import shared.UserManager

public class ExtraChallengeOnlineViewModel @Inject constructor(
    private val tokenHolder: UserManager,
    private val onlineService: ValidationService,
    private val cancelPolicy: OrderCancelPolicy,
    private val channelValidator: Provider<FingerprintService>,
    handle: SavedStateHandle
) : ViewModel() {
    /**
     * This is read once, at construction. It is null when the handle has no such entry, and then
     * both checks below return false.
     */
    public val extraChallengeOrderResult: OrderResult? = handle.get<OrderResult>("extra_challenge_order_result")

    /**
     * Both the order's own flag and the cancel policy must allow it.
     */
    public fun canCancelOrder(): Boolean = extraChallengeOrderResult?.isCancellable() == true && cancelPolicy.isEnabled()

    /** Whether biometrics may confirm this order: MainPresenter's rule for the orders that it opens. */
    public fun getConfirmData(): Boolean = extraChallengeOrderResult?.let {
        channelValidator.get().isValidChannel(it.orderType) && (it.status == "LOGON" || it.status == "SIGN")
    } == true

    public fun cancelOnlineOrder() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val tokenKey = tokenHolder.currentUser.tokenKey
                    onlineService.cancel(tokenKey)
                } catch (e: ServiceException) {
                    Log.d("ExtraChallengeOnlineViewModel", "Error while cancelling the online order", e)
                }
            }
        }
    }

    public companion object
}
