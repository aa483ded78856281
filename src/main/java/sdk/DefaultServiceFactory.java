package sdk;

/**
 * The service factory a session uses when none is given.
 */
public class DefaultServiceFactory implements ServiceFactory {
}
