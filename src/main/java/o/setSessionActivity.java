/*
 * Holds five arrays for a serializable configuration. Each array that is not supplied is replaced
 * with a shared default, which is empty for four slots and a single onPlayFromMediaId element for
 * the URI slot.
 */
package o;

import java.io.Serializable;

public class setSessionActivity
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Zero-length defaults let callers loop over any field without null checks; instances built
     * from nulls share these same array objects.
     */
    protected static final onMediaButtonEvent[] EMPTY_EVENTS = new onMediaButtonEvent[0];
    protected static final onFastForward[] EMPTY_FORWARDS = new onFastForward[0];
    protected static final addOnActiveChangeListener[] EMPTY_LISTENERS = new addOnActiveChangeListener[0];
    protected static final onPrepare[] EMPTY_PREPARES = new onPrepare[0];

    /**
     * Unlike the other slots, this default is not empty, so a null filters argument leaves
     * onMinimized with exactly one entry.
     */
    protected final static onPlayFromUri[] DEFAULT_URIS = new onPlayFromUri[] {
        new onPlayFromMediaId(),
    };

    protected final onMediaButtonEvent[] onNavigationEvent;

    protected final onPlayFromUri[] onMinimized;

    protected final onFastForward[] onPostMessage;

    protected final addOnActiveChangeListener[] onMessageChannelReady;

    protected final onPrepare[] onRelationshipValidationResult;

    /**
     * Creates an instance that uses the empty and default arrays.
     */
    public setSessionActivity() {
        // Passing null for all five slots routes through the protected constructor, which selects
        // every default.
        this(null, null, null, null, null);
    }

    /**
     * Any null argument is replaced by the matching empty or default array.
     */
    protected setSessionActivity(onMediaButtonEvent[] priceComparators,
                              onPlayFromUri[] filters, onFastForward[] renamedProperties,
                              addOnActiveChangeListener[] wrapperToValue, onPrepare[] mixins)
    {
        // Supplied arrays are stored by reference, so later changes to them by the caller are
        // visible through these fields.
        onNavigationEvent = (priceComparators == null) ? EMPTY_EVENTS : priceComparators;
        onMinimized = (filters == null) ? DEFAULT_URIS : filters;
        onPostMessage = (renamedProperties == null) ? EMPTY_FORWARDS : renamedProperties;
        onMessageChannelReady = (wrapperToValue == null) ? EMPTY_LISTENERS : wrapperToValue;
        onRelationshipValidationResult = (mixins == null) ? EMPTY_PREPARES : mixins;
    }
}
