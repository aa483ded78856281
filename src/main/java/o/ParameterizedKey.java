package o;

/**
 * Marker for a key that comes with its domain parameters.
 */
public interface ParameterizedKey {
}
