/*
 * Callback receiving one result of type T, allowed to throw the checked exception type E.
 */
package o;

public interface ReEnrolCallback<T, E extends Throwable> {
    void onResult(T t) throws E;
}
