package o;

/**
 * The request that a DcsSupport validity check is asked about.
 */
public interface DcsRequest {
}
