/*
 * Launches one collector per flow that sends index-tagged values into a shared channel, then
 * drains that channel in rounds into a latest-value array; once every flow has produced a value,
 * transform runs after each round, and the loop ends when all collectors have finished.
 */
package o

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.flowScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
suspend fun <R, T> combineLatest(
    collector: FlowCollector<R>,
    flows: Array<out Flow<T>>,
    arrayFactory: () -> Array<T>?,
    transform: suspend FlowCollector<R>.(Array<T>) -> Unit
): Unit = flowScope {
    val size = flows.size
    if(size == 0) return@flowScope
    val latest = arrayOfNulls<Any?>(size)
    // NULL marks slots with no value yet, so a flow that emits null still counts as having
    // emitted.
    latest.fill(NULL, 0, size)
    var nonClosed = size

    val channel = Channel<IndexedValue<Any?>>(size)
    val toCollect = AtomicInteger( size )

    val select = ByteArray(size)

    for (i in 0 until size) {
        launch {
            try {
                flows[i].collect(CombineEmitter(channel, i))
            } finally {
                if (toCollect.decrementAndGet() == 0)
                    // Whichever collector finishes last, normally or by failure, closes the
                    // channel, which makes the receive below return null and ends the loop.
                    channel.close()
            }
        }
    }

    // Each round takes at most one value per flow; a second value from the same flow ends the round.
    var nextIndex: Byte = 1
    while (true) {
        val result = channel.receiveCatching().getOrNull()
        result ?: break

        var selectResult: IndexedValue<Any?> = result

        do {

            val index = selectResult.index
            val oldLatest = latest[index]
            latest[index] = selectResult.value
            if (oldLatest === NULL) nonClosed--
            if (select[index] == nextIndex) break
            select[index] = nextIndex
            val next = channel.tryReceive().getOrNull()
            selectResult = next ?: break

        } while (true)

        // With three flows, values only from flows 0 and 2 leave nonClosed at 1, so nothing is
        // emitted yet.
        if (nonClosed == 0) {
            val response = arrayFactory.invoke()
            if( response == null ) transform.invoke(collector, latest as Array<T>)
            else {
                (latest as Array<T>).copyInto( response )
                transform.invoke(collector, response)
            }
        }
        nextIndex++
    }
}
