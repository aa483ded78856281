/*
 * Returns each endpoint's base URL unchanged, whereas the test provider may swap its host.
 */
package shared;

import app.ApiEndpoint;
import app.EndpointConfig;

/** The production URLs: each endpoint's own base URL. */
public class ProductionBaseUrlProvider implements EndpointConfig {
    @Override
    public String urlFor(ApiEndpoint endpoint) {
        return endpoint.getBaseUrl();
    }
}
