/*
 * Message that hands a list of dispatches to each BulkDispatchSendListener it is delivered to.
 */
package o;

import com.tealium.internal.data.Dispatch;
import com.tealium.internal.listeners.BulkDispatchSendListener;

import java.util.EventListener;
import java.util.List;

public class getItemView extends ListenerMessage {
    private final List<Dispatch> ICustomTabsCallback;

    @Override // o.ListenerMessage
    public void ICustomTabsCallback(EventListener eventListener) {
        // Other listener types fail the cast with ClassCastException.
        onActivityResized((BulkDispatchSendListener) eventListener);
    }

    public void onActivityResized(BulkDispatchSendListener bulkDispatchSendListener) {
        bulkDispatchSendListener.onBulkDispatchSend(this.ICustomTabsCallback);
    }

    public getItemView(List<Dispatch> list) {
        super(BulkDispatchSendListener.class);
        this.ICustomTabsCallback = list;
        // The field is set before the check, but a null list still makes construction fail.
        if (list == null) {
            throw new IllegalArgumentException();
        }
    }
}
