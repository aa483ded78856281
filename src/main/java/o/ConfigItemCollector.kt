/*
 * Turns each emitted list of config items into one ActionBarHideOffset, with item values added in
 * list order, and passes it to RemoteConfigLoader.handleOffset.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ConfigItemCollector(private val presenter: RemoteConfigLoader) :
    FlowCollector<List<ConfigItem>> {
    override suspend fun emit(value: List<ConfigItem>) {
        val schemeBinder =
            ActionBarHideOffset.newBuilder() // Use builder to construct ActionBarHideOffset.
        value.forEach { configItem -> schemeBinder.add(configItem.value) }
        // Build or handling failures are logged, not rethrown, so collection continues.
        try {
            presenter.handleOffset(schemeBinder.build())
        } catch (e: Exception) {
            logError(e, "Failed to process remote data")
        }
    }
}
