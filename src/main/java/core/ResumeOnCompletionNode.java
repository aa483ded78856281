/*
 * Resumes a continuation with the unit value when the job completes. It ignores both the job's
 * state and the cause passed in, so the waiter learns only that the job finished, never whether it
 * failed.
 */
package core;

final class ResumeOnCompletionNode extends JobCompletionNode {
    private final ResumableContinuation<UnitValue> continuation;

    public ResumeOnCompletionNode(ResumableContinuation<? super UnitValue> continuation) {
        this.continuation = (ResumableContinuation<UnitValue>) continuation;
    }

    @Override
    public void invoke(Throwable cause) {
        ResumableContinuation<UnitValue> continuation = this.continuation;
        ResultBox.Companion companion = ResultBox.Companion;
        continuation.resumeWith(ResultBox.constructor_impl(UnitValue.INSTANCE));
    }

    @Override
    public boolean getOnCancelling() {
        return false;
    }
}
