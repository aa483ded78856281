/*
 * Carries a failed request URL and its Throwable to listeners. It passes CollectHttpErrorListener
 * to the superclass, and dispatch casts each listener to that type before calling
 * onCollectHttpError.
 */
package o;

import com.tealium.internal.listeners.CollectHttpErrorListener;

import java.util.EventListener;

public class HttpErrorEvent extends ListenerBinding {

    private final Throwable throwable;
    private final String url;

    public HttpErrorEvent(String url, Throwable throwable) {
        super(CollectHttpErrorListener.class);

        // Both values are required, so listeners never receive null.
        if(url == null || throwable == null) {
            throw new IllegalArgumentException();
        }

        this.url = url;
        this.throwable = throwable;
    }

    @Override
    public void dispatch(EventListener listener) {
        notifyListener((CollectHttpErrorListener) listener);
    }

    public void notifyListener(CollectHttpErrorListener listener) {
        listener.onCollectHttpError(url, throwable);
    }
}
