/*
 * Keeps one shared, replayed flow of results loaded for the latest key, each success passed
 * through transform with the latest value from the second flow. Every new key or refresh() starts
 * a fetch loop that uses a single cached entry matched by key and request id, loads on a miss, and
 * only stores successes. After a success the loop sleeps for the cache entry's remaining time.
 * After a failure it backs off with growing delays. Subclasses supply load and transform.
 */
package o

import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

abstract class CachingFetcher<T, R>(
    private val keyProvider: Flow<String>,
    private val valueProvider: Flow<R>,
    clock: Clock,
    private val delayer: Delayer,
    context: CoroutineContext
) {
    /**
     * Adding a new SupervisorJob replaces any Job already in context, so this scope is not
     * cancelled along with the caller's job.
     */
    private val scope = CoroutineScope(context + SupervisorJob())

    /**
     * Part of the cache match, so a new id from refresh() misses the cache and restarts the fetch
     * loop.
     */
    private val requestId = MutableStateFlow<UUID>(UUID.randomUUID())

    private val cache = TimedCache<T>(clock, CACHE_TTL)

    private val currentValue by lazy {
        // Key of the previous attempt, shared by all fetch flows, so a failure is emitted only once per key
        var lastKey: String? = null

        // A new key or request id makes flatMapLatest cancel the running loop and start another;
        // shareIn replays the last result to new subscribers and stops 100 ms after the last one
        // leaves.
        keyProvider.combine(requestId) { key, requestId ->
            key to requestId
        }.flatMapLatest { (key, requestId) ->
            flow {
                var delay = SHORT_TIMEOUT

                while (true) {
                    val fetchResult = fetch(key, requestId)
                    if (fetchResult.isSuccess) {
                        emit(fetchResult)
                        delayer.delay(cache.remainingTime())
                        delay = SHORT_TIMEOUT
                    } else {
                        if (lastKey != key) {
                            emit(fetchResult)
                        }
                        delayer.delay(delay)
                        // Failure delays run 8, 16, 32, 64, then stay at 64 seconds; any success
                        // resets them to 8.
                        delay = (delay * 2).coerceAtMost(MAX_DELAY)
                    }
                    lastKey = key
                }
            }.combine(valueProvider) { fetchResult, value ->
                fetchResult.fold(
                    onSuccess = { Result.success(transform(it, value)) },
                    onFailure = { Result.failure(it) }
                )
            }
        }.shareIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(
                stopTimeoutMillis = 100
            ),
            replay = 1
        )
    }

    fun refresh() {
        this.requestId.value = UUID.randomUUID()
    }

    fun current(): SharedFlow<Result<T>> {
        return currentValue
    }

    private suspend fun fetch(key: String, requestId: UUID): Result<T> {
        // A hit needs both key and request id to match; failures are never stored, so they always
        // reload.
        cache.get(key, requestId)?.let {
            return it
        }

        val fetchResult = load(key)
        if (fetchResult.isSuccess) {
            cache.put(key, requestId, fetchResult)
        }
        return fetchResult
    }

    abstract fun transform(fetched: T, extra: R): T

    abstract suspend fun load(key: String): Result<T>

    private class TimedCache<T>(
        private val clock: Clock,
        private val ttl: Duration
    ) {
        // Holds one entry only, so a put for another key replaces the previous one.
        private val entry = ExpiringMap<Triple<String, UUID, Result<T>>>(clock)

        fun get(key: String, requestId: UUID): Result<T>? {
            val (cachedKey, cachedId, value) = entry.get() ?: return null
            if (cachedKey == key && cachedId == requestId) {
                return value
            }
            return null
        }

        fun put(key: String, requestId: UUID, value: Result<T>) {
            // Expiry is the clock's now plus the TTL in whole milliseconds, 600000 for ten
            // minutes.
            entry.set(Triple(key, requestId, value), clock.now() + ttl.inWholeMilliseconds)
        }

        fun remainingTime(): Duration {
            return entry.remainingMillis().milliseconds
        }
    }

    companion object {
        private val SHORT_TIMEOUT = 8.seconds
        private val MAX_DELAY = 64.seconds
        private val CACHE_TTL = 10.minutes
    }
}
