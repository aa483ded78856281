/*
 * Helpers that build, query and cancel TaskScope values by reading and extending their
 * ExecutionContext. isActive, cancel and scopeOf look up the TaskJob under TaskJob.KEY, and
 * scopeOf adds a new job when none is found. runScoped wraps the caller's Resumable, starts a
 * block with it and reports a suspension to the probes.
 */
package app;

import java.util.concurrent.CancellationException;

public final class TaskScopes {
    public static final TaskScope mainScope() {
        // Combines a new supervisor job with the main dispatcher, so the scope can be cancelled.
        return (TaskScope) new ContextTaskScope(SupervisorTasks.newSupervisor(null, 1, null).plus((ExecutionContext) DispatcherProvider.mainDispatcher()));
    }

    public static final TaskScope plusContext(TaskScope scope, ExecutionContext context) {
        return (TaskScope) new ContextTaskScope(scope.getCoroutineContext().plus(context));
    }

    // Adds a new job when the context does not carry one yet.
    public static final TaskScope scopeOf(ExecutionContext context) {
        // Without this job, cancel on the returned scope would throw IllegalStateException.
        if (context.get((ExecutionContext.ElementKey) TaskJob.KEY) == null) {
            context = context.plus((ExecutionContext) TaskJobs.newJob(null, 1, null));
        }
        return (TaskScope) new ContextTaskScope(context);
    }

    public static final boolean isActive(TaskScope scope) {
        TaskJob job = (TaskJob) scope.getCoroutineContext().get((ExecutionContext.ElementKey) TaskJob.KEY);
        if (job != null) {
            return job.isActive();
        }
        // A scope without a job reports active, though cancel on it throws.
        return true;
    }

    public static final void cancelWithMessage(TaskScope scope, String message, Throwable cause) {
        cancel(scope, Cancellations.newCancellation(message, cause));
    }

    public static void cancelDefault(TaskScope scope, CancellationException cancellationException, int mask, Object unused) {
        // Value 1 in mask means the exception was omitted, so null goes to the job; the last
        // argument is ignored.
        if ((mask & 1) != 0) {
            cancellationException = null;
        }
        cancel(scope, cancellationException);
    }

    public static final void cancel(TaskScope scope, CancellationException cancellationException) {
        TaskJob job = (TaskJob) scope.getCoroutineContext().get((ExecutionContext.ElementKey) TaskJob.KEY);
        if (job != null) {
            job.cancel(cancellationException);
            return;
        }
        // Cancelling a scope with no job is an error, not a silent no-op.
        throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
    }

    public static final <R> Object runScoped(BinaryFunction<? super TaskScope, ? super Resumable<? super R>, ? extends Object> block, Resumable<? super R> resumable) {
        ScopedResumable scoped = new ScopedResumable<>(resumable.getContext(), resumable);
        // The result is either a value returned at once or the suspension marker.
        Object result = UndispatchedStart.startOrReturn(scoped, scoped, block);
        // The caller's resumable is reported to the probes only on suspension; a direct result is
        // returned unchanged.
        if (result == SuspensionMarkers.getCOROUTINE_SUSPENDED()) {
            SuspensionProbes.probeCoroutineSuspended(resumable);
        }
        return result;
    }

    public static final void ensureActive(TaskScope scope) {
        // The check is done by TaskJobs on the scope's context.
        TaskJobs.ensureActive(scope.getCoroutineContext());
    }
}
