package sdk;

/**
 * Hears the session's events.
 */
public interface SessionCallback {
}
