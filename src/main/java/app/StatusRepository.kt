/*
 * Screens collect statusFlow to follow the status as a boolean.
 */
package app

import kotlinx.coroutines.flow.Flow

/** Whether the status that a status screen shows is on, as it changes. */
interface StatusRepository {
    fun statusFlow(): Flow<Boolean>
}
