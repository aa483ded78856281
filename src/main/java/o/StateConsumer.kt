package o

import androidx.core.util.Consumer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class StateConsumer(
    private val scope: CoroutineScope,
    private val resumed: AtomicBoolean,
    private val continuation: CancellableContinuation<WindowState?>,
) : Consumer<WindowState?> {

    /**
     * Resumes the waiting coroutine with the first value received while the scope is active.
     * The atomic flag keeps later values from resuming it again.
     */
    override fun accept(value: WindowState?) {
        // Once the scope is no longer active, values are dropped. compareAndSet lets only the
        // first value through, because resuming a continuation twice throws IllegalStateException.
        if (scope.isActive && resumed.compareAndSet(false, true)) {
            continuation.resume(value)
        }
    }
}
