package o

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydalia.mobiletoken.api.ServiceException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class ExtraChallengeOnlineViewModel @Inject constructor(
    private val tokenHolder: TokenHolder,
    private val onlineService: OnlineOrderService,
    private val cancelPolicy: OrderCancelPolicy,
    handle: SavedStateHandle
) : ViewModel() {
    /**
     * Null when the saved state has no entry under this key, and canCancelOrder then returns
     * false.
     */
    public val extraChallengeOrderResult: ExtraChallengeOrderResult? = handle.get<ExtraChallengeOrderResult>("extra_challenge_order_result")

    public fun canCancelOrder(): Boolean = extraChallengeOrderResult?.isCancellable() == true && cancelPolicy.isEnabled()

    public fun cancelOnlineOrder() {
        viewModelScope.launch {
            withContext(Dispatchers.onActivityResized) {
                try {
                    val tokenKey = tokenHolder.token().tokenKey
                    onlineService.cancelOrder(tokenKey)
                } catch (e: ServiceException) {
                    Log.d("ExtraChallengeOnlineViewModel", "Error while cancelling the online order", e)
                }
            }
        }
    }

    public companion object
}
