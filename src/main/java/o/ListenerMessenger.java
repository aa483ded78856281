package o;

import java.util.EventListener;

/**
 * Carries one event to listeners of type T; subclasses say how a listener is told.
 */
public abstract class ListenerMessenger<T extends EventListener> {

    private final Class<T> listenerClass;

    protected ListenerMessenger(Class<T> listenerClass) {
        this.listenerClass = listenerClass;
    }

    public abstract void notifyListener(T listener);
}
