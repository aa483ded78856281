/*
 * Holds the LiveData that the main screen observes across fragment re-creation. A coroutine
 * started at construction mirrors the message provider's pending message into orderResult, and
 * consentRequired follows the consent flow. refresh posts the device check and the version block.
 * Polling runs at most one order request at a time: each finished poll posts a state and waits for
 * setPollingInterval to schedule the next. All LiveData writes assign value, so these methods must
 * run on the main thread.
 */
package o

import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.VersionInfoUtil
import com.cydalia.mobiletoken.R
import com.cydalia.mobiletoken.api.ServiceException
import com.cydalia.mobiletoken.model.MTAError
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import shared.UserManager

/**
 * The main screen's state that outlives its fragment: the last order result (the outcome that the
 * confirm screen posted to the ConfirmationMessageProvider before it closed), the consent and
 * version prompts, the network state and the order polling.
 */
class MainViewModel(
    private val platformUtils: DeviceInfoProvider,
    private val validationService: ValidationService,
    private val userManager: UserManager,
    private val versionInfoUtil: VersionInfoUtil,
    consentSource: ConsentSource,
    private val messages: ConfirmationMessageProvider,
) : ViewModel() {
    // A cleared result is held as null and not handed to the observers.
    private val orderResult = object : MutableLiveData<OrderResult?>() {
        // Filtering happens in observe, not in the stored value, so getOrderResult().value still
        // reads null after a clear even though no observer is told.
        override fun observe(owner: LifecycleOwner, observer: Observer<in OrderResult?>) {
            super.observe(owner) { result -> if (result != null) observer.onChanged(result) }
        }
    }

    /** True while a consent has no answer yet. */
    val consentRequired: LiveData<Boolean> =
        consentSource.consents().map { consents -> consents.any { it.isAccepted == null } }.asLiveData()
    private val versionCheck = MutableLiveData<Boolean>()
    private val offlineToggle = MutableLiveData<Boolean>()
    private val orderState = MutableLiveData<OrderPolling.OrderState>()
    /**
     * Set by observeOrderState; while it is false, poll returns at once and nothing is requested.
     */
    private var pollingEnabled = false
    /**
     * The running poll. It is cleared just before it posts, so a non-null active job blocks any
     * second poll.
     */
    private var polling: Job? = null

    init {
        // Runs for the ViewModel's lifetime: each pending value is converted and written to
        // orderResult, and a null (nothing pending) is written as null.
        viewModelScope.launch { messages.pending.collect { orderResult.value = it?.let(::toOrderResult) } }
    }

    fun getOrderResult(): LiveData<OrderResult?> = orderResult

    fun getVersionCheck(): LiveData<Boolean> = versionCheck

    fun getOfflineToggle(): LiveData<Boolean> = offlineToggle

    /** The order states of the active user; polled only when polling is on. */
    fun observeOrderState(pollingEnabled: Boolean): LiveData<OrderPolling.OrderState> {
        // Turning polling off here stops later polls but does not cancel one already running;
        // every call returns the same orderState.
        this.pollingEnabled = pollingEnabled
        // A zero delay asks for the first order at once, unless a poll is already running or no
        // user is active.
        poll(0L)
        return orderState
    }

    /** Each poll ends in the state it posts; the main screen asks for the next one after this interval. */
    fun setPollingInterval(interval: Long) = poll(interval)

    fun dismissOrder() {
        // Only the provider is cleared; any change to orderResult arrives through the pending
        // collection started in init.
        messages.clear()
    }

    /** A message with a header is a confirmed order; a cancel or a plain text is shown as a failure. */
    private fun toOrderResult(message: UiMessage): OrderResult = when (message) {
        is UiMessage.Message -> OrderResult.Success(message.headerId, message.textId)
        is UiMessage.Text -> OrderResult.Failure(message.resId, message.resId)
        else -> OrderResult.Failure(R.string.V81_ONLINE_CHALLENGE_CANCEL_CONFIRM_TEXT, R.string.V81_ONLINE_CHALLENGE_CANCEL_CONFIRM_TEXT)
    }

    /**
     * Reports whether the network is up, so the screen switches between online and offline, and
     * whether the fetched version info blocks this version.
     */
    fun refresh() {
        // Both writes notify observers even when the value is unchanged, because assigning a
        // LiveData value always dispatches.
        offlineToggle.value = platformUtils.isDeviceCheckSatisfied()
        versionCheck.value = versionInfoUtil.isBlocked()
    }

    /** Asks the verify server for the active user's order (GetOrder_v2) after the delay, unless a poll runs. */
    private fun poll(delayMillis: Long) {
        // The user is read once, so the request below uses this user's token key even if the
        // active user changes during the delay.
        val user = userManager.activeUser
        // A call made while a poll is pending or running is dropped along with its interval, so
        // two requests from this ViewModel never overlap.
        if (!pollingEnabled || user == null || polling?.isActive == true) return
        polling = viewModelScope.launch {
            // delay suspends without blocking and ends by cancellation when the ViewModel is
            // cleared.
            delay(delayMillis)
            val state = try {
                // The request carries the 60-second server wait and the device's SDK level as a
                // string, for example "33".
                val response = validationService.order(user.tokenKey, ORDER_WAIT_SECONDS, Build.VERSION.SDK_INT.toString())
                // A non-null errorType yields InProgress, carrying an MTAError for the get-order
                // flow, the response message and lockDate. A null errorType yields Completed with
                // the converted response.
                response.errorType?.let {
                    OrderPolling.OrderState.InProgress(
                        MTAError(it, MtaTracker.FlowType.FLOW_GET_ORDER), response.message, response.lockDate)
                } ?: OrderPolling.OrderState.Completed(response.toOrderResult())
            } catch (e: ServiceException) {
                // A ServiceException also yields InProgress, with the generic server error and no
                // message or lock date. Other exceptions are not caught here.
                OrderPolling.OrderState.InProgress(MTAError(e, MTAError.ERROR_GEN_ERR_SERVER), null, null)
            }
            // Must be cleared before posting. The observer runs inside the assignment below, and
            // if the screen answers there with setPollingInterval while this job is still active,
            // poll would drop that call.
            polling = null
            orderState.value = state
        }
    }

    companion object {
        /** How long the server may hold the request open for an order, in seconds. */
        private const val ORDER_WAIT_SECONDS = 60
    }
}
