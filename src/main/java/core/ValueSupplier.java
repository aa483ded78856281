/*
 * Generic single-method source that returns a value of type T on demand.
 */
package core;

public interface ValueSupplier<T> {
    T supply();
}
