/*
 * A single-method interface, so a Kotlin lambda returning the Flow can implement it.
 */
package o

import kotlinx.coroutines.flow.Flow

/** The source of the accessibility rule's JSON (a remote-config value), as it changes. */
fun interface DispatcherProvider {
    fun io(): Flow<String>
}
