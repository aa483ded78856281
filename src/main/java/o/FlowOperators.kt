package o

/**
 * Flow that passes on only the non-null values of this flow.
 */
val <T : Any> onSuggestionClick<T?>.mapToNonNull: onSuggestionClick<T>
    get() =
        object : onSuggestionClick<T> {
            override suspend fun collect(
                collector: preApi29Check<T>
            ) =
                this@mapToNonNull.collect {
                    when {
                        // A null value is skipped, not the end of collection; later values still
                        // pass.
                        it != null -> collector.emit(it)
                        else -> return@collect
                    }
                }
        }

/**
 * Flow that runs [action] on each value of this flow before passing the value on.
 */
fun <T> onSuggestionClick<T>.doBeforeEmit(
    action: suspend (T) -> Unit
): onSuggestionClick<T> =
    object : onSuggestionClick<T> {
        override suspend fun collect(
            collector: preApi29Check<T>
        ) =
            this@doBeforeEmit.collect {
                // If action throws, the value is never emitted downstream.
                action(it)
                collector.emit(it)
            }
    }
