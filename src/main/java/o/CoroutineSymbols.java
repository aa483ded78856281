/*
 * Holds one shared instance each of five named marker symbols and of two EmptyState values, one
 * built with false and one with true. Each getter returns the same instance on every call.
 * wrapIfNeeded and unwrapIfNeeded form a pair: the first puts an IncompleteState inside an
 * IncompleteBox, and the second takes it back out, while any other object passes through both
 * unchanged.
 */
package o;

public final class CoroutineSymbols {
    private static final NamedSymbol COMPLETING_ALREADY = new NamedSymbol("COMPLETING_ALREADY");
    public static final NamedSymbol COMPLETING_WAITING_CHILDREN = new NamedSymbol("COMPLETING_WAITING_CHILDREN");
    private static final NamedSymbol COMPLETING_RETRY = new NamedSymbol("COMPLETING_RETRY");
    private static final NamedSymbol TOO_LATE_TO_CANCEL = new NamedSymbol("TOO_LATE_TO_CANCEL");
    private static final NamedSymbol SEALED = new NamedSymbol("SEALED");
    private static final EmptyState FALSE_VALUE = new EmptyState(false);
    private static final EmptyState TRUE_VALUE = new EmptyState(true);

    public static final NamedSymbol getCompletingAlready() {
        return COMPLETING_ALREADY;
    }

    public static final EmptyState getFalseValue() {
        return FALSE_VALUE;
    }

    public static final EmptyState getTrueValue() {
        return TRUE_VALUE;
    }

    public static final NamedSymbol getSealed() {
        return SEALED;
    }

    public static final NamedSymbol getCompletingRetry() {
        return COMPLETING_RETRY;
    }

    public static final NamedSymbol getTooLateToCancel() {
        return TOO_LATE_TO_CANCEL;
    }

    public static final Object wrapIfNeeded(Object obj) {
        // Only IncompleteState values get boxed, and each call makes a new IncompleteBox. Any
        // other value, including null, is returned as it is.
        return obj instanceof IncompleteState ? new IncompleteBox((IncompleteState) obj) : obj;
    }

    public static final Object unwrapIfNeeded(Object obj) {
        IncompleteState state;
        IncompleteBox box = obj instanceof IncompleteBox ? (IncompleteBox) obj : null;
        // A box whose value is null is not unwrapped, so the box itself is returned.
        if (box != null && (state = box.value) != null) {
            return state;
        }
        return obj;
    }
}
