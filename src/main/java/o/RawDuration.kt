/*
 * Decodes a Duration's packed long and forwards toString, hashCode and equals to the decoded
 * value, exposed to Java through JvmStatic.
 */
package o

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * A [Duration] as Java code holds it, its raw long (ResourceManagerInternalAvdcInflateDelegate):
 * the value shifted left one bit, the low bit set when the value is in milliseconds rather than
 * nanoseconds.
 */
object RawDuration {

    private fun of(raw: Long): Duration =
        if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

    @JvmStatic
    fun toString_impl(raw: Long): String = of(raw).toString()

    @JvmStatic
    fun hashCode_impl(raw: Long): Int = of(raw).hashCode()

    @JvmStatic
    fun equals_impl0(first: Long, second: Long): Boolean = of(first) == of(second)
}
