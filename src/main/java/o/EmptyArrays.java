/*
 * Holds one shared zero-length TypedElement array for reuse wherever an empty one is needed.
 */
package o;

public final class EmptyArrays {
    public static final TypedElement<?>[] EMPTY = new TypedElement[0];
}
