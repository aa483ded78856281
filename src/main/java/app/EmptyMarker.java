package app;

/**
 * All instances are equal to each other.
 */
public final class EmptyMarker implements Marker {

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EmptyMarker;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats every instance as
        // equal.
        return 0;
    }
}
