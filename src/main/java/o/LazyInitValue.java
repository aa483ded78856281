/*
 * getValue returns the value, and isInitialized tells callers whether reading it now needs
 * computing.
 */
package o;

/**
 * A possibly lazy value. isInitialized reports whether it has been computed yet.
 */
public interface LazyInitValue<T> {
    T getValue();

    boolean isInitialized();
}
