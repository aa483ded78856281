/*
 * Fetches from a list of data sources, streams each source's status through a shared flow and
 * reduces the statuses to a refresh outcome. refresh posts at most one refresh event until
 * fetchAll clears the shared flag.
 */
package o

import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

internal class HistoricalDataReader(
    private val eventBus: EventBus,
    private val gate: FeatureGate,
    val items: List<DataSource>,
) {
    private val refreshing = AtomicBoolean(false)
    /**
     * With no replay or buffer, emit suspends until current subscribers take the value, and a
     * value emitted while nobody is subscribed is dropped.
     */
    private val _results: MutableSharedFlow<Pair<SourceId, DataSource.Status>> =
        MutableSharedFlow()
    val results: SharedFlow<Pair<SourceId, DataSource.Status>> =
        _results.asSharedFlow()

    suspend fun fetchAll(
        action: String,
        locale: Locale,
        attempt: Int
    ): RefreshResult {
        // Clearing the flag first lets the next refresh call post an event again.
        refreshing.set(false)
        return withContext(Dispatchers.IO) {
            if (gate.isEnabled(true)) {
                // Every source is fetched concurrently; each result is published as soon as it arrives
                val deferres = items.map { source ->
                    async {
                        val result =
                            source.fetch(action, locale, attempt)
                        _results.emit(
                            Pair(
                                source.id(),
                                result
                            )
                        )
                        result
                    }
                }
                val results = deferres.awaitAll()
                // A single FAILED status among any number of sources is enough to ask for a retry.
                if (results.contains(DataSource.Status.FAILED))
                    RefreshResult.RETRY
                else RefreshResult.SUCCESS
            } else {
                // With the gate closed no source is fetched; each one is reported as SKIPPED and
                // the run still counts as a success.
                items.forEach {
                    _results.emit(
                        Pair(
                            it.id(),
                            DataSource.Status.SKIPPED
                        )
                    )
                }
                RefreshResult.SUCCESS
            }
        }
    }

    fun refresh() {
        // Only the caller that flips the flag from false to true posts; later calls return at once
        // until fetchAll resets it.
        if (!refreshing.compareAndSet(
                false,
                true
            )
        ) return
        eventBus.post(
            Event.builder()
                .action("ACTION_REFRESH").replaceExisting(
                    true
                ).target(RefreshService::class.java)
                .initialDelay(0).build()
        )
    }
}
