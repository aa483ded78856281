@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package o

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until cancelled; never returns normally.
 */
public suspend fun awaitForever(): Nothing = suspendCancellableCoroutine<Nothing> { }

/**
 * Suspends for [timeMillis] milliseconds.
 * Non-positive values return at once; [Long.MAX_VALUE] never resumes.
 */

public suspend fun delayFor(timeMillis: Long) {
    if (timeMillis <= 0) return 	 // don't delay
    // Not resuming the continuation leaves the coroutine suspended until it is cancelled, which is
    // how Long.MAX_VALUE waits forever.
    return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.getDelay().scheduleResumeAfterDelay(timeMillis, cont)
        }
    }

}
/**
 * Rounds up, so 1ns becomes 1ms rather than 0.
 */
public suspend fun delayFor(duration: Duration) = delayFor(duration.toDelayMillis())

/**
 * Uses the dispatcher's own scheduling when it implements Delay, so test dispatchers can skip
 * virtual time; otherwise the shared default is used.
 */
internal fun CoroutineContext.getDelay(): Delay = this[ContinuationInterceptor] as? Delay ?: DefaultDelay



// Rounds up to whole milliseconds, so any positive duration delays for at least 1ms.
@OptIn(ExperimentalTime::class)
internal fun Duration.toDelayMillis(): Long = if (isPositive()) (this + 999999L.nanoseconds).inWholeMilliseconds else 0
