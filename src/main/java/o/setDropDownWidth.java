package o;

/**
 * A possibly lazy value. isInitialized reports whether it has been computed yet.
 */
public interface setDropDownWidth<T> {
    T getValue();

    boolean isInitialized();
}
