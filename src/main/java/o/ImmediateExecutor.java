/*
 * A scheduler that runs work on the calling thread. scheduleDirect runs the hooked runnable at
 * once, or blocks the caller for the delay first. Workers keep a priority queue ordered by trigger
 * time and then sequence number. Whichever enqueue call finds no drain in progress drains the
 * queue on its own thread. Delayed tasks are wrapped in DelayedRunnable, which sleeps the draining
 * thread until the task is due. Disposing a worker stops its drain and discards its pending tasks.
 */
package o;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImmediateExecutor extends TaskScheduler {
    /**
     * One shared instance. The constructor is package-private.
     */
    private static final ImmediateExecutor INSTANCE = new ImmediateExecutor();

    public static ImmediateExecutor getInstance() {
        return INSTANCE;
    }

    @Override // o.TaskScheduler
    public TaskScheduler.TaskWorker createWorker() {
        // Each worker has its own queue and counters, so tasks from different workers are not
        // ordered against each other.
        return new ScheduledQueueExecutor();
    }

    ImmediateExecutor() {
    }

    @Override // o.TaskScheduler
    public TaskHandle scheduleDirect(Runnable runnable) {
        SchedulerHooks.onSchedule(runnable).run();
        return EmptyTaskHandle.INSTANCE;
    }

    @Override // o.TaskScheduler
    public TaskHandle scheduleDirect(Runnable runnable, long j, TimeUnit timeUnit) {
        try {
            // The caller blocks for the whole delay. On interrupt, the interrupt flag is restored,
            // the error goes to onError, and the runnable never runs.
            timeUnit.sleep(j);
            SchedulerHooks.onSchedule(runnable).run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            SchedulerHooks.onError(e);
        }
        return EmptyTaskHandle.INSTANCE;
    }

    /**
     * Runs on the draining thread. Shutdown is checked both before and after the sleep, so a
     * worker disposed during the sleep still skips the task.
     */
    static final class DelayedRunnable implements Runnable {
        private final ScheduledQueueExecutor queue;
        private final long runAtMillis;
        private final Runnable task;

        DelayedRunnable(Runnable runnable, ScheduledQueueExecutor scheduledQueueExecutor, long j) {
            this.task = runnable;
            this.queue = scheduledQueueExecutor;
            this.runAtMillis = j;
        }

        @Override // java.lang.Runnable
        public void run() {
            if (!this.queue.shutdown) {
                long nowMillis = this.queue.now(TimeUnit.MILLISECONDS);
                long j = this.runAtMillis;
                // A task whose due time has already passed runs without sleeping.
                if (j > nowMillis) {
                    try {
                        Thread.sleep(j - nowMillis);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        SchedulerHooks.onError(e);
                        return;
                    }
                }
                if (!this.queue.shutdown) {
                    this.task.run();
                }
            }
        }
    }

    static final class ScheduledQueueExecutor extends TaskScheduler.TaskWorker {
        /**
         * Breaks ties between equal trigger times, so tasks due at the same millisecond run in the
         * order they were enqueued.
         */
        final AtomicInteger sequence = new AtomicInteger();
        volatile boolean shutdown;
        final PriorityBlockingQueue<ScheduledTask> queue = new PriorityBlockingQueue<>();
        /**
         * Counts enqueue calls the drain loop has not yet accounted for. Zero means no thread is
         * draining.
         */
        private final AtomicInteger wip = new AtomicInteger();

        @Override // o.TaskScheduler.TaskWorker
        public TaskHandle schedule(Runnable runnable) {
            // An immediate task uses the current time as its key, so it sorts ahead of any task
            // due later.
            return enqueue(runnable, now(TimeUnit.MILLISECONDS));
        }

        @Override // o.TaskScheduler.TaskWorker
        public TaskHandle scheduleDelayed(Runnable runnable, long j, TimeUnit timeUnit) {
            // The due time is also the priority key. A 100 ms task enqueued at t=0 (key 100) sorts
            // after a plain task enqueued at t=50 (key 50).
            long runAt = now(TimeUnit.MILLISECONDS) + timeUnit.toMillis(j);
            return enqueue(new DelayedRunnable(runnable, this, runAt), runAt);
        }

        // The first caller drains the queue on its own thread; concurrent callers only enqueue.
        TaskHandle enqueue(Runnable runnable, long j) {
            if (this.shutdown) {
                return EmptyTaskHandle.INSTANCE;
            }
            ScheduledTask scheduledTask = new ScheduledTask(runnable, Long.valueOf(j), this.sequence.incrementAndGet());
            this.queue.add(scheduledTask);
            // A nonzero count means a drain is already running, possibly this same thread
            // re-entering from a running task. The task waits its turn, and the returned handle
            // cancels and removes it.
            if (this.wip.getAndIncrement() != 0) {
                return TaskHandle.fromRunnable(new RemoveTask(scheduledTask));
            }
            int i = 1;
            while (!this.shutdown) {
                ScheduledTask poll = this.queue.poll();
                if (poll == null) {
                    // Subtracts the calls handled so far. Example: i=1 while two more enqueues
                    // arrive makes wip 3; addAndGet(-1) gives 2, so the loop keeps polling with
                    // i=2 until another empty poll brings wip to 0.
                    int addAndGet = this.wip.addAndGet(-i);
                    if (addAndGet == 0) {
                        return EmptyTaskHandle.INSTANCE;
                    }
                    i = addAndGet;
                } else if (!poll.cancelled) {
                    poll.runnable.run();
                }
            }
            // After dispose, tasks still queued are discarded without running.
            this.queue.clear();
            return EmptyTaskHandle.INSTANCE;
        }

        @Override // o.TaskScheduler.TaskWorker
        public void dispose() {
            // Only sets the flag. A task that is running is not interrupted, and draining stops
            // after it returns.
            this.shutdown = true;
        }

        @Override // o.TaskScheduler.TaskWorker
        public boolean isDisposed() {
            return this.shutdown;
        }

        final class RemoveTask implements Runnable {
            final ScheduledTask task;

            RemoveTask(ScheduledTask scheduledTask) {
                this.task = scheduledTask;
            }

            @Override // java.lang.Runnable
            public void run() {
                // The flag is set before removal, so a drain that already polled this task still
                // skips it.
                this.task.cancelled = true;
                ScheduledQueueExecutor.this.queue.remove(this.task);
            }
        }
    }

    static final class ScheduledTask implements Comparable {
        volatile boolean cancelled;
        final Runnable runnable;
        final int sequence;
        final long triggerTime;

        @Override // java.lang.Comparable
        public int compareTo(Object obj) {
            return compareWith((ScheduledTask) obj);
        }

        ScheduledTask(Runnable runnable2, Long l, int i) {
            this.runnable = runnable2;
            this.triggerTime = l.longValue();
            this.sequence = i;
        }

        public int compareWith(ScheduledTask scheduledTask) {
            // For example, two tasks due at 1000 with sequence numbers 3 and 4 compare as 3 first.
            int compare = Long.compare(this.triggerTime, scheduledTask.triggerTime);
            return compare == 0 ? Integer.compare(this.sequence, scheduledTask.sequence) : compare;
        }
    }
}
