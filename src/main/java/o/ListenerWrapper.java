/*
 * Routes ListenerBinding's final dispatch to register, so a subclass defines one action that runs
 * for each listener dispatched to it.
 */
package o;

import java.util.EventListener;

/**
 * Acts on each registered listener of one type: register is called with each such listener.
 * One of the names of the listener-message base: it is a {@link ListenerBinding}, whose dispatch tells the listener.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ListenerWrapper extends ListenerBinding {

    protected ListenerWrapper(Class<? extends EventListener> listenerClass) {
        // A raw cast, as in ListenerBinder, passes the wildcard class to the raw base constructor.
        super((Class) listenerClass);
    }

    @Override
    public final void dispatch(EventListener listener) {
        register(listener);
    }

    public abstract void register(EventListener listener);
}
