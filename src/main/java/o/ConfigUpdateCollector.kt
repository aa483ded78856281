package o

import com.google.firebase.remoteconfig.ConfigUpdate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

/**
 * Activates fetched values and emits the new value of [parameter]
 * whenever an update includes its key.
 */
internal class ConfigUpdateCollector(
    private val downstream: FlowCollector<String>,
    private val parameter: ConfigParameter,
    private val night: FirebaseRemoteConfigSource
) : FlowCollector<ConfigUpdate> {


    override suspend fun emit(value: ConfigUpdate) {
        if (value.updatedKeys.contains(parameter.key)) {
            // Updated values are fetched but not active, so the emitted value would still be old
            // without activating first and awaiting it.
            night.remoteConfig.activate().await()
            downstream.emit(night.getString(parameter))
        }
    }
}
