/*
 * Maps each deployment environment to a base URL for each API endpoint. All four environments
 * share one URL for Provision, Authentication and ProvisionEps and differ only in the
 * Authorisation URL. Any other endpoint throws IllegalArgumentException naming it, and every
 * returned URL ends with a slash.
 */
package o;

public enum ServiceEnvironment {
    MOCK {
        @Override
        public String getUrl(app.ApiEndpoint service) {
            switch (service) {
                // Provision, Authentication and ProvisionEps fall through to the same return.
                case Provision:
                case Authentication:
                case ProvisionEps:
                    return "https://auth-service.example/api/vs/";
                case Authorisation:
                    return "https://stub-service.example/";
                default:
                    // Reached for any endpoint without a case, so adding an endpoint needs a new
                    // case in every constant.
                    throw new IllegalArgumentException("Unknown service: " + service);
            }
        }
    },
    TEST01 {
        @Override
        public String getUrl(app.ApiEndpoint service) {
            switch (service) {
                case Provision:
                case Authentication:
                case ProvisionEps:
                    return "https://auth-service.example/api/vs/";
                case Authorisation:
                    return "https://auth-service.example/";
                default:
                    throw new IllegalArgumentException("Unknown service: " + service);
            }
        }
    },
    REL01 {
        @Override
        public String getUrl(app.ApiEndpoint service) {
            switch (service) {
                case Provision:
                case Authentication:
                case ProvisionEps:
                    return "https://auth-service.example/api/vs/";
                case Authorisation:
                    return "https://release-service.example/";
                default:
                    throw new IllegalArgumentException("Unknown service: " + service);
            }
        }
    },
    PREPROD {
        @Override
        public String getUrl(app.ApiEndpoint service) {
            switch (service) {
                case Provision:
                case Authentication:
                case ProvisionEps:
                    return "https://auth-service.example/api/vs/";
                case Authorisation:
                    return "https://staging-service.example/";
                default:
                    throw new IllegalArgumentException("Unknown service: " + service);
            }
        }
    };

    /**
     * Each constant supplies its own body, so the URL depends on both the environment chosen and
     * the endpoint passed.
     */
    public abstract String getUrl(app.ApiEndpoint service);
}
