package util

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Runs suspending blocks one after another, in the order in which they were submitted.
 * Each call draws a ticket and waits until the current turn equals that ticket.
 */
public class TicketLock {
  private val counter = AtomicLong(0L)

  private val turn: MutableStateFlow<Long> = MutableStateFlow(0L)

  public suspend fun <T> runInOrder(block: suspend () -> T): T {
    // Tickets start at 0, the same as the initial turn, so the first caller runs without waiting.
    val ticket: Long = counter.getAndIncrement()

    return coroutineScope {
      try {
        turn.first { it == ticket }
        val result = block()
        result
      } finally {
        withContext(NonCancellable) {
          turn.first { it == ticket }
          // Advancing the turn lets the holder of the next ticket proceed.
          turn.compareAndSet(ticket, ticket + 1)
        }
      }
    }
  }
}
