/*
 * Adapts a non-null layout collector to a nullable flow, dropping each null and forwarding every
 * other value unchanged.
 */
package o

import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

internal class LayoutEmitter(
    private val collector: FlowCollector<WindowLayoutInfo>,
) : FlowCollector<WindowLayoutInfo?> {
    override suspend fun emit(value: WindowLayoutInfo?) {
        if (value == null) return

        collector.emit(value)
    }
}
