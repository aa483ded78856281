/*
 * Resumes a waiting continuation with the outcome of a finished job. invoke reads the job's state.
 * A failed state resumes the continuation with a failure built from that state's cause. Any other
 * state is unboxed and passed on as a successful result. The cause argument handed to invoke is
 * ignored in favour of the job's own state.
 */
package core;

final class ResumeAwaitOnCompletionNode<T> extends JobCompletionNode {
    private final AwaitContinuation<T> continuation;

    public ResumeAwaitOnCompletionNode(AwaitContinuation<? super T> continuation) {
        this.continuation = (AwaitContinuation<T>) continuation;
    }

    @Override
    public void invoke(Throwable cause) {
        // The job must already be complete when this runs; with debug assertions on, an incomplete
        // state fails at once instead of being unboxed as a result.
        Object state = getJob().getState();
        if (DebugFlags.assertionsEnabled() && state instanceof IncompleteState) {
            throw new AssertionError();
        }
        if (state instanceof FailedState) {
            ResumableContinuation<T> continuation = (ResumableContinuation) this.continuation;
            ResultBox.Companion companion = ResultBox.Companion;
            continuation.resumeWith(ResultBox.constructor_impl(ResultFailures.createFailure(((FailedState) state).cause)));
            return;
        }
        ResumableContinuation<T> continuation = (ResumableContinuation) this.continuation;
        ResultBox.Companion companion = ResultBox.Companion;
        continuation.resumeWith(ResultBox.constructor_impl(JobStates.unboxState(state)));
    }

    @Override
    public boolean getOnCancelling() {
        return false;
    }
}
