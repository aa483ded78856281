/*
 * A fun interface, so a lambda that returns a Boolean can stand in for it.
 */
package o

/** Whether the ongoing-call warning is on. */
fun interface CheckFeatureFlagUseCase {
    fun isEnabled(): Boolean
}
