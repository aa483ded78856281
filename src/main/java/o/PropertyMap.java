/*
 * Marker interface that adds no members to PropertySource.
 */
package o;

public interface PropertyMap extends PropertySource {
}
