/*
 * Calls TicketLock.runInOrder twice in one coroutine: the first block's exception must reach the
 * caller unchanged.
 */
package util

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Blocks run one after another, and a block that fails still hands the turn on. */
@RunWith(RobolectricTestRunner::class)
class TicketLockTest {
    @Test
    fun aFailingBlockLetsTheNextOneRun() = runBlocking {
        val lock = TicketLock()
        val failure = runCatching { lock.runInOrder<Int> { throw IllegalStateException("failed") } }
        assertEquals("failed", failure.exceptionOrNull()?.message)
        // withTimeout turns a turn that is never handed on into a failure after five seconds
        // rather than a hung test.
        assertEquals(42, withTimeout(5_000) { lock.runInOrder { 42 } })
    }
}
