/*
 * A worker backed by one ScheduledExecutorService built from the thread factory. Each scheduling
 * path passes the runnable through SchedulerHooks.onSchedule, wraps it in a task object and
 * attaches the executor's future to that task. If the executor rejects it, the error goes to
 * onError. A single shutdown flag is shared by dispose, shutdown and isDisposed.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.internal.disposables.DisposableContainer;

public class SchedulingExecutor extends TaskScheduler.TaskWorker {
    private final ScheduledExecutorService executor;
    volatile boolean shutdown;

    public SchedulingExecutor(ThreadFactory threadFactory) {
        this.executor = ExecutorFactory.create(threadFactory);
    }

    @Override // o.TaskScheduler.TaskWorker
    public TaskHandle schedule(Runnable runnable) {
        // A zero delay takes the submit branch, which never reads the unit, so passing null is
        // harmless here.
        return scheduleDelayed(runnable, 0, null);
    }

    @Override // o.TaskScheduler.TaskWorker
    public TaskHandle scheduleDelayed(Runnable runnable, long j, TimeUnit timeUnit) {
        // Only this worker entry checks the flag. The public schedule, scheduleAtFixedRate and
        // scheduleWithCheck methods go straight to the executor, and once it is shut down it
        // rejects them.
        if (this.shutdown) {
            return EmptyTaskHandle.INSTANCE;
        }
        return scheduleWithCheck(runnable, j, timeUnit, null);
    }

    public TaskHandle schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        DirectTask task = new DirectTask(SchedulerHooks.onSchedule(runnable), true);
        try {
            // Zero and negative delays both run as soon as possible through submit. A positive
            // delay uses schedule.
            task.setFuture(j <= 0 ? this.executor.submit(task) : this.executor.schedule(task, j, timeUnit));
            return task;
        } catch (RejectedExecutionException e) {
            SchedulerHooks.onError(e);
            return EmptyTaskHandle.INSTANCE;
        }
    }

    public TaskHandle scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        Runnable decorated = SchedulerHooks.onSchedule(runnable);
        // A non-positive period uses ImmediatePeriodicTask, which is handed the executor. Only its
        // first run is submitted here, after the initial delay.
        if (j2 <= 0) {
            ImmediatePeriodicTask periodicTask = new ImmediatePeriodicTask(decorated, this.executor);
            try {
                periodicTask.setFirstFuture(j <= 0 ? this.executor.submit(periodicTask) : this.executor.schedule(periodicTask, j, timeUnit));
                return periodicTask;
            } catch (RejectedExecutionException e) {
                SchedulerHooks.onError(e);
                return EmptyTaskHandle.INSTANCE;
            }
        } else {
            PeriodicDirectTask periodicDirectTask = new PeriodicDirectTask(decorated, true);
            try {
                // A positive period repeats at a fixed rate after the initial delay. For example,
                // j=0 and j2=100 ms starts runs at 0, 100 and 200 ms.
                periodicDirectTask.setFuture(this.executor.scheduleAtFixedRate(periodicDirectTask, j, j2, timeUnit));
                return periodicDirectTask;
            } catch (RejectedExecutionException e2) {
                SchedulerHooks.onError(e2);
                return EmptyTaskHandle.INSTANCE;
            }
        }
    }

    public ScheduledTaskRunnable scheduleWithCheck(Runnable runnable, long j, TimeUnit timeUnit, DisposableContainer container) {
        Runnable decorated = SchedulerHooks.onSchedule(runnable);
        ScheduledTaskRunnable task = new ScheduledTaskRunnable(decorated, container);
        // If the container refuses the task, for example because it has been disposed, the task is
        // returned but never submitted.
        if (container == null || container.add(task)) {
            try {
                // The Callable cast selects the submit and schedule overloads that take a
                // Callable.
                task.setFuture(j <= 0 ? this.executor.submit((Callable) task) : this.executor.schedule((Callable) task, j, timeUnit));
            } catch (RejectedExecutionException e) {
                if (container != null) {
                    // The task is removed so the container does not keep a task that will never
                    // run.
                    container.delete(task);
                }
                SchedulerHooks.onError(e);
            }
        }
        return task;
    }

    @Override // o.TaskScheduler.TaskWorker
    public void dispose() {
        if (!this.shutdown) {
            this.shutdown = true;
            // shutdownNow interrupts running tasks and drops queued ones. After either method has
            // set the flag, the other does nothing.
            this.executor.shutdownNow();
        }
    }

    public void shutdown() {
        if (!this.shutdown) {
            this.shutdown = true;
            // Tasks already queued still run, while new submissions are rejected.
            this.executor.shutdown();
        }
    }

    @Override // o.TaskScheduler.TaskWorker
    public boolean isDisposed() {
        return this.shutdown;
    }
}
