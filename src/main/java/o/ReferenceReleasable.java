/*
 * Releasable that holds a non-null value in an AtomicReference. Release clears the value and hands
 * the old one to accept once, and a cleared reference means released.
 */
package o;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

abstract class ReferenceReleasable<T> extends AtomicReference<T> implements Releasable {
    private static final long serialVersionUID = 6537757548749041217L;

    protected abstract void accept(T t);

    ReferenceReleasable(T t) {
        super(Objects.requireNonNull(t, "value is null"));
    }

    @Override
    public final void release() {
        // The plain read skips the atomic swap when already released. getAndSet lets just one
        // racing caller get the non-null value, so accept runs once.
        if (get() != null) {
            T andSet = getAndSet(null);
            if (andSet != null) {
                accept(andSet);
            }
        }
    }

    @Override
    public final boolean isReleased() {
        return get() == null;
    }
}
