/*
 * Generic supplier whose one method returns a value of type V.
 */
package o;

public interface ValueProvider<V> {
    V get();
}
