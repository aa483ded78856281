/*
 * Suspending polling loop. until is checked before any wait, so a first response that already
 * settles returns at once, and delay throws when the coroutine is cancelled.
 */
package o

import kotlinx.coroutines.delay

/**
 * Repeats a call until its response settles: block runs at once and then again after each
 * response's own interval (milliseconds), until until() accepts a response, which is returned.
 * A failing call or a cancellation ends the polling by throwing.
 */
object Poller {
    suspend fun <T : Any> poll(
        interval: (T) -> Long,
        until: suspend (T) -> Boolean,
        block: suspend () -> T,
    ): T {
        while (true) {
            val response = block()
            if (until(response)) return response
            // The wait comes from the response just read, e.g. an interval of 2000 waits two
            // seconds.
            delay(interval(response))
        }
    }
}
