package o;

/**
 * Marker for types whose type parameter is their own subtype.
 */
public interface SelfTyped<T extends SelfTyped<T>> {
}
