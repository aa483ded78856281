/*
 * Supplies an Outcome of type T on each call to provide.
 */
package o;

public interface ResultProvider<T> {
    Outcome<T> provide();
}
