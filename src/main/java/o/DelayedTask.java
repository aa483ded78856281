/*
 * Scoped task tied to a waiting Resumable; when run as a Runnable it cancels itself with a timeout
 * error built from its duration, the context's delay source and itself as the job.
 */
package o;

final class DelayedTask<U, T extends U> extends ScopedTask<T> implements Runnable {
    public final long timeMillis;

    public DelayedTask(final long timeMillis,
                       final Resumable<? super U> uncompletedTask) {
        // Reuses the wrapped Resumable's context so the cancellation is looked up in the caller's
        // context.
        super(uncompletedTask.getContext(), uncompletedTask);
        this.timeMillis = timeMillis;
    }

    @Override
    public void run() {
        cancelWith((Throwable) TimeoutErrors.create(
                timeMillis,
                Delays.fromContext(this.getContext()),
                (JobHandle) this));
    }

    @Override
    public String describe() {
        return super.describe() + "(timeMillis=" + this.timeMillis + ")";
    }
}
