/*
 * A slot that holds either a ConcurrentSegment or the marker from
 * ClosedListMarker.onActivityResized(). The instance methods forward to static versions that take
 * the raw value, so code holding only the unwrapped Object can test, hash, print and unwrap it
 * without building a wrapper. Equality compares the held values with Intrinsics.areEqual.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper whose value is either a segment or the closed marker from
 * ClosedListMarker.onActivityResized(). The static methods work on the unwrapped value directly.
 */
public final class SegmentOrClosed<S extends ConcurrentSegment<S>> {
    private Object onActivityResized;

    public final Object onActivityResized() {
        return this.onActivityResized;
    }

    @Override
    public String toString() {
        return onActivityLayout(this.onActivityResized);
    }

    @Override
    public int hashCode() {
        return extraCallbackWithResult(this.onActivityResized);
    }

    @Override
    public boolean equals(Object obj) {
        return ICustomTabsCallback(this.onActivityResized, obj);
    }

    public static String onActivityLayout(Object obj) {
        return "SegmentOrClosed(value=" + obj + ")";
    }

    /**
     * A null value hashes to 0.
     */
    public static int extraCallbackWithResult(Object obj) {
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    /**
     * Two wrappers are equal when their values are equal, nulls included. A second argument that
     * is not a wrapper is never equal, even if it equals the raw value.
     */
    public static boolean ICustomTabsCallback(Object obj, Object obj2) {
        if (!(obj2 instanceof SegmentOrClosed)) {
            return false;
        }
        if (!Intrinsics.areEqual(obj, ((SegmentOrClosed) obj2).onActivityResized())) {
            return false;
        }
        return true;
    }

    /**
     * True only when the value is the closed marker itself.
     */
    public static final boolean ICustomTabsCallback(Object obj) {
        // Compares by identity, so an object that merely equals the marker does not count.
        return obj == ClosedListMarker.onActivityResized();
    }

    /**
     * Wrapping exists only in the types: the raw value is returned as it is.
     */
    public static <S extends ConcurrentSegment<S>> Object extraCallback(Object obj) {
        return obj;
    }

    /**
     * Unwraps the value to a segment. The closed marker throws IllegalStateException, and a null
     * value fails the null check.
     */
    public static final ConcurrentSegment onActivityResized(Object obj) {
        if (obj == ClosedListMarker.onActivityResized()) {
            throw new IllegalStateException("Does not contain segment".toString());
        }
        Intrinsics.checkNotNull(obj, "");
        // A non-null value that is not a ConcurrentSegment fails this cast with
        // ClassCastException.
        return (ConcurrentSegment) obj;
    }
}
