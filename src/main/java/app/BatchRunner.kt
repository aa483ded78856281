/*
 * Splits a list into consecutive chunks of at most the batch size and passes each chunk, in order,
 * to a suspending callback; runBatched uses a size of 999.
 */
package app

import kotlin.math.ceil
import kotlin.math.min

object BatchRunner {
    suspend fun <T> runBatched(
        items: List<T>,
        run: suspend (chunk: List<T>) -> Unit
    ) = runInBatches(999, items, run)

    suspend fun <T> runInBatches(
        batchSize: Int,
        items: List<T>,
        run: suspend (chunk: List<T>) -> Unit
    ) {
        if (batchSize == 0)
            throw IllegalArgumentException("Failed to run batched! 'batchSize' must be greater than zero.")

        // The chunk count is the size divided by the batch size, rounded up: 2000 items with size
        // 999 gives 3 chunks of 999, 999 and 2, and an empty list runs nothing.
        val iterations = ceil(items.size / batchSize.toDouble()).toInt()
        for (i in 0 until iterations) {
            run(
                items.subList(
                    i * batchSize,
                    i * batchSize + min((items.size - (i * batchSize)).toDouble(), batchSize.toDouble()).toInt()
                )
            )
        }
    }
}
