/*
 * Adds no members of its own; it only extends MediaSessionCompatMediaSessionImplBaseMessageHandler
 * as a subtype.
 */
package o;

public interface ActiveChangedHandler extends MediaSessionCompatMediaSessionImplBaseMessageHandler {
}
