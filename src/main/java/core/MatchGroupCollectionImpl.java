/*
 * Marker subtype of MatchGroupCollection that adds no members at all.
 */
package core;

public interface MatchGroupCollectionImpl extends MatchGroupCollection {
}
