/*
 * Callers resolve every ApiEndpoint through this single lookup.
 */
package app;

/**
 * Gives the URL of an {@link ApiEndpoint} for the environment the app runs against.
 */
public interface EndpointConfig {
    String urlFor(ApiEndpoint endpoint);
}
