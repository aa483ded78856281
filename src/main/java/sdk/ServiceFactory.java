package sdk;

/**
 * Creates the SDK services that a session uses.
 */
public interface ServiceFactory {
}
