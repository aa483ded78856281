/*
 * Interface that maps an app.ApiEndpoint to a URL string.
 */
package o;

public interface UrlResolver {
    String resolveUrl(app.ApiEndpoint env);
}
