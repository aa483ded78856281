/*
 * Deferred value that can be asked to accept either a value or an error, each returning a boolean.
 */
package o;

public interface ValueFilter<T> extends DeferredValue<T> {
    boolean accept(T value);

    boolean accept(Throwable error);
}
