/*
 * Abstract base holding a shared zero-length MediaButtonEvent array.
 */
package app;

public abstract class PlayableBase {
    protected static final MediaButtonEvent[] EMPTY_EVENTS = new MediaButtonEvent[0];

}
