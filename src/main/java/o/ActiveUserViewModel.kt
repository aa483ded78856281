/*
 * Exposes session state, eligibility flags, hint eligibility and a per-user token status to the UI
 * as LiveData built from coroutine flows. Eligibility has two inputs: the eligibility source,
 * where each true value triggers an access check, and an internal state flow set by
 * refreshEligibility, which runs once at construction. Token status combines that internal flag
 * with the shared minimized flow. When both point to reauthentication, it switches to a token flow
 * obtained reflectively from tokenService. Clearing the model stops the session monitor.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cydalia.mobiletoken.model.ActiveUser
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import util.auth.cipher.reflect.ReflectionCache

class ActiveUserViewModel @Inject constructor(
    private val sessionMonitor: SessionMonitor,
    private val pipHintSource: PipHintSource,
    private val accessChecker: AccessChecker,
    private val eligibilitySource: EligibilitySource,
    private val tokenService: Any,
    private val userStore: UserStore,
    private val countryRules: CountryRules
) : ViewModel() {

    companion object

    /**
     * Each read builds a new LiveData over the monitor's flow and drops null states.
     */
    val sessionState: LiveData<SessionState>
        get() = sessionMonitor.observe().filterNotNull().asLiveData()

    fun stopMonitoring() {
        sessionMonitor.stop()
    }

    private val eligibilityInternal = MutableStateFlow(false)

    /**
     * Only true values trigger an access check, so false values emit nothing here. Because repeats
     * are filtered out first, consecutive trues run a single check.
     */
    private val sessionEligibility: Flow<Boolean>
        get() {
            val eligibility = eligibilitySource.eligibility().distinctUntilChanged()
            return flow {
                eligibility.collect { eligible ->
                    if (eligible) {
                        emit(accessChecker.check())
                    }
                }
            }
        }

    /**
     * Replays the latest value and shares one upstream collection among tokenStatus and
     * minimizedEligibility while any subscriber is active.
     */
    private val minimized: SharedFlow<Boolean> =
        eligibilitySource.eligibility()
            .distinctUntilChanged()
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    val minimizedEligibility: LiveData<Boolean>
        get() = minimized.asLiveData()

    /**
     * Merged values are interleaved, so the last emission from either source wins. For example,
     * internal false followed by the source triggering a check that returns true yields false,
     * then true.
     */
    val eligibility: LiveData<Boolean>
        get() = merge(sessionEligibility, eligibilityInternal)
            .distinctUntilChanged()
            .asLiveData()

    /**
     * The lambda ignores the previous value and stores the check result.
     */
    fun refreshEligibility() {
        viewModelScope.launch {
            eligibilityInternal.update { accessChecker.check() }
        }
    }

    /**
     * Yields an empty flow unless a user is active, isManual is true and isCountryAllowed passes.
     * A status is fetched only when the internal flag is false and minimized is true. For example,
     * (false, true) gives true and emits the token flow, while (true, true) gives false and emits
     * nothing.
     */
    fun tokenStatus(isManual: Boolean): LiveData<TokenStatus> = (
        userStore.hasActiveUser()
            .let { hasUser -> if (hasUser) userStore.activeUser() else null }
            ?.takeIf { isManual }
            ?.takeIf(::isCountryAllowed)
            ?.let { user ->
                combine(eligibilityInternal, minimized) { internal, minimized ->
                    !internal && minimized
                }
                    .distinctUntilChanged()
                    .transform { reauthRequired ->
                        if (reauthRequired) {
                            // The method is resolved once, cached under a fixed key, and reused on
                            // later emissions.
                            val result: Flow<TokenStatus> = try {
                                // The token service method is looked up reflectively and cached
                                var method: Any? = ReflectionCache.methods.get(2042921310)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass(
                                        107 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                        KeyEvent.keyCodeFromString("") + 14
                                    ) as Class<*>).getMethod("ICustomTabsCallback", ActiveUser::class.java)
                                    ReflectionCache.methods.put(2042921310, method)
                                }
                                (method as Method).invoke(tokenService, user) as Flow<TokenStatus>
                            } catch (e: Throwable) {
                                // Rethrows the underlying cause, so an exception wrapped by invoke
                                // surfaces as the token service's own exception.
                                throw e.cause ?: e
                            }
                            emitAll(result)
                        }
                    }
            }
            ?: emptyFlow())
        .shareIn(viewModelScope, reloadTrigger)
        .asLiveData(timeoutInMs = 1000L)

    private val reloadTrigger: EventRelay =
        EventRelay(SharingStarted.WhileSubscribed())

    /**
     * Seeds the internal flag immediately, so merged eligibility and tokenStatus start from a
     * checked value.
     */
    init {
        refreshEligibility()
    }

    /**
     * After the delay, fires reloadTrigger, the relay passed to shareIn in tokenStatus.
     */
    fun scheduleNotify(delayMs: Long) {
        viewModelScope.launch {
            delay(delayMs)
            reloadTrigger.fire()
        }
    }

    /**
     * Uses the user's segment when it is set, otherwise the country's code.
     */
    private fun isCountryAllowed(activeUser: ActiveUser): Boolean {
        val segment = activeUser.segment ?: activeUser.country.code()
        return countryRules.isAllowed(activeUser.country, segment)
    }

    public override fun onCleared() {
        // Stops the session monitor when the model is cleared.
        stopMonitoring()
        super.onCleared()
    }

    /**
     * True when at least one hint has a null animationHint. An empty hint list gives false.
     */
    val pipHintsEligible: LiveData<Boolean>
        get() = pipHintSource.hints()
            .map { hints -> hints.any { hint -> hint.animationHint() == null } }
            .distinctUntilChanged()
            .asLiveData()
}
