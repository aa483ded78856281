/*
 * Holds the listener type a message is meant for, fixed at construction. Subclasses tell each
 * listener by writing the ICustomTabsCallback method.
 */
package o;

import java.util.EventListener;

/**
 * A message for the listeners of one type: ICustomTabsCallback hands it to each such listener
 * (WebViewCrashedMessage, getItemView).
 */
public abstract class ListenerMessage {
    private final Class<? extends EventListener> listenerClass;

    protected ListenerMessage(Class<? extends EventListener> listenerClass) {
        // A null listener class is refused with IllegalArgumentException, so getListenerClass
        // never returns null.
        if (listenerClass == null) {
            throw new IllegalArgumentException();
        }
        this.listenerClass = listenerClass;
    }

    public final Class<? extends EventListener> getListenerClass() {
        return this.listenerClass;
    }

    public abstract void ICustomTabsCallback(EventListener listener);
}
