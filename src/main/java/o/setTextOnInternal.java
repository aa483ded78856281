package o;

import kotlinx.coroutines.internal.Symbol;

/**
 * The marker that a closed list node (setTextOffInternal) holds as its next link, and that the
 * segment values (setSwitchTypeface) are compared against.
 */
public final class setTextOnInternal {
    private static final Symbol CLOSED = new Symbol("CLOSED");

    private setTextOnInternal() {
    }

    public static final Symbol onActivityResized() {
        return CLOSED;
    }
}
