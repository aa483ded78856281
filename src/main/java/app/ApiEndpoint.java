/*
 * Lists the remote services the app calls, and each constant overrides both abstract methods. Four
 * constants resolve their address through an EndpointConfig, passing themselves so the config can
 * choose an address per endpoint. The five analytics constants ignore the config and return their
 * fixed base address from both methods. A caller chooses between a fixed default and a configured
 * lookup by which method it calls.
 */
package app;

public enum ApiEndpoint {
    Authentication {
        @Override
        public String getBaseUrl() {
            return "https://identify.bank.example/api/vs/";
        }

        // Whatever urlFor returns, null included, is passed straight through; endpointConfig must
        // be non-null for this constant or the call throws NullPointerException.
        @Override
        public String resolveUrl(EndpointConfig endpointConfig) {
            return endpointConfig.urlFor(ApiEndpoint.Authentication);
        }
    },
    Provision {
        @Override
        public String getBaseUrl() {
            return "https://identify.bank.example/api/vs/";
        }

        @Override
        public String resolveUrl(EndpointConfig endpointConfig) {
            return endpointConfig.urlFor(ApiEndpoint.Provision);
        }
    },
    ProvisionEps {
        @Override
        public String getBaseUrl() {
            return "https://identify.bank.example/api/vs/";
        }

        @Override
        public String resolveUrl(EndpointConfig endpointConfig) {
            return endpointConfig.urlFor(ApiEndpoint.ProvisionEps);
        }
    },
    /**
     * Unlike the three constants above it, this one's base address stops at the host, without the
     * shared API path segment.
     */
    Authorisation {
        @Override
        public String getBaseUrl() {
            return "https://identify.bank.example/";
        }

        @Override
        public String resolveUrl(EndpointConfig endpointConfig) {
            return endpointConfig.urlFor(ApiEndpoint.Authorisation);
        }
    },
    AnalyticsFI {
        @Override
        public String getBaseUrl() {
            return "https://analytics-fi.bank.example";
        }

        // Repeats the base string and never reads endpointConfig, so a null config is accepted for
        // every analytics constant.
        @Override
        public String resolveUrl(EndpointConfig endpointConfig) {
            return "https://analytics-fi.bank.example";
        }
    },
    AnalyticsDK {
        @Override
        public String getBaseUrl() {
            return "https://analytics-dk.bank.example";
        }

        @Override
        public String resolveUrl(EndpointConfig endpointConfig) {
            return "https://analytics-dk.bank.example";
        }
    },
    AnalyticsNO {
        @Override
        public String getBaseUrl() {
            return "https://analytics-no.bank.example";
        }

        @Override
        public String resolveUrl(EndpointConfig endpointConfig) {
            return "https://analytics-no.bank.example";
        }
    },
    AnalyticsSE {
        @Override
        public String getBaseUrl() {
            return "https://analytics-se.bank.example";
        }

        @Override
        public String resolveUrl(EndpointConfig endpointConfig) {
            return "https://analytics-se.bank.example";
        }
    },
    AnalyticsCOM {
        @Override
        public String getBaseUrl() {
            return "https://analytics.bank.example";
        }

        @Override
        public String resolveUrl(EndpointConfig endpointConfig) {
            return "https://analytics.bank.example";
        }
    };

    /**
     * The fixed address for each constant, which needs no configuration object.
     */
    public abstract String getBaseUrl();

    /**
     * The address actually used for requests; only the non-analytics constants let it differ from
     * getBaseUrl.
     */
    public abstract String resolveUrl(EndpointConfig endpointConfig);
}
