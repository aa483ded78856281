package o;

/**
 * The client side that a DcsSupport validity check is asked about.
 */
public interface DcsClient {
}
