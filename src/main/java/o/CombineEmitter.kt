package o

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Collector for one flow of [combineLatest]: sends each value to the shared channel, tagged with the flow's index.
 **/
internal class CombineEmitter<T>(
    private val channel: Channel<IndexedValue<Any?>>,
    private val index: Int
) : FlowCollector<T> {
    /**
     * send suspends while the channel, sized to the number of flows, is full, holding this
     * collector back.
     */
    override suspend fun emit(value: T) {
        channel
            .send(IndexedValue(index, value))
        // suspend briefly so the other collectors can run
        yield()
    }
}
