/*
 * Publishes the label of an enabled accessibility service that the current rule says to block, or
 * null when nothing matches or the policy is off. Snapshots of enabled and installed services are
 * read from AccessibilityManager once at start and again after each state change. Each snapshot is
 * paired with the latest JSON string from dispatcherProvider.io() and matched through
 * AccessibilityServiceChecker. A match is reported to CrashReporter before its label is emitted,
 * and the result is deduplicated and shared with the last value replayed.
 */
package o

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import app.CrashReporter
import com.google.gson.Gson
import com.cydalia.mobiletoken.accessibility.blockaccessibility.AccessibilityBlockNonFatalException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@Singleton
internal class BlockAccessibilityServiceImpl @Inject constructor(
    private val context: Context,
    private val accessibilityManager: AccessibilityManager,
    private val gson: Gson,
    private val errorReporter: CrashReporter,
    private val blockingPolicy: BlockingPolicy,
    dispatcherProvider: DispatcherProvider,
    scope: CoroutineScope
) : AccessibilityBlocker {

    /**
     * The result is recomputed whenever a snapshot or the JSON string changes. Because
     * distinctUntilChanged comes after the transform, a repeated match is reported again but not
     * emitted again. WhileSubscribed drops the state listener once the last collector leaves, and
     * an error is logged and then ends the shared flow.
     */
    private val blockedServicesFlow: SharedFlow<String?> = combineTransform(
        accessibilityStates(),
        dispatcherProvider.io()
    ) { snapshot, json -> emitMatchingBlockedService(snapshot, json) }
        .distinctUntilChanged()
        .catch { error -> ShouldBlockErrorLogger().log(error) }
        .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

    override fun blockedServices(): Flow<String?> {
        return blockedServicesFlow
    }

    private fun reportBlocked(name: String) {
        errorReporter.report(AccessibilityBlockNonFatalException(), name)
    }

    private fun accessibilityStates(): Flow<AccessibilityServiceSnapshot> {
        return callbackFlow {
            // This first read is sent before the listener is registered, so collectors get a value
            // without waiting for a change.
            trySend(accessibilityManager.readServiceInfo())

            // Re-read the service lists a moment after each accessibility state change.
            val listener = AccessibilityManager.AccessibilityStateChangeListener { _ ->
                launch {
                    delay(STATE_CHANGE_DELAY_MS)
                    trySend(accessibilityManager.readServiceInfo())
                }
            }

            accessibilityManager.addAccessibilityStateChangeListener(listener)

            // Unregistering here, when collection stops, keeps the manager from holding this
            // listener.
            awaitClose {
                accessibilityManager.removeAccessibilityStateChangeListener(listener)
            }
        }.catch { error -> ServiceInfoLogger().log(error) }
    }

    private suspend fun FlowCollector<String?>.emitMatchingBlockedService(
        snapshot: AccessibilityServiceSnapshot,
        json: String
    ) {
        // With the policy off, null is emitted without parsing the rule or searching services.
        if (!blockingPolicy.isEnabled()) {
            emit(null)
            return
        }

        // JSON that fails to parse or validate falls back to ServiceRule.DEFAULT rather than
        // failing the flow.
        val rule = runCatching {
            gson.fromJson(json, ServiceRule::class.java).also { it.validate() }
        }.getOrDefault(ServiceRule.DEFAULT)

        // A service found in the enabled list by context wins, and only if none is found is the
        // installed list searched by the rule's service name.
        val service = AccessibilityServiceChecker.INSTANCE.findServiceByContext(context, snapshot.enabled, rule.flags())
            ?: AccessibilityServiceChecker.INSTANCE.findEnabledService(context, rule.serviceName(), snapshot.installed, rule.flags())

        if (service != null) {
            val name = AccessibilityServiceChecker.INSTANCE.getServiceLabel(service, context)
            reportBlocked(AccessibilityServiceChecker.INSTANCE.describeService(service, name))
            emit(name)
        } else {
            emit(null)
        }
    }

    private fun AccessibilityManager.readServiceInfo(): AccessibilityServiceSnapshot {
        // FEEDBACK_ALL_MASK asks for enabled services of every feedback type.
        val enabled = getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
        val installed = installedAccessibilityServiceList
        return AccessibilityServiceSnapshot(enabled, installed)
    }

    companion object {
        private const val STATE_CHANGE_DELAY_MS = 500L
    }
}
