package o;

/**
 * The domain parameters that a key value belongs to.
 */
public interface KeyDomainParameters {
}
