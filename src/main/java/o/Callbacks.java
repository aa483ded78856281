/*
 * Declares a generic interface holding two empty nested interfaces, Callback and Listener.
 */
package o;

public interface Callbacks<T> {
    interface Callback<T> {
    }

    interface Listener {
    }
}
