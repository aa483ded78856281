/*
 * Wraps one Dispatch and hands it to each DispatchSendListener passed to notifyListener through
 * onDispatchSend.
 */
package app;

import com.tealium.internal.data.Dispatch;
import com.tealium.internal.listeners.DispatchSendListener;
import o.ListenerMessenger;

public class DispatchSendNotifier extends ListenerMessenger<DispatchSendListener> {
    private final Dispatch dispatch;
    public DispatchSendNotifier(final Dispatch dispatch) {
        super(DispatchSendListener.class);
        this.dispatch = dispatch;
        // The check runs after the field is set, so a null dispatch fails construction with
        // IllegalArgumentException.
        if (dispatch == null) throw new IllegalArgumentException();
    }

    @Override
    public void notifyListener(DispatchSendListener listener) {
        listener.onDispatchSend(dispatch);
    }
}
