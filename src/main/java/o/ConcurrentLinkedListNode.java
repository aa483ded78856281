/*
 * A node of a lock-free doubly linked list. It has two volatile links changed through field
 * updaters, and a next link that ClosedListMarker can close. onPostMessage tells whether the node
 * is removed. A forward link is set once by compare-and-set, a closed tail takes no successor, and
 * onMinimized unlinks a removed node by splicing around its removed neighbours.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConcurrentLinkedListNode<N extends ConcurrentLinkedListNode<N>> {
    /**
     * The next link may hold the closed marker, which onActivityLayout reports as null.
     */
    private static final AtomicReferenceFieldUpdater ICustomTabsCallback = AtomicReferenceFieldUpdater.newUpdater(ConcurrentLinkedListNode.class, Object.class, "_next$volatile");
    private static final AtomicReferenceFieldUpdater onActivityLayout = AtomicReferenceFieldUpdater.newUpdater(ConcurrentLinkedListNode.class, Object.class, "_prev$volatile");
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    /**
     * The back link is written directly in the constructor; a null argument makes this node a
     * head.
     */
    public ConcurrentLinkedListNode(N n) {
        this._prev$volatile = n;
    }

    public static final Object ICustomTabsCallback(ConcurrentLinkedListNode node) {
        return node.onNavigationEvent();
    }

    private final Object onNavigationEvent() {
        return onUnminimized().get(this);
    }

    /**
     * Sets the successor only if none is set yet. The first caller wins.
     */
    public final boolean onActivityResized(N n) {
        // Fails both when a successor exists and when the list was closed here, because either one
        // leaves the link non-null.
        return onUnminimized().compareAndSet(this, null, n);
    }

    public final boolean onMessageChannelReady() {
        // True for the tail, including a tail closed by the marker.
        return onActivityLayout() == null;
    }

    /**
     * Reads the back link, which may point at a removed node; extraCallbackWithResult skips those.
     */
    public final N extraCallback() {
        return (N) asBinder().get(this);
    }

    /**
     * Clears the back link, so later backward walks stop at this node as if it were the head.
     */
    public final void ICustomTabsCallback() {
        asBinder().set(this, null);
    }

    public final boolean onRelationshipValidationResult() {
        // Closes the list at this node, but only if it has no successor yet.
        return onUnminimized().compareAndSet(this, null, ClosedListMarker.onActivityResized());
    }

    /**
     * Unlinks this node from its neighbours. The tail is never unlinked. Concurrent removals can
     * change the neighbours, so the loop retries while the found successor was removed and is not
     * the tail, or the found predecessor was removed.
     */
    public final void onMinimized() {
        // A local flag, true when the chosen successor may be kept.
        boolean onPostMessage;
        if (kotlinx.coroutines.DebugKt.getASSERTIONS_ENABLED() && !onPostMessage() && !onMessageChannelReady()) {
            throw new AssertionError();
        }
        if (!(!onMessageChannelReady())) {
            return;
        }
        N prev;
        N next;
        do {
            // Both neighbours are read again on each pass, so a retry sees the removals made in
            // the meantime.
            prev = extraCallbackWithResult();
            next = onActivityResized();
            AtomicReferenceFieldUpdater asBinder = asBinder();
            Object current;
            // Relink the next node's back pointer, keeping it cleared if it already was
            do {
                current = asBinder.get(next);
            } while (!asBinder.compareAndSet(next, current, current == null ? null : prev));
            // The head has no predecessor, so only the successor's back link is relinked.
            if (prev != null) {
                // A plain set, not a compare-and-set: the loop condition below repeats the splice
                // if prev or next was removed meanwhile.
                onUnminimized().set(prev, next);
            }
            if (next.onPostMessage() && !next.onMessageChannelReady()) {
                onPostMessage = false;
                continue;
            } else {
                onPostMessage = true;
                continue;
            }
        } while (!onPostMessage || (prev != null && prev.onPostMessage()));
    }

    private final N extraCallbackWithResult() {
        // Walks backward past removed nodes. Returns null when every earlier node is removed.
        N n = (N) extraCallback();
        while (n != null && n.onPostMessage()) {
            n = (N) n.extraCallback();
        }
        return n;
    }

    private final N onActivityResized() {
        // Walks forward past removed nodes but stops at the tail, even if it is removed. Requires
        // a successor, so it is not called on the tail.
        if (!kotlinx.coroutines.DebugKt.getASSERTIONS_ENABLED() || !onMessageChannelReady()) {
            N current = onActivityLayout();
            // A missing successor makes this throw NullPointerException instead of walking.
            Intrinsics.checkNotNull(current);
            N n = current;
            while (n.onPostMessage()) {
                N next = n.onActivityLayout();
                // A removed node with no successor is the tail, so the walk stops on it and
                // returns it.
                if (next == null) {
                    break;
                }
                n = next;
            }
            return n;
        }
        throw new AssertionError();
    }

    /**
     * Turns the closed marker into null, so callers see a closed tail the same way as an open one.
     */
    public final N onActivityLayout() {
        Object obj = ICustomTabsCallback(this);
        if (obj == ClosedListMarker.onActivityResized()) {
            return null;
        }
        return (N) obj;
    }

    /**
     * Returns the updater for the back link; onUnminimized returns the one for the next link.
     */
    private static final AtomicReferenceFieldUpdater asBinder() {
        return onActivityLayout;
    }

    private static final AtomicReferenceFieldUpdater onUnminimized() {
        return ICustomTabsCallback;
    }

    /**
     * A subclass returns true once the node is removed; onMinimized and both walks skip such
     * nodes.
     */
    public abstract boolean onPostMessage();
}
