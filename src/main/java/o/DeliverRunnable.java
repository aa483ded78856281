/*
 * Resumes the stored task directly with Unit, passing the dispatcher as the source, each time it
 * runs.
 */
package o;

import kotlin.Unit;

final class DeliverRunnable implements Runnable {
    private final SuspendedTask<Unit> consumer;

    private final TaskDispatcher source;

    public DeliverRunnable(TaskDispatcher taskDispatcher, SuspendedTask<? super Unit> suspendedTask) {
        this.source = taskDispatcher;
        // The cast is sound because only Unit is ever passed to the task.
        this.consumer = (SuspendedTask<Unit>) suspendedTask;
    }

    @Override
    public void run() {
        this.consumer.resumeDirectly(this.source, Unit.INSTANCE);
    }
}
