/*
 * Turns tracker and observer callbacks into flows. Layout and state values come from a launched
 * coroutine that waits for the tracker's first report and stores it in a null-seeded state flow,
 * read through an emitter that drops that null; resumed activities come from a callback flow.
 */
package o

import android.app.Activity
import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

public fun WindowTracker.windowState(context: Context, scope: CoroutineScope): Flow<WindowState> =
    stateFlow(context, scope)

public suspend fun ActivityObserver.resumedActivities(): Flow<Activity> = activityResumeFlow()

/**
 * Returns a [kotlinx.coroutines.flow.Flow] of [WindowLayoutInfo] for the provided [Context]
 */
public fun WindowTracker.windowLayoutInfo(context: Context, scope: CoroutineScope): Flow<WindowLayoutInfo> =
    layoutFlow(context, scope)

private fun WindowTracker.layoutFlow(
    context: Context,
    scope: CoroutineScope,
): Flow<WindowLayoutInfo> = MutableStateFlow<WindowLayoutInfo?>(null).apply {
    scope.launch {
        // Waits for the first value reported by the tracker and publishes it.
        val value = suspendCoroutine<WindowLayoutInfo?> {
            // The consumer gets this launch's scope and a fresh flag, so only the first report
            // made while the scope is active resumes the call.
            val isResumed = AtomicBoolean(false)

            addLayoutListener(context, LayoutConsumer(this, isResumed, it))
        }
        // Set only once; a state flow never completes, so collectors stay suspended afterward.
        this@apply.value = value
    }
}.run {
    // Skips the initial null value.
    object : Flow<WindowLayoutInfo> {
        /**
         * A collector arriving before the report sees null first, which is dropped, then the
         * reported value.
         */
        override suspend fun collect(collector: FlowCollector<WindowLayoutInfo>) {
            this@run.collect(LayoutEmitter(collector))
        }

    }
}

private fun WindowTracker.stateFlow(
    context: Context,
    scope: CoroutineScope,
): Flow<WindowState> = MutableStateFlow<WindowState?>(null).apply {
    scope.launch {
        // Waits for the first value reported by the tracker and publishes it.
        val value = suspendCancellableCoroutine<WindowState?> {
            // Same one-shot scheme as the layout flow, but cancelling the launch also cancels this
            // wait.
            val isResumed = AtomicBoolean(false)

            addStateListener(context, StateConsumer(this, isResumed, it))
        }
        this@apply.value = value
    }
}.run {
    // Skips the initial null value.
    object : Flow<WindowState> {
        override suspend fun collect(collector: FlowCollector<WindowState>) {
            this@run.collect(ResultEmitter(collector))
        }
    }
}

private suspend fun ActivityObserver.activityResumeFlow(): Flow<Activity> = callbackFlow {
    val activityCallback = ResumeListener(this)
    addCallback(activityCallback)

    // Keeps the callback flow open until the collector cancels or the channel closes, then removes
    // the listener; callbackFlow requires this wait.
    awaitClose(ResizeAction(this@activityResumeFlow, activityCallback))
}
