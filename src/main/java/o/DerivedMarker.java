/*
 * Declares no members of its own; anything that implements it is also a BaseMarker.
 */
package o;

public interface DerivedMarker
extends BaseMarker {
}
