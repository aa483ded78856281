/*
 * Sends logs and exceptions to Crashlytics only when AppEnvironment allows crash reporting, and
 * keeps Crashlytics collection tied to the user's CRASHLYTICS consent through a coroutine started
 * at construction in the injected scope.
 */
package app

import o.ConsentSource
import o.ConsentType
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Singleton
class CrashReporter @Inject constructor(
    private val crashlytics: FirebaseCrashlytics,
    scope: CoroutineScope,
    consentRepository: ConsentSource
) {
    init {
        if (AppEnvironment.isCrashReportingEnabled()) {
            // Keeps Crashlytics collection in sync with the CRASHLYTICS setting
            scope.launch {
                val statusFlow =
                    consentRepository.consent(ConsentType.CRASHLYTICS)
                val enabledFlow =
                    statusFlow.map { status -> status.isAccepted == true }.distinctUntilChanged()
                enabledFlow.collect { enabled ->
                    crashlytics.setCrashlyticsCollectionEnabled(enabled)
                }
            }
        }
    }

    fun record(
        throwable: Throwable?,
        message: String?,
        keyValues: CustomKeysAndValues? = null
    ) {
        if (!AppEnvironment.isCrashReportingEnabled()) return
        // The message is logged even when throwable is null, but custom keys are set only
        // alongside an exception.
        message?.let { crashlytics.log(it) }
        throwable?.also {
            keyValues?.let { crashlytics.setCustomKeys(it) }
            crashlytics.recordException(it)
        }
    }

    fun report(throwable: Throwable?, message: String?) =
        record(throwable, message, null)
}
