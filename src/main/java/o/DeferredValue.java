package o;

/**
 * A value that arrives later; see ValueFilter.
 */
public interface DeferredValue<T> {
}
