/*
 * The typed counterpart of ListenerBinder. dispatch is final and forwards each listener of type T
 * to notifyListener, so listener types are checked without casts.
 */
package o;

import java.util.EventListener;

/**
 * Carries one event to listeners of type T; subclasses say how a listener is told.
 * One of the names of the listener-message base: it is a {@link ListenerBinding}, whose dispatch tells the listener.
 */
public abstract class ListenerMessenger<T extends EventListener> extends ListenerBinding<T> {

    protected ListenerMessenger(Class<T> listenerClass) {
        super(listenerClass);
    }

    @Override
    public final void dispatch(T listener) {
        notifyListener(listener);
    }

    public abstract void notifyListener(T listener);
}
