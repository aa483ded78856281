/*
 * Forwards each non-null window state to the wrapped collector, dropping nulls so nullable flows
 * fit.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ResultEmitter(
    private val collector: FlowCollector<WindowState>,
) : FlowCollector<WindowState?> {
    override suspend fun emit(value: WindowState?) {
        if (value == null) return

        collector.emit(value)
    }
}
