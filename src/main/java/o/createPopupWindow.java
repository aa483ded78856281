package o;

import java.util.EventListener;

/**
 * A message for the listeners of one type: ICustomTabsCallback hands it to each such listener
 * (getInitialMenuPosition, getItemView).
 */
public abstract class createPopupWindow {
    private final Class<? extends EventListener> listenerClass;

    protected createPopupWindow(Class<? extends EventListener> listenerClass) {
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
