/*
 * Lazily creates one instance through the subclass's createInstance and returns that same instance
 * on later calls.
 */
package o;

public abstract class setSendToExternalDefaultHandlerEnabled {
    private setSecondaryToolbarSwipeUpGesture cached;

    protected abstract setSecondaryToolbarSwipeUpGesture createInstance();

    public setSecondaryToolbarSwipeUpGesture getCached() {
        setSecondaryToolbarSwipeUpGesture result;
        // Locking on this lets only one thread create the instance; a null result is retried next
        // call.
        synchronized (this) {
            if (cached == null) {
                cached = createInstance();
            }
            result = cached;
        }
        return result;
    }
}
