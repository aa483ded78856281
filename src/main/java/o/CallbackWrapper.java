/*
 * Base class that keeps the Callback it is given for subclasses to use.
 */
package o;

public class CallbackWrapper implements CallbackHolder {
    protected final Callback callback;

    public CallbackWrapper(Callback callback) {
        this.callback = callback;
    }
}
