/*
 * Runs tasks on one loop. Immediate runnables go into a lock-free slot that holds null, a single
 * Runnable, a TaskQueue or a closed marker. Delayed tasks sit in a DelayedHeap ordered by
 * nanoTime. Each processNextEvent first moves due delayed tasks into the queue, then runs one
 * dequeued task or returns how long to wait. Scheduling goes schedule, then enqueueDelayed, then
 * tryScheduleIn, which locks the task and then the heap. Once the completed flag is set, new
 * runnables go to DefaultExecutor and new delayed tasks go to unpark; shutdown sets that flag,
 * closes the queue, drains ready work and hands the remaining delayed tasks to unpark.
 */
package o;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;

/**
 * Event loop with a queue of immediate tasks and a time-ordered heap of delayed tasks.
 */
public abstract class EventLoop extends EventLoopBase implements Dispatcher {

    /**
     * Static accessor that tryScheduleIn uses to read the given loop's completed flag while
     * holding the heap lock.
     */
    public static final boolean isCompleted(EventLoop eventLoop) {
        return eventLoop.isCompleted();
    }

    @Override
    public DisposableHandle invokeOnTimeout(final long timeMillis,final Runnable block, final TaskContext taskContext) {
        return Dispatcher.DELAY.invokeOnTimeout(this, timeMillis, block, taskContext);
    }

    /**
     * Delayed task that resumes a suspended continuation with Unit when due; it is an inner class
     * because run passes the enclosing loop to resumeUndispatched.
     */
    final class ResumeTask extends DelayedTask {

        private final CancellableContinuation<Unit> continuation;

        public ResumeTask(final long timeTime,final CancellableContinuation<? super Unit> continuation) {
            super(timeTime);

            // Unchecked cast from the wildcard type; resuming with Unit fits the declared bound of
            // ? super Unit.
            this.continuation = (CancellableContinuation<Unit>) continuation;
        }

            @Override
            public void run() {
                continuation.resumeUndispatched(EventLoop.this, Unit.INSTANCE);
            }

        @Override
        public String toString() {
            return super.toString() + continuation;
        }
    }

    /**
     * Delayed task that just runs a plain Runnable when due; scheduleInvokeOnTimeout returns it as
     * the dispose handle.
     */
    static final class RunnableTask extends DelayedTask {

        private final Runnable runnable;

        public RunnableTask(final long nanoTime, final Runnable runnable) {
            super(nanoTime);

            this.runnable = runnable;
        }

            @Override
            public void run() {
                runnable.run();
            }

        @Override
        public String toString() {
            return super.toString() + runnable;
        }
    }

    public abstract static class DelayedTask implements Runnable, Comparable<DelayedTask>, DisposableHandle, HeapNode {
        /**
         * Once dispose stores the closed marker here, setHeap throws and tryScheduleIn reports 2,
         * so a disposed task cannot re-enter a heap.
         */
        private volatile Object _heap; // null | Heap | disposed marker

        /**
         * Absolute due time on the same nanosecond clock as TimeSource or System.nanoTime;
         * tryScheduleIn may raise it to the heap's time floor.
         */
        public long nanoTime;

        /**
         * Starts at -1 and is read and written by the heap through getIndex and setIndex.
         */
        private int index;

        public DelayedTask(long nanoTime) {
            this.nanoTime = nanoTime;
            this.index = -1;
        }

        @Override
        public Heap<?> getHeap() {
            Object heap = _heap;
            return heap instanceof Heap ? (Heap<?>) heap : null;
        }

            @Override
            public void setHeap(Heap<?> value) {
                if (_heap == DelayUtils.closedEmpty()) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }

                _heap = value;
            }

            @Override
            public int getIndex() {
                return index;
            }

            @Override
            public void setIndex(int value) {
                this.index = value;
            }


        @Override
        public int compareTo(DelayedTask other) {
                // Compares through the difference rather than the raw values, so order survives
                // wraparound; for example, Long.MAX_VALUE against Long.MIN_VALUE gives a diff of
                // -1, so the first task sorts earlier.
                final long diff = nanoTime - other.nanoTime;

                return diff > 0L ? 1 : diff < 0L ? -1 : 0;
        }

        public final boolean isDue(long now) {
            // Uses the same wrap-safe difference: a task with nanoTime 100 is due at now 100,
            // since 0 >= 0, and not due at now 99.
            return (now - nanoTime) >= 0L;
        }

