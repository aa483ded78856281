/*
 * Single-method predicate: accept tells whether an item of type T passes.
 */
package o;

public interface ItemFilter<T> {
    boolean accept(T t);
}
