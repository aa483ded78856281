package o

import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class LayoutConsumer(
    private val scope: CoroutineScope,
    private val resumed: AtomicBoolean,
    private val continuation: Continuation<WindowLayoutInfo?>,
) : Consumer<WindowLayoutInfo?> {
    /**
     * Resumes the waiting coroutine with the first value received while the scope is active.
     * The atomic flag keeps later values from resuming it again.
     */
    override fun accept(value: WindowLayoutInfo?) {
        // Once the scope is no longer active, values are dropped. compareAndSet lets only the
        // first value through, because resuming a continuation twice throws IllegalStateException.
        if (scope.isActive && resumed.compareAndSet(false, true)) {
            continuation.resume(value)
        }
    }
}
