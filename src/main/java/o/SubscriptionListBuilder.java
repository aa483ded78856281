/*
 * Collects timestamped subscription items through chained calls and hands their merged list to a
 * subclass when build is called.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public abstract class SubscriptionListBuilder {
    private final List<SubscriptionListItem> items = new ArrayList();
    private final Clock factory;

    protected SubscriptionListBuilder(Clock factory) {
        this.factory = factory;
    }

    /**
     * The id is trimmed first, and a blank result is logged and skipped while the builder is still
     * returned for chaining. Each added item stores the clock's time at the moment of the call.
     */
    public SubscriptionListBuilder addSubscription(String id) {
        String trimmedId = id.trim();
        if (TextUtil.isEmpty(trimmedId)) {
            AppLog.error("The subscription list ID must not be null or empty.", new Object[0]);
        } else {
            this.items.add(SubscriptionListItem.forSubscription(trimmedId, this.factory.now()));
        }
        return this;
    }

    public SubscriptionListBuilder addSubscriptionWithResult(String id) {
        String trimmedId = id.trim();
        if (TextUtil.isEmpty(trimmedId)) {
            AppLog.error("The subscription list ID must not be null or empty.", new Object[0]);
        } else {
            this.items.add(SubscriptionListItem.forSubscriptionWithResult(trimmedId, this.factory.now()));
        }
        return this;
    }

    /**
     * The item list is not cleared, so calling build a second time passes the earlier items again.
     */
    public void build() {
        onBuild(SubscriptionListItem.mergeAll(this.items));
    }

    protected abstract void onBuild(List<SubscriptionListItem> list);
}
