/*
 * A subscription adapter whose callback factory passes the inherited entries field to a new
 * EntrySubscriptionCallback.
 */
package o;

import java.util.List;

public class MediaSubscriptionAdapter extends BaseSubscriptionAdapter<EntryValue, EntryValue> {
    public MediaSubscriptionAdapter(List<SubscriptionEntry<EntryValue>> list) {
        super(list);
    }

    public EntrySubscriptionCallback createSubscriptionCallback() {
        return new EntrySubscriptionCallback(this.entries);
    }

    @Override // o.BaseSubscriptionAdapter
    public SubscriptionCallback createCallback() {
        return createSubscriptionCallback();
    }
}
