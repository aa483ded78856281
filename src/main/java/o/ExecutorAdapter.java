/*
 * Adapts a plain Executor into a task dispatcher with delay support. Dispatch, delayed runs and
 * delayed resumes all go to the wrapped executor. Delays are scheduled on it only when it is a
 * ScheduledExecutorService; otherwise, or when scheduling is rejected, they go to
 * DefaultDelay.INSTANCE. A rejected dispatch cancels the task's context and then hands the
 * runnable to FallbackDispatcher.get(). Equality and hashing use the identity of the wrapped
 * executor.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ExecutorAdapter extends ExecutorDispatcher implements DelaySupport
{
    private final Executor executor;
    
    /**
     * The executor is stored before ExecutorSetup.prepare runs, because prepare receives it
     * through getExecutor().
     */
    public ExecutorAdapter(final Executor executor) {
        this.executor = executor;
        ExecutorSetup.prepare(this.getExecutor());
    }
    
    /**
     * When the task is rejected, this cancels the context and returns null instead of throwing.
     * Callers treat null like a non-scheduled executor and fall back to DefaultDelay.
     */
    private final ScheduledFuture<?> scheduleTask(final ScheduledExecutorService scheduledExecutorService, final Runnable runnable, final TaskContext context, final long n) {
        try {
            return scheduledExecutorService.schedule(runnable, n, TimeUnit.MILLISECONDS);
        }
        catch (RejectedExecutionException ex) {
            this.reportRejection(context, ex);
            return null;
        }
    }
    
    private final void reportRejection(final TaskContext context, final RejectedExecutionException ex) {
        TaskCancellation.cancel(context, CancellationErrors.create("The task was rejected", (Throwable)ex));
    }
    
    @Override
    public void close() {
        // Only an ExecutorService is shut down. A bare Executor is left untouched. shutdown stops
        // new submissions but lets queued tasks finish.
        final Executor executor = this.getExecutor();
        ExecutorService executorService;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService)executor;
        }
        else {
            executorService = null;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }
    
    @Override
    public Executor getExecutor() {
        return this.executor;
    }
    
    @Override
    public TaskHandle runAfterDelay(final long n, final Runnable runnable, final TaskContext context) {
        final Executor executor = this.getExecutor();
        ScheduledExecutorService service;
        if (executor instanceof ScheduledExecutorService) {
            service = (ScheduledExecutorService)executor;
        }
        else {
            service = null;
        }
        ScheduledFuture<?> task;
        if (service != null) {
            task = this.scheduleTask(service, runnable, context, n);
        }
        else {
            task = null;
        }
        // A non-null future means scheduling succeeded, so it is returned as the handle instead of
        // falling back.
        if (task != null) {
            return (TaskHandle)new FutureTaskHandle((Future)task);
        }
        return DefaultDelay.INSTANCE.runAfterDelay(n, runnable, context);
    }
    
    @Override
    public void dispatch(final TaskContext context, final Runnable runnable) {
        try {
            final Executor executor = this.getExecutor();
            final TaskWrapper wrapper = TaskWrappers.current();
            Runnable task;
            // A null TaskWrapper, or a null result from wrap, keeps the original runnable.
            if (wrapper == null || (task = wrapper.wrap(runnable)) == null) {
                task = runnable;
            }
            executor.execute(task);
        }
        catch (RejectedExecutionException ex) {
            // The wrapper is looked up again because the one in the try block is out of scope
            // here. onRejected runs before the context is cancelled and the runnable is
            // re-dispatched.
            final TaskWrapper wrapper = TaskWrappers.current();
            if (wrapper != null) {
                wrapper.onRejected();
            }
            this.reportRejection(context, ex);
            FallbackDispatcher.get().dispatch(context, runnable);
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        // Two adapters are equal only when they wrap the same executor instance, which matches the
        // identity-based hashCode.
        return o instanceof ExecutorAdapter && ((ExecutorAdapter)o).getExecutor() == this.getExecutor();
    }
    
    @Override
    public int hashCode() {
        return System.identityHashCode(this.getExecutor());
    }
    
    @Override
    public void resumeAfterDelay(final long n, final SuspendedTask<? super NoResult> pending) {
        final Executor executor = this.getExecutor();
        ScheduledExecutorService scheduledExecutorService;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService)executor;
        }
        else {
            scheduledExecutorService = null;
        }
        ScheduledFuture<?> task;
        if (scheduledExecutorService != null) {
            // The rejection path cancels pending's own context. The scheduled ResumeRunnable
            // resumes pending through this dispatcher.
            task = this.scheduleTask(scheduledExecutorService, new ResumeRunnable((TaskDispatcher)this, pending), pending.getContext(), n);
        }
        else {
            task = null;
        }
        if (task != null) {
            // A FutureCanceller for the scheduled future is registered with CancelHooks.onCancel
            // on pending.
            CancelHooks.onCancel(pending, (CancelHandler)new FutureCanceller((Future)task));
        }
        else {
            DefaultDelay.INSTANCE.resumeAfterDelay(n, pending);
        }
    }
    
    @Override
    public String toString() {
        return this.getExecutor().toString();
    }
}
