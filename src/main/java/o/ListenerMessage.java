package o;

import java.util.EventListener;

/**
 * A message for the listeners of one type: dispatch hands it to each such listener.
 * Another name of {@link ListenerBinding}; its callers extend ListenerBinding itself.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ListenerMessage extends ListenerBinding {

    protected ListenerMessage(Class<? extends EventListener> listenerClass) {
        super((Class) listenerClass);
    }
}
