/*
 * Delivers a request-flush event: notifyListener casts the given listener to RequestFlushListener,
 * the listener type passed to the base class, and calls onRequestFlush with the stored instance
 * id, so any other listener type fails the cast.
 */
package app;

import com.tealium.internal.listeners.RequestFlushListener;
import o.ListenerMessenger;

import java.util.EventListener;

public class RequestFlushMessenger extends ListenerMessenger {

    private String instanceId;

    public RequestFlushMessenger(String instanceId) {
        super(RequestFlushListener.class);
        this.instanceId = instanceId;
    }

    @Override
    public void notifyListener(EventListener listener) {
        deliverTo((RequestFlushListener)listener);
    }

    public void deliverTo(RequestFlushListener listener) {
        listener.onRequestFlush(this.instanceId);
    }
}
