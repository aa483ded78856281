/*
 * Turns ListenerBinding's dispatch into a bindListener call. dispatch is final, so subclasses only
 * implement bindListener, and each dispatched listener reaches it unchanged.
 */
package o;

import java.util.EventListener;

/**
 * Carries one event to listeners of the given type; subclasses say how a listener is told.
 * One of the names of the listener-message base: it is a {@link ListenerBinding}, whose dispatch tells the listener.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ListenerBinder extends ListenerBinding {

    protected ListenerBinder(Class<? extends EventListener> listenerClass) {
        // The raw cast lets a wildcard listener class pass to the raw ListenerBinding constructor,
        // which is why the warnings are suppressed.
        super((Class) listenerClass);
    }

    @Override
    public final void dispatch(EventListener listener) {
        bindListener(listener);
    }

    public abstract void bindListener(EventListener listener);
}
