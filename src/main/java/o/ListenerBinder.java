package o;

import java.util.EventListener;

/**
 * Carries one event to listeners of the given type; subclasses say how a listener is told.
 */
public abstract class ListenerBinder {

    private final Class<? extends EventListener> listenerClass;

    protected ListenerBinder(Class<? extends EventListener> listenerClass) {
        this.listenerClass = listenerClass;
    }

    public abstract void bindListener(EventListener listener);
}
