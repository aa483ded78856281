/*
 * Extends Marker and declares no members of its own.
 */
package o;

public interface ItemMarker extends Marker {
}
