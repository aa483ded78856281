package o;

/**
 * Marker interface.
 */
public interface BundleMarker {
}
