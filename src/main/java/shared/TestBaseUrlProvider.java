/*
 * With no environment set, it behaves like the production provider. For the four listed endpoints,
 * it keeps the base URL's path and query and takes the scheme, host and port from the environment.
 * For example, a base path of /api/ stays /api/ on the test host.
 */
package shared;

import app.ApiEndpoint;
import app.EndpointConfig;
import okhttp3.HttpUrl;

/**
 * The URLs of a test build: for the services that resolve through the environment
 * (ApiEndpoint.resolveUrl), the endpoint's own path on the chosen test environment's host; each
 * endpoint's own URL otherwise.
 */
public class TestBaseUrlProvider implements EndpointConfig {
    private final String testEnvironment;

    public TestBaseUrlProvider(String testEnvironment) {
        this.testEnvironment = testEnvironment;
    }

    @Override
    public String urlFor(ApiEndpoint endpoint) {
        if (testEnvironment == null || testEnvironment.isEmpty()) {
            return endpoint.getBaseUrl();
        }
        switch (endpoint) {
            case Authentication:
            case Provision:
            case ProvisionEps:
            case Authorisation:
                HttpUrl environment = HttpUrl.parse(testEnvironment);
                HttpUrl base = HttpUrl.parse(endpoint.getBaseUrl());
                // An environment or base that cannot be parsed falls back to the base URL instead
                // of failing.
                if (environment == null || base == null) {
                    return endpoint.getBaseUrl();
                }
                // HttpUrl.port() gives the scheme's default when no port is written, so an
                // environment without one uses 80 for http or 443 for https.
                return base.newBuilder().scheme(environment.scheme()).host(environment.host())
                        .port(environment.port()).build().toString();
            default:
                return endpoint.getBaseUrl();
        }
    }
}
