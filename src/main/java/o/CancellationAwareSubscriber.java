/*
 * A coroutine that treats a child cancelled with ChildCancelledException as handled, and otherwise
 * passes the child's cause to cancelWith and returns its result.
 */
package o;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

final class CancellationAwareSubscriber<T>
extends ScopedCoroutine<T> {
    public CancellationAwareSubscriber(ScopeContext context, ResumeCallback<? super T> callback) {
        super(context, callback);
    }

    @Override
    public boolean onChildCancelled(Throwable cause) {
        // A child cancelled with ChildCancelledException counts as handled
        if (cause instanceof ChildCancelledException) {
            return true;
        }
        return cancelWith((Object) cause);
    }
}
