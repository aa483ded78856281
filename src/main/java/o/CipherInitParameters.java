package o;

/**
 * Marker for the parameters that a keyed engine is initialised with.
 */
public interface CipherInitParameters {
}
