package o

// Default concurrency, overridable through a system property
private val defaultConcurrency = systemProp(
    "kotlinx.coroutines.flow.defaultConcurrency",
    16,
    1,
    Int.MAX_VALUE
)

fun <T> merge(flows: Iterable<Flow<T>>): Flow<T> = ChannelFlowMerge(flows)

/**
 * Wraps the array as an Iterable so both overloads build the same ChannelFlowMerge.
 */
fun <T> merge(vararg flows: Flow<T>): Flow<T> = merge(flows.asIterable())

fun <T, R> Flow<T>.transform(
    transform: suspend FlowCollector<R>.(value: T) -> Unit
): Flow<R> = ChannelFlowTransform(transform, this)

// Emits the result of transform for each value
fun <T, R> Flow<T>.mapLatest(transform: suspend (value: T) -> R): Flow<R> {
    // Exactly one emit per upstream value, so the output maps one-to-one onto the input.
    return this.transform { value ->
        emit(transform(value))
    }
}
