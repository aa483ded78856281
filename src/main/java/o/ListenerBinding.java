/*
 * Holds the Class object of a listener type, which must not be null, and leaves subclasses to
 * define how one listener of that type is invoked through dispatch.
 */
package o;

import java.util.EventListener;

public abstract class ListenerBinding<T extends EventListener> {

    private final Class<T> listenerClass;
    protected ListenerBinding(Class<T> listenerClass) {
        this.listenerClass = listenerClass;

        if (listenerClass == null) {
            throw new IllegalArgumentException();
        }
    }

    public final Class<T> getListenerClass() {
        return listenerClass;
    }

    public abstract void dispatch(T listener);

}
