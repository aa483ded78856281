/*
 * A list node that acts as a permanent head: removing it always throws IllegalStateException, and
 * it always reports itself as not removed.
 */
package o;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public class EmptyHead extends LockFreeLinkedListNode {
    @Override
    public boolean remove() {
        // The cast is never reached, because throwCannotRemove always throws.
        return (Boolean) (Object) throwCannotRemove();
    }

    public final Void throwCannotRemove() {
        throw new IllegalStateException("head cannot be removed".toString());
    }

    @Override
    public boolean isRemoved() {
        return false;
    }
}