            // returns: 0 - ok to schedule, 1 - was shutdown, 2 - already disposed
            public final int tryScheduleIn(long now, DelayedHeap delayed, EventLoop eventLoop) {
                // Taking the task's lock first means a concurrent dispose cannot slip between the
                // disposed check and addNode.
                synchronized (this) {
                    if (_heap == DelayUtils.closedEmpty()) return 2; // already disposed
                    synchronized (delayed) { // enter Heap's lock
                        DelayedTask firstTask = (DelayedTask) delayed.firstNode();
                        if (EventLoop.isCompleted(eventLoop)) return 1; // cannot add more
                        // delayed.time acts as a floor. On an empty heap it resets to now;
                        // otherwise it only moves forward, to min(first task's time, now).
                        if (firstTask == null) {
                            // update time if heap is empty (nothing was running)
                            delayed.time = now;
                        } else {
                            // compute actual delayed time as min(firstTask delayed time, now)
                            long firstTime = firstTask.nanoTime;
                            // For example, firstTime 50 and now 80 give 50 - 80 < 0, so actualTime
                            // is 50; firstTime 120 and now 80 give actualTime 80.
                            long actualTime = firstTime - now < 0L ? firstTime : now;
                            // check if actual time is moving forward
                            if ((actualTime - delayed.time) > 0L) {
                                delayed.time = actualTime;
                            }
                        }
                        // here delayed.time is updated to the proper value
                        // and now schedule our task for this time
                        if (nanoTime - delayed.time < 0L) {
                            // A task due before the floor is raised to it, so nanoTime 40 with
                            // delayed.time 50 becomes 50 and no new task orders ahead of the
                            // floor.
                            nanoTime = delayed.time;
                        }
                        delayed.addNode((DelayedTask) this);
                        return 0; // successfully scheduled
                    }
                }
            }

            @Override
            public  final void dispose() {
                // A second dispose does nothing. A task still in a heap is removed first, then the
                // closed marker blocks later scheduling.
                synchronized (this) {
                    Object heap = _heap;
                    if (heap != DelayUtils.closedEmpty()) {
                        DelayedHeap moved = heap instanceof DelayedHeap ? (DelayedHeap) heap : null;
                        if (moved != null) moved.removeNode(this);
                        _heap = DelayUtils.closedEmpty();
                    }
                }
            }

