/*
 * Marker interface with no members; PlayableItem implements it.
 */
package app;

public interface Playable {
}
