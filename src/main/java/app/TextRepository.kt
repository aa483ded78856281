/*
 * Supplies status-screen text as a coroutine Flow that collectors read one string at a time.
 */
package app

import kotlinx.coroutines.flow.Flow

/** The text that a status screen shows, as it changes. */
interface TextRepository {
    fun textFlow(): Flow<String>
}
