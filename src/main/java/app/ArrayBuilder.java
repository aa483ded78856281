/*
 * Subclasses own the typed array and its size; the static helper lets callers omit
 * ensureCapacity's argument.
 */
package app;

/**
 * A growable primitive array: subclasses hold the array, this base keeps the shared contract.
 */
public abstract class ArrayBuilder<A> {
    /** The filled part of the array, as a new array. */
    public abstract Object build();

    public abstract int getSize();

    /** Grows the backing array to hold at least requiredCapacity elements. */
    public abstract void ensureCapacity(int requiredCapacity);

    /** ensureCapacity with its default argument: bit 0 of mask asks for room for one more element. */
    public static void ensureCapacity$default(ArrayBuilder<?> builder, int requiredCapacity, int mask, Object marker) {
        // A non-null marker is rejected outright, so callers always pass null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ensureCapacity");
        }
        // With bit 0 set the passed value is ignored: a builder of size 5 asks for 6.
        if ((mask & 1) != 0) {
            requiredCapacity = builder.getSize() + 1;
        }
        builder.ensureCapacity(requiredCapacity);
    }
}
