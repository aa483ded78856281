/*
 * Invoking it, or calling unregister, removes the held resume listener from the observer.
 */
package o

internal class ResizeAction(
    private val observer: ActivityObserver,
    private val listener: ResumeListener,
) : () -> Unit {
    override fun invoke() {
        unregister()
    }

    fun unregister() {
        observer.removeCallback(listener)
    }
}
