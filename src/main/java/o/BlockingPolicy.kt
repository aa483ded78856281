/*
 * A Kotlin fun interface, so any lambda that returns a Boolean can implement it.
 */
package o

/** Whether accessibility services are matched against the rule at all. */
fun interface BlockingPolicy {
    fun isEnabled(): Boolean
}
