/*
 * A static entry to callbackFlow so Java code can build a flow whose producer block runs once per
 * collection.
 */
package app

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Builds a cold stream whose values a callback-based source sends into the producer scope.
 */
object StreamBuilders {
    @JvmStatic
    fun <T> fromCallback(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow(block)
}