        @Override
        public String toString() {
            return "Delayed[nanos=" + nanoTime + "]";
        }
    }

    public static final class DelayedHeap extends Heap<DelayedTask> {

        /**
         * Time floor set by tryScheduleIn: it is raised monotonically while the heap holds tasks
         * and reset to now when the heap is empty.
         */
        public long time;

        public DelayedHeap(long time) {
            super();

            this.time = time;
        }
    }

    /**
     * Checks whether this event loop has no pending tasks.
     */
    @Override
    protected boolean isQueueEmpty() {
        // Any remaining delayed task makes the loop non-empty, even if the immediate queue is
        // empty.
        if (!isActive()) return false;
        DelayedHeap delayed = (DelayedHeap) _delayed$volatile;

        if (delayed != null && !delayed.isEmpty()) return false;
        // Slot states: null is empty, a TaskQueue answers for itself, the closed marker counts as
        // empty, and any other value is one pending Runnable.
        Object queue = _queue$volatile;
        if (queue == null) return true;
        if (queue instanceof TaskQueue) return ((TaskQueue<Runnable>) queue).isEmpty();
        return queue == DelayUtils.closedQueue();
    }

    /**
     * Returns the nanoseconds until the next event is due: 0 if an event is ready,
     * Long.MAX_VALUE if there is nothing to wait for.
     */
    @Override
    protected long nextTime() {
        // A zero from the base class wins. A closed queue yields Long.MAX_VALUE because nothing
        // more can arrive, while a lone Runnable or a non-empty TaskQueue yields 0.
        if (super.nextTime() == 0L) return 0L;
        Object queue = _queue$volatile;
        if (queue != null) {
            if (!(queue instanceof TaskQueue)) return (queue == DelayUtils.closedQueue()) ? Long.MAX_VALUE : 0L;
            if (!((TaskQueue<Runnable>) queue).isEmpty()) return 0L;
        }
        DelayedHeap delayed = (DelayedHeap) _delayed$volatile;
        if (delayed != null) {
            DelayedTask firstTask = (DelayedTask) delayed.peek();
            if (firstTask != null) {
                // schedule queue to process first event at its appointed time
                long firstTime = firstTask.nanoTime;

                TimeSource timeSource = TimeSourceHolder.timeSource();
                if (timeSource != null) {
                    long timeNow = timeSource.nanoTime();
                    // Clamped at 0 so an overdue task reports as ready: first at 1000 and now 1300
                    // give -300, which becomes 0; first at 1500 gives 200.
                    long delta = firstTime - timeNow;
                    return LongMath.coerceAtLeast(delta, 0L);
                } else {
                    long nowTime = System.nanoTime();
                    long delta = firstTime - nowTime;
                    return LongMath.coerceAtLeast(delta, 0L);
                }
            }
        }
        return Long.MAX_VALUE;


    }

    @Override
    public void shutdown()
    {
        // Order matters: marking the loop completed first makes tryEnqueue and enqueueDelayed
        // refuse new work before closeQueue runs, which closeQueue asserts.
        ThreadLocalEventLoop.INSTANCE.reset();
        // Setup shutdown baton to be passed through subsequent cancellations
        setCompleted(true);
        // Close queue and do a best effort to clean it
        closeQueue();
        // processNextEvent returns 0 after running a task, so the loop repeats until it reports a
        // positive wait, meaning nothing runnable is left.
        while (processNextEvent() <= 0) {} // loop so long as there is anything for process immediately
        // Remaining delayed tasks are handed to unpark with the current time instead of being run
        // here.
        clearDelayed(); // clear delayed tasks
    }

    @Override
    public void scheduleResumeAfterDelay(final long timeTime,final CancellableContinuation<? super Unit> cancellableContinuation) {
        long delayNanos = DelayUtils.delayToNanos(timeTime);

        // Delays at or above 2^62 - 1 ns, about 146 years, count as forever: no task is created
        // and this loop never resumes the continuation.
        if (delayNanos < 4611686018427387903L) {

            long timeTimesDelay = 0L;

            TimeSource timeSource = TimeSourceHolder.timeSource();
            if (timeSource != null) {
                timeTimesDelay = timeSource.nanoTime();
            } else {
                timeTimesDelay = System.nanoTime();
            }

            long timeNow = timeTimesDelay;

            // The due time is the clock reading plus the delay, using TimeSourceHolder when a
            // source is set and System.nanoTime otherwise.
            ResumeTask task = new ResumeTask(timeNow + delayNanos, cancellableContinuation);
            schedule(timeNow, (DelayedTask) task);
            // Ties the task to the continuation's cancellation through disposeOnCancellation;
            // dispose then takes the task out of the heap.
            Continuations.disposeOnCancellation(cancellableContinuation, (DisposableHandle) task);
        }
    }

    /**
     * Schedules the runnable to run after the given delay.
     *
     * @param timeTimer delay before running
     * @param runnable task to run
     * @return handle to dispose the scheduled task
     */
    protected final DisposableHandle scheduleInvokeOnTimeout(long timeTimer, Runnable runnable) {


        long delayNanos = DelayUtils.delayToNanos(timeTimer);
        // Delays too long to schedule return DisposableHandles.NEVER and the runnable is never
        // queued.
        if (delayNanos < 4611686018427387903L) {
            long timeTime;

            TimeSource timeSource = TimeSourceHolder.timeSource();
            if (timeSource != null) {
                timeTime = timeSource.nanoTime();
            } else {
                timeTime = System.nanoTime();
            }

            long timeNow = timeTime;

            RunnableTask runnableTask = new RunnableTask(timeNow + delayNanos, runnable);
            schedule(timeNow, (DelayedTask) runnableTask);
            return (DisposableHandle) runnableTask;
        }
        else {
            return (DisposableHandle)DisposableHandles.NEVER;
        }
    }

    /**
     * Runs the next ready event, if any, and returns the time in nanoseconds until the next event.
     */
    @Override
    public long processNextEvent() {
        // A closed loop reports 0 without running anything.
        if (isClosed()) {
            return 0L;
        }

        // Due delayed tasks are moved first so they join the same queue as immediate tasks and run
        // in queue order.
        moveDelayedToQueue();

        Runnable nextEvent;
        nextEvent = dequeue();

            if (nextEvent != null) {
                // Runs exactly one task per call; the 0 return tells the caller to call again at
                // once.
                nextEvent.run();
                return 0L;
            }

        return nextTime();
    }

    @Override
    public final void dispatch(final TaskContext taskContext, final Runnable runnable) {
        enqueue(runnable);
    }


    public void enqueue(final Runnable runnable) {
        moveDelayedToQueue();

        // If the loop is completed or its queue is closed, tryEnqueue fails and the runnable goes
        // to DefaultExecutor instead; on success wakeUp is called.
        if (tryEnqueue(runnable)) {
            wakeUp();
        }
        else {
            DefaultExecutor.INSTANCE.enqueue(runnable);
        }
    }

    // Note: if queue is closed, tryEnqueue returns false
    private boolean tryEnqueue(final Runnable runnable) {
        // Every failed compareAndSet means another thread changed the slot, so the loop rereads it
        // and retries.
        do {
            Object queue = _queue$volatile;
            if (isCompleted()) return false;
            if (queue == null) {
                // An empty slot stores the Runnable itself, so a single task needs no TaskQueue.
                if (QUEUE_UPDATER.compareAndSet(this, null, runnable)) return true;
            } else if (queue instanceof TaskQueue) {
                TaskQueue<Runnable> taskQueue = (TaskQueue<Runnable>) queue;
                switch (taskQueue.addLast((Runnable) runnable)) {
                    case 0: // added
                        return true;
                    case 2: // queue closed
                        return false;
                    case 1: // queue frozen, continue with its successor
                        // A frozen queue is swapped for its successor, and the loop retries on
                        // whatever the slot now holds.
                        QUEUE_UPDATER.compareAndSet(this, queue, taskQueue.next());
                }
            } else if (queue == DelayUtils.closedQueue()) {
                return false;
            } else {
                // update to full-blown queue to add one more
                TaskQueue<Runnable> taskQueue = new TaskQueue(8, true);
                // The stored Runnable is added first to keep FIFO order; if the swap fails, this
                // TaskQueue is dropped and the loop retries.
                taskQueue.addLast((Runnable)queue);
                taskQueue.addLast((Runnable) runnable);
                if (QUEUE_UPDATER.compareAndSet(this, queue, taskQueue)) return true;
            }
        } while (true);
    }

    private Runnable dequeue() {
        while (true) {
            Object queue = _queue$volatile;
            if (queue == null) return null;
            if (queue instanceof TaskQueue) {
                TaskQueue<Runnable> taskQueue = (TaskQueue<Runnable>) queue;
                Object result = taskQueue.removeFirstOrNull();
                // CLOSED means this segment is exhausted; it is replaced by its successor and the
                // read repeats.
                if (result != TaskQueue.CLOSED) return (Runnable) result;
                // Cut out completed taskQueue from the list, retry dequeue
                QUEUE_UPDATER.compareAndSet(this, queue, taskQueue.next());
            } else {
                // A lone Runnable is claimed by swapping the slot back to null; if another thread
                // wins the swap, the loop rereads.
                if (queue == DelayUtils.closedQueue()) return null;
                // take the single event and reset queue to null
                if (QUEUE_UPDATER.compareAndSet(this, queue, null))// can have only Runnable as an element
                    return (Runnable) queue;
            }
        }
    }

    /**
     * Moves all delayed tasks that are due to the queue.
     */
    private void moveDelayedToQueue() {
        DelayedHeap delayed = (DelayedHeap) _delayed$volatile;

        if (delayed == null || delayed.isEmpty()) {
            return;
        }

        // One clock reading serves the whole batch, so a task that falls due during the move waits
        // for the next call.
        TimeSource timeSource = TimeSourceHolder.timeSource();
        long timeNow;
        if (timeSource != null) {
            timeNow = timeSource.nanoTime();
        } else {
            timeNow = System.nanoTime();
        }

        while (true) {
            DelayedTask firstTask;
            DelayedTask nextTask = null;

            synchronized (delayed) {
                firstTask = (DelayedTask) delayed.firstNode();
                // Each head task is checked and removed under the heap lock, one at a time; the
                // loop stops at the first task that is not yet due or cannot be queued, which
                // stays in the heap.
                if (firstTask != null && firstTask.isDue(timeNow) && tryEnqueue((Runnable)firstTask)) {
                    nextTask = (DelayedTask) delayed.removeAt(0);
                }
            }

            if (nextTask == null) {
                break;
            }
        }
    }

    private void closeQueue() {

        // assert: all producers have seen that it was completed and do not add anything to the queue
        if (Assertions.isEnabled() && !this.isCompleted()) {
            throw new AssertionError();
        }

        // replace queue with a closed queue
        while (true) {
            Object queue = _queue$volatile;
            // An empty slot becomes the closed marker directly; if the swap is lost, the slot is
            // reread.
            if (queue == null) {
                if (QUEUE_UPDATER.compareAndSet(this, null, DelayUtils.closedQueue())) {
                    return;
                }
                continue;
            }
            if (queue instanceof TaskQueue) {
                ((TaskQueue<Runnable>)queue).close();
                return;
            }
            if (queue == DelayUtils.closedQueue()) {
                return; // already closed
            }
            // otherwise it was some direct reference to the single (!) event
            // replace with a real queue
            TaskQueue<Runnable> taskQueue = new TaskQueue(8, true);
            // A lone pending Runnable is kept by moving it into a new TaskQueue; if the swap is
            // lost, the loop rereads the slot.
            taskQueue.addLast((Runnable) queue);
            if (QUEUE_UPDATER.compareAndSet(this, queue, taskQueue)) {
                return;
            }
        }
    }

    public final void schedule(final long now,final DelayedTask delayedTask) {
        int result = enqueueDelayed(now, delayedTask);
        // 0 means the task is in the heap, and the loop wakes only if the task became the head,
        // since only then does nextTime shrink; 1 means the loop is completed, so unpark takes the
        // task; 2 means the task was already disposed and is dropped.
        switch (result) {
            case 0:
                if (isNextDelayed(delayedTask))
                    wakeUp();
                return;
            case 1:
                unpark(now, delayedTask);
                return;
            case 2:
                // task was already disposed
                return;
            default:
                throw new IllegalStateException("unexpected result".toString());
        }
    }

    private boolean isNextDelayed(DelayedTask delayedTask) {
        DelayedHeap delayed = (DelayedHeap) _delayed$volatile;
        return (delayed != null ? (DelayedTask) delayed.peek() : null) == delayedTask;
    }

    private int enqueueDelayed(final long now, final DelayedTask delayedTask) {
        if (isCompleted()) return 1;
        DelayedHeap delayed = (DelayedHeap) _delayed$volatile;
        if (delayed == null) {
            // Creates the heap lazily with its floor at now; if another thread wins the race, that
            // thread's heap is reread and used.
            DELAYED_UPDATER.compareAndSet(this, null, new DelayedHeap(now));
            delayed = (DelayedHeap) _delayed$volatile;
        }
        return delayedTask.tryScheduleIn(now, delayed, this);
    }

    protected  final void clearQueues() {
        // Drops both the queue and heap references without running or disposing their tasks.
        _queue$volatile = null;
        _delayed$volatile = null;
    }

    /**
     * Reschedules all remaining delayed tasks.
     */
    private void clearDelayed() {
        DelayedTask nextTask;
        TimeSource timeSource = TimeSourceHolder.timeSource();
        long timeNow = 0;
        if (timeSource != null) {
            timeNow = timeSource.nanoTime();
        } else {
            timeNow = System.nanoTime();
        }

        DelayedHeap delayed = (DelayedHeap) _delayed$volatile;
        // Drains the heap head-first, rereading the field each time, and passes every task to
        // unpark with one shared clock reading.
        nextTask = delayed != null ? (DelayedTask) delayed.removeFirstOrNull() : null;
        while (nextTask != null) {
            unpark(timeNow, nextTask);
            delayed = (DelayedHeap) _delayed$volatile;
            nextTask = delayed != null ? (DelayedTask) delayed.removeFirstOrNull() : null;
        }
    }

    /**
     * Field updaters give compareAndSet on these volatile fields without separate atomic objects.
     */
    private static final AtomicReferenceFieldUpdater<EventLoop, Object> QUEUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(EventLoop.class, Object.class, "_queue$volatile");
    private volatile Object _queue$volatile;

    private static final AtomicReferenceFieldUpdater<EventLoop, Object> DELAYED_UPDATER = AtomicReferenceFieldUpdater.newUpdater(EventLoop.class, Object.class, "_delayed$volatile");
    private volatile Object _delayed$volatile;

    private static final AtomicIntegerFieldUpdater<EventLoop> COMPLETED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(EventLoop.class, "_isCompleted$volatile");
    /**
     * 1 means completed; it is written only through setCompleted.
     */
    private volatile int _isCompleted$volatile;

    private boolean isCompleted() { return COMPLETED_UPDATER.get(this) == 1 ? true : false; }
    private void setCompleted(boolean flag) { COMPLETED_UPDATER.set(this, flag ? 1:0); }
}
