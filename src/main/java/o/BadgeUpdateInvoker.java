/*
 * Reports a badge change set to a BadgeUpdateListener through one onBadgeUpdate call per badge,
 * each call carrying an old and a new value. The superclass receives both attribute groups and
 * supplies three badge collections and an id lookup. ICustomTabsCallback(EventListener) casts the
 * listener it is given and passes it to dispatchBadgeUpdates.
 */
package o;

import com.tealium.collect.attribute.AttributeGroup;
import com.tealium.collect.attribute.BadgeAttribute;
import com.tealium.collect.listeners.BadgeUpdateListener;

import java.util.EventListener;

final class BadgeUpdateInvoker extends setItemInvoker {

    public BadgeUpdateInvoker(AttributeGroup<BadgeAttribute> initAttributes, AttributeGroup<BadgeAttribute> updatedAttributes) {
        super(BadgeUpdateListener.class, initAttributes, updatedAttributes);
    }

    @Override
    public void ICustomTabsCallback(EventListener listener) {
        dispatchBadgeUpdates((BadgeUpdateListener) listener);
    }

    public void dispatchBadgeUpdates(BadgeUpdateListener listener) {
        // Any of the three collections may be null, and a null collection produces no calls.
        if (onActivityLayout() != null) {
            for (BadgeAttribute oldBadge : onActivityLayout()) {
                listener.onBadgeUpdate(oldBadge, null);
            }
        }

        if (onActivityResized() != null) {
            for (BadgeAttribute newBadge : onActivityResized()) {
                // The old value comes from the superclass lookup, using the new badge's id as the
                // key.
                listener.onBadgeUpdate((BadgeAttribute) extraCallback().get(newBadge.getId()), newBadge);
            }
        }

        if (ICustomTabsCallback() != null) {
            for (BadgeAttribute newBadge : ICustomTabsCallback()) {
                listener.onBadgeUpdate(null, newBadge);
            }
        }
    }
}
