/*
 * An empty marker type that declares no methods.
 */
package o;

public interface Marker {
}
