/*
 * One shared Symbol, so comparing a link against onActivityResized's result with == tells whether
 * it is closed.
 */
package o;

import kotlinx.coroutines.internal.Symbol;

/**
 * The marker that a closed list node (ConcurrentLinkedListNode) holds as its next link, and that the
 * segment values (SegmentOrClosed) are compared against.
 */
public final class ClosedListMarker {
    private static final Symbol CLOSED = new Symbol("CLOSED");

    private ClosedListMarker() {
    }

    public static final Symbol onActivityResized() {
        return CLOSED;
    }
}
