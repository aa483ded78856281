/*
 * Keeps remote configuration loaded while ConfigGate is enabled: construction runs a first load,
 * and each gate change reloads. A load fetches the shared and mode-specific config names in one
 * coroutine. ConfigItemCollector feeds the results to handleOffset, which submits them to
 * ConfigProvider as OverflowReserveds.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal open class RemoteConfigLoader @JvmOverloads constructor(
    context: Context,
    offset: ItemIndexOffset,
    private val configProvider: ConfigProvider,
    private val configGate: ConfigGate,
    private val configFetcher: ConfigFetcher,
    dispatcher: CoroutineContext = DispatcherHolder.defaultDispatcher()
) : MenuPresenterBase(context, offset) {
    /**
     * SupervisorJob keeps a failed load from cancelling the scope, so later loads can still
     * launch.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())
    private var loadJob: Job? = null

    private val configListener = object : ConfigGate.Listener {
        override fun onChanged() {
            loadConfig()
        }
    }

    init {
        loadConfig()
        configGate.addListener(configListener)
    }

    private fun loadConfig() {
        if (configGate.isEnabled()) {
            // A fetch that is still running is not restarted when the gate fires again.
            if (loadJob?.isActive == true) {
                return
            }
            // Mode 1 loads the Amazon configuration
            val configFileName = if (configProvider.mode == 1) {
                "app_config:amazon"
            } else {
                "app_config:android"
            }
            loadJob = scope.launch {
                configFetcher.fetch(listOf("app_config", configFileName)).collect(
                    ConfigItemCollector(this@RemoteConfigLoader)
                )
            }
        } else {
            // The cancelled job stays in loadJob but is inactive, so re-enabling starts a fresh
            // load.
            loadJob?.cancel()
        }
    }

    internal fun handleOffset(offset: ActionBarHideOffset) {
        val overflowReserveds = OverflowReserveds.fromOffset(offset)
        configProvider.submit(overflowReserveds)
    }

    private companion object
}
