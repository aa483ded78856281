/*
 * Supplier-like callback whose call returns a value or throws any Throwable.
 */
package o;

@FunctionalInterface
public interface ThrowingSupplier<T> {
    T call() throws Throwable;
}
