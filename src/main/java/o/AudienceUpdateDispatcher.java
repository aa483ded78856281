/*
 * Turns the base set's added, updated and removed audience attributes into onAudienceUpdate calls
 * on one listener. dispatch casts the listener and hands it to notifyListener, which walks the
 * groups in that order and skips any that come back null.
 */
package o;

import com.tealium.collect.attribute.AttributeGroup;
import com.tealium.collect.attribute.AudienceAttribute;
import com.tealium.collect.listeners.AudienceUpdateListener;

import java.util.EventListener;

final class AudienceUpdateDispatcher extends AttributeListenerSet {
    public AudienceUpdateDispatcher(AttributeGroup<AudienceAttribute> previous, AttributeGroup<AudienceAttribute> current) {
        // Passes the listener type and both groups to the base class, which supplies the getters
        // read below.
        super(AudienceUpdateListener.class, previous, current);
    }

    @Override
    public void dispatch(EventListener listener) {
        // A listener that is not an AudienceUpdateListener fails here with ClassCastException.
        notifyListener((AudienceUpdateListener) listener);
    }

    public void notifyListener(AudienceUpdateListener listener) {
        if (getAdded() != null) {
            for (AudienceAttribute audienceAttribute : getAdded()) {
                listener.onAudienceUpdate(null, audienceAttribute);
            }
        }
        if (getUpdated() != null) {
            for (AudienceAttribute current : getUpdated()) {
                // The old value is found by the current attribute's id in the previous group, so
                // the listener gets old and new together.
                listener.onAudienceUpdate((AudienceAttribute) getPrevious().get(current.getId()), current);
            }
        }
        if (getRemoved() != null) {
            for (AudienceAttribute removedAttribute : getRemoved()) {
                // Removals pass the removed attribute first and null second. Additions pass
                // null first and the attribute second.
                listener.onAudienceUpdate(removedAttribute, null);
            }
        }
    }
}
