/*
 * Delivers one Dispatch to each ready listener it is asked to notify; the base class is given the
 * listener type it serves.
 */
package o;

import com.tealium.internal.data.Dispatch;
import com.tealium.internal.listeners.DispatchReadyListener;

public final class DispatchReadyWrapper extends ListenerMessenger<DispatchReadyListener> {
    private final Dispatch dispatch;

    public DispatchReadyWrapper(Dispatch dispatch) {
        super(DispatchReadyListener.class);
        this.dispatch = dispatch;
        // A null dispatch fails construction, so notifyListener never passes null.
        if (dispatch == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void notifyListener(DispatchReadyListener dispatchReadyListener) {
        dispatchReadyListener.onDispatchReady(this.dispatch);
    }
}
