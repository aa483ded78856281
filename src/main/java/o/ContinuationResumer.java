/*
 * Cancellation node that, when invoked, reports the parent's cancellation to the continuation it
 * was built with.
 */
package o;

final class ContinuationResumer extends CancellingNode {
    public final ResumableContinuation<?> continuation;

    public ContinuationResumer(ResumableContinuation<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void invoke(Throwable cause) {
        ResumableContinuation<?> continuation = this.continuation;
        // Ignores the cause argument and lets the continuation derive the cause from this node's
        // job, which must be a JobHandle for the cast to succeed.
        continuation.parentCancelled(continuation.getCancellationCause((JobHandle) getJob()));
    }

    @Override
    public boolean isCancelling() {
        return true;
    }
}
