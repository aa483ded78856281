package sdk;

/**
 * Gives the SDK the callbacks it needs while it runs a session.
 */
public interface CallbackProvider {
}
