/*
 * Runs submitted and delayed tasks on one daemon worker thread that is started lazily and shared
 * through the static _thread field. debugStatus is read on every submission and before each park,
 * so a shutdown request stops the loop at its next check. run marks the loop active, then
 * repeatedly runs the next event and parks until the next delay. When no work is left it exits
 * after the keep-alive period, and its finally block starts a new thread if tasks arrived
 * meanwhile.
 */
package app;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared event loop run by a single daemon worker thread, which is parked while
 * waiting for work and stops after the keep-alive period without any.
 */
public final class DefaultExecutor extends EventLoopBase implements Runnable {
    private static volatile Thread _thread;
    // 1: running, 2 and 3: shutdown in progress or acknowledged, 4: shut down
    private static volatile int debugStatus;
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();

    // Keep-alive period of the idle worker thread, in nanoseconds
    private static final long onActivityLayout;

    static {
        EventLoopCore.registerWithDefaults(INSTANCE, false, 1, null);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Long keepAlive;
        try {
            // Long.getLong gives the 1000 ms default when the system property is absent or is not
            // a valid long.
            keepAlive = Long.getLong("kotlinx.coroutines.DefaultExecutor.keepAlive", 1000L);
        } catch (SecurityException e) {
            keepAlive = 1000L;
        }
        // For example, the default 1000 ms becomes 1,000,000,000 ns, which is added to the current
        // time to set the idle deadline in run.
        onActivityLayout = timeUnit.toNanos(keepAlive);
    }

    private DefaultExecutor() {
    }

    @Override
    protected Thread onActivityLayout() {
        Thread thread = _thread;
        // Returns the running worker, or creates and starts one if none is running.
        return thread == null ? onWarmupCompleted() : thread;
    }

    private final boolean onUnminimized() {
        return debugStatus == 4;
    }

    private final boolean ICustomTabsCallbackDefault() {
        int status = debugStatus;
        return status == 2 || status == 3;
    }

    @Override
    public void extraCallbackWithResult(Runnable command) {
        // Rejects work once shut down by throwing before the task reaches the queue.
        if (onUnminimized()) {
            ICustomTabsCallbackStubProxy();
        }
        super.extraCallbackWithResult(command);
    }

    @Override
    protected void ICustomTabsCallback(long now, EventLoopBase.ScheduledTask task) {
        // Every scheduled task the base class hands to this hook is rejected with the same
        // exception.
        ICustomTabsCallbackStubProxy();
    }

    private final void ICustomTabsCallbackStubProxy() {
        throw new RejectedExecutionException("DefaultExecutor was shut down. This error indicates that Dispatchers.shutdown() was invoked prior to completion of exiting coroutines, leaving coroutines in incomplete state. Please refer to Dispatchers.shutdown documentation for more details");
    }

    @Override
    public void extraCallbackWithResult() {
        // The status is set to 4 before the base shutdown runs, so later submissions are rejected.
        debugStatus = 4;
        super.extraCallbackWithResult();
    }

    @Override
    public TimeoutHandle extraCallbackWithResult(long timeMillis, Runnable block, TaskContext context) {
        // The task context is ignored, and the block is scheduled only by its delay.
        return schedule(timeMillis, block);
    }

    @Override
    public void run() {
        // Binds this loop to the worker thread before any task runs.
        ThreadLoops.INSTANCE.setCurrent(this);
        TimeSourceHook timeSource = TimeSources.get();
        if (timeSource != null) {
            timeSource.threadStarted();
        }
        try {
            // Ends at once if shutdown was requested before the loop started; the finally block
            // still runs.
            if (!getInterfaceDescriptor()) {
                return;
            }
            long deadline = Long.MAX_VALUE;
            while (true) {
                // Clears the interrupt flag, because LockSupport.parkNanos returns immediately
                // while the thread is interrupted.
                Thread.interrupted();
                long nextDelay = runNextEvent();
                // Long.MAX_VALUE means nothing is pending, so the keep-alive countdown starts or
                // continues. With a keep-alive of 1e9 ns and a start at 5e9, the deadline is 6e9.
                // A check at 6.2e9 leaves a remaining time of zero or less, and the thread exits.
                if (nextDelay == Long.MAX_VALUE) {
                    TimeSourceHook clock = TimeSources.get();
                    long now = clock == null ? System.nanoTime() : clock.nanoTime();
                    if (deadline == Long.MAX_VALUE) {
                        deadline = onActivityLayout + now;
                    }
                    long remaining = deadline - now;
                    if (remaining <= 0) {
                        return;
                    }
                    // Parks no longer than the time left before the idle deadline.
                    nextDelay = RangeUtils.coerceAtMost(nextDelay, remaining);
                } else {
                    // Finding work resets the deadline, so the keep-alive restarts from the next
                    // idle moment.
                    deadline = Long.MAX_VALUE;
                }
                if (nextDelay > 0) {
                    if (ICustomTabsCallbackDefault()) {
                        return;
                    }
                    TimeSourceHook parker = TimeSources.get();
                    if (parker != null) {
                        parker.parkNanos(this, nextDelay);
                    } else {
                        LockSupport.parkNanos(this, nextDelay);
                    }
                }
            }
        } finally {
            // _thread is cleared before the restart check below, so onWarmupCompleted creates a
            // fresh thread instead of returning this exiting one.
            _thread = null;
            ICustomTabsCallbackStub();
            TimeSourceHook endSource = TimeSources.get();
            if (endSource != null) {
                endSource.threadStopped();
            }
            // Covers tasks enqueued after the loop decided to exit; without this they would wait
            // with no worker.
            if (!isQueueEmpty()) {
                onActivityLayout();
            }
        }
    }

    private final Thread onWarmupCompleted() {
        Object obj = this;
        // The null check is repeated under the lock, so concurrent callers start only one thread.
        synchronized (obj) {
            Thread thread = _thread;
            if (thread == null) {
                thread = new Thread(this, "kotlinx.coroutines.DefaultExecutor");
                DefaultExecutor defaultExecutor = INSTANCE;
                _thread = thread;
                thread.setContextClassLoader(defaultExecutor.getClass().getClassLoader());
                // As a daemon, the worker does not keep the JVM alive.
                thread.setDaemon(true);
                thread.start();
            }
            return thread;
        }
    }

    private final boolean getInterfaceDescriptor() {
        Object obj = this;
        synchronized (obj) {
            if (ICustomTabsCallbackDefault()) {
                return false;
            }
            // Marks the loop running and wakes any thread waiting on this object's monitor.
            debugStatus = 1;
            Intrinsics.checkNotNull(obj, "");
            ((Object) obj).notifyAll();
            return true;
        }
    }

    private final void ICustomTabsCallbackStub() {
        Object obj = this;
        synchronized (obj) {
            if (ICustomTabsCallbackDefault()) {
                // Acknowledges a pending shutdown, discards queued work and wakes waiters on this
                // monitor.
                debugStatus = 3;
                resetQueues();
                Intrinsics.checkNotNull(obj, "");
                ((Object) obj).notifyAll();
            }
        }
    }

    @Override
    public String toString() {
        return "DefaultExecutor";
    }
}
