package sdk;

/**
 * The session callback used when the app registers none.
 */
public class DefaultSessionCallback implements SessionCallback {
}
