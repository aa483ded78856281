package o;

final class DeliverRunnable implements Runnable {
    private final SuspendedTask<UnitValue> consumer;

    private final TaskDispatcher source;

    public DeliverRunnable(TaskDispatcher taskDispatcher, SuspendedTask<? super UnitValue> suspendedTask) {
        this.source = taskDispatcher;
        this.consumer = (SuspendedTask<UnitValue>) suspendedTask;
    }

    @Override
    public void run() {
        // Resumes on the dispatcher given at construction, skipping a second dispatch.
        this.consumer.resumeDirectly(this.source, UnitValue.INSTANCE);
    }
}
