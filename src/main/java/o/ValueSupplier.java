/*
 * Generic single-method supplier of a T, so a lambda can implement it.
 */
package o;

public interface ValueSupplier<T> {
    T value();
}
