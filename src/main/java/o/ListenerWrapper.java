package o;

import java.util.EventListener;

/**
 * Acts on each registered listener of one type: register is called with each such listener.
 */
public abstract class ListenerWrapper {
    private final Class<? extends EventListener> listenerClass;

    protected ListenerWrapper(Class<? extends EventListener> listenerClass) {
        if (listenerClass == null) {
            throw new IllegalArgumentException();
        }
        this.listenerClass = listenerClass;
    }

    public final Class<? extends EventListener> getListenerClass() {
        return this.listenerClass;
    }

    public abstract void register(EventListener listener);
}
