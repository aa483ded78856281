/*
 * Builds OkHttp clients for the app's API. The constructors collect the host of each ApiEndpoint
 * URL into a static list. buildClientConfig sets timeouts and a restricted TLS spec, and when
 * pinHosts is true it pins every collected host to one shared set of SHA-256 key hashes.
 * createClient then puts two application interceptors in front. The first adds platform, app,
 * locale, segment and device headers read from BankApplication; the second refuses the call with
 * NoNetworkException when the device check fails.
 */
package o;

import app.ApiEndpoint;
import app.EndpointConfig;
import android.util.Log;

import com.cydalia.mobiletoken.api.NoNetworkException;
import com.cydalia.mobiletoken.view.BankApplication;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import app.LogTags;
import okhttp3.CertificatePinner;
import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkClientFactory {
    private static final String LOG_TAG = LogTags.tagOf(NetworkClientFactory.class);

    /**
     * Each collected host accepts any of these 17 pins. OkHttp passes the handshake if at least
     * one certificate in the verified chain hashes to one of them, and rejects it otherwise.
     */
    private static final String[] CERT_PINS = {
            "sha256/980Ionqp3wkYtN9SZVgMzuWQzJta1nfxNPwTem1X0uc=",
            "sha256/VYZwGiJkq3NNo1YRI2RGiSTI1mqTWG8zDcRf1/KAN6I=",
            "sha256/WOINGBsGlG95B7s/6U7XB/KM7U73y+sXgtLqZpn3G88=",
            "sha256/FZtffRvAq55MraeX48RR/iPDOX445CgU793l2ij8E1s=",
            "sha256/gRtXtBPsnz8f7VTjASrByjZb0V9rdWpsc0IkTg5JghU=",
            "sha256/UQ86Bn/5hRerSw/KlRPbjgCBkFATPj7uEsM1DSmVzrI=",
            "sha256/+sqpzPQASkXVwqzPcLphpVrYOYHCoqgL6/qBojxyAXk=",
            "sha256/RqnrFMJcpF5K3Rp4AFdL4LQQNfohCVS0RXjj/YcXmJ4=",
            "sha256/is90oRxeSdIXXA9yOB8wwzMJklFxPyY+FfgB0tz7qvw=",
            "sha256/QgvqdK3WSI6czEdVOezmpC1ECb+xOHPD7DnEO8YItxA=",
            "sha256/RK3QXtkYywv53l1QhX0S/5qZ9FQiDm2vO3iPS/aKOlA=",
            "sha256/fxyC9rbFYRxvLVGGV91oiaH7w7K9Bn9Rli2AIRhu+XU=",
            "sha256/V2bMFRf8bRdaD+w9+rrUD2CErEhFrCCfZ39nZRyIuOo=",
            "sha256/lXt3ip5lkns+fBxV/S9MSfUx0UUdhBEmhXz5PkrAWGg=",
            "sha256/jNgunfyjXRyuZo0MEOLRQXcemIuUv3Qx7QTwaIDmxK0=",
            "sha256/8HipfJuHnDWN9kxgoOmRAwD6ESeqEAhr0OO35oUFGBg=",
            "sha256/XS9PxSX+bSbqQaF0ahMe+9fiIseIbQLaQ5ENRo+lfsM="
    };
    /**
     * Static, so it is shared by all instances and never cleared. Each constructor appends every
     * endpoint host again, so a client pins the hosts added by every instance built so far,
     * duplicates included.
     */
    private static final ArrayList<String> HOSTS = new ArrayList<>();

    private final boolean pinHosts;

    /**
     * Resolves each endpoint against the given environment; passing false for pinHosts builds
     * clients without a pinner.
     */
    public NetworkClientFactory(EndpointConfig tokenEnv, boolean pinHosts) {
        this.pinHosts = pinHosts;

        for (ApiEndpoint env : ApiEndpoint.values()) {
            String url = env.resolveUrl(tokenEnv);

            try {
                HOSTS.add(new URL(url).getHost());
            } catch (MalformedURLException ex) {
                // A URL that java.net.URL cannot parse aborts construction, possibly after earlier
                // hosts were already added to HOSTS.
                throw new IllegalArgumentException("invalid url: " + url);
            }
        }
    }

    /**
     * Uses each endpoint's base URL and always turns pinning on.
     */
    public NetworkClientFactory() {
        this.pinHosts = true;

        for (ApiEndpoint env : ApiEndpoint.values()) {
            String url = env.getBaseUrl();

            try {
                HOSTS.add(new URL(env.getBaseUrl()).getHost());
            } catch (MalformedURLException ex) {
                throw new IllegalArgumentException("invalid url: " + url);
            }
        }
    }

    private OkHttpClient.Builder buildClientConfig() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connecting may take up to 15 s and each read or write up to 60 s. callTimeout caps the
        // whole call at 60 s, from connecting through reading the response body.
        builder.connectTimeout(15000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.callTimeout(60000L, TimeUnit.MILLISECONDS);

        // Hosts absent from HOSTS are reached without pinning even when this is true.
        if (pinHosts) {
            CertificatePinner.Builder pinner = new CertificatePinner.Builder();

            for (String hostname : HOSTS) {
                pinner.add(hostname, CERT_PINS);
            }

            builder.certificatePinner(pinner.build());
        }

        // Takes its TLS versions from MODERN_TLS but keeps only the listed cipher suites, and of
        // those only the ones the platform also supports.
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA
                )
                .build();

        // This is the only spec and it has no cleartext entry, so plain http URLs are refused and
        // every connection uses TLS.
        builder.connectionSpecs(Collections.singletonList(spec));
        // With retries off, a failed connection attempt reports its error to the caller instead of
        // OkHttp silently trying another route.
        builder.retryOnConnectionFailure(false);

        return builder;
    }

    public OkHttpClient createClient() {
        OkHttpClient.Builder builder = buildClientConfig();

        // The builder from buildClientConfig has no interceptors yet, so these indexes put the
        // headers first and the network check second. Application interceptors run in list order
        // on every call.
        List<Interceptor> interceptors = builder.interceptors();
        interceptors.add(0, new HeadersInterceptor());
        interceptors.add(1, new NetworkCheckInterceptor());

        return builder.build();
    }

    /**
     * Adds identifying headers to every outgoing request; header() replaces any value already set
     * under the same name.
     */
    static class HeadersInterceptor implements Interceptor {
        private HeadersInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            DeviceInfoProvider utils = BankApplication.getInstance().platformUtils;

            Request.Builder builder = chain.request().newBuilder();
            builder.header("x-platform-type", "Android");
            builder.header("x-platform-version", utils.getOsVersion());
            builder.header("x-app-version", utils.getVersionName());

            // Country, language and segment are read again on every request, so a changed
            // preference or profile applies from the next call. A null result leaves that header
            // out.
            String country = buildCountryHeader();

            if (country != null) {
                builder.header("x-app-country", country);
            }

            // Language depends on the resolved country, so with no country no language header is
            // sent.
            String language = buildLanguageHeader(country);

            if (language != null) {
                builder.header("x-app-language", language);
            }

            String segment = buildSegmentHeader();

            if (segment != null) {
                builder.header("x-app-segment", segment);
            }

            builder.header("x-device-model", utils.getDeviceModelName());
            builder.header("x-device-id", utils.getAndroidId());

            Request request = builder.build();
            return chain.proceed(request);
        }
    }

    /**
     * Stops a request before it reaches the network. When isDeviceCheckSatisfied() returns false
     * it logs and throws NoNetworkException, so no connection is made and later interceptors never
     * run.
     */
    static class NetworkCheckInterceptor implements Interceptor {
        private NetworkCheckInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Log.i(LOG_TAG, "Running network check interceptor...");

            if (!BankApplication.getInstance().platformUtils.isDeviceCheckSatisfied()) {
                Log.i(LOG_TAG, "No network!");
                throw new NoNetworkException();
            }

            // Proceeds with a rebuilt but unchanged copy of the request.
            return chain.proceed(chain.request()
                    .newBuilder()
                    .build()
            );
        }
    }

    /**
     * The country preference comes first and is sent as its enum name. Failing that, the profile's
     * country code is used if a profile exists; otherwise the result is null.
     */
    private static String buildCountryHeader() {
        Country selectedCountry = BankApplication.getInstance().preferenceManager.get().getParams().getCountry();
        if (selectedCountry != null) {
            return selectedCountry.name();
        } else if (BankApplication.getInstance().profileManager.hasProfile()) {
            return BankApplication.getInstance().profileManager.getProfile().getCountryCode();
        }

        return null;
    }

    /**
     * Joins a language code and the country with an underscore: code "en" with country "GB" gives
     * "en_GB". The language comes from preferences first, then the profile, so it can come from a
     * different source than the country.
     */
    private static String buildLanguageHeader(String country) {
        if (country != null) {
            Language selectedLocale = BankApplication.getInstance().preferenceManager.get().getParams().getLanguage();
            if (selectedLocale != null) {
                return selectedLocale.getCode() + "_" + country;
            } else if (BankApplication.getInstance().profileManager.hasProfile()) {
                return BankApplication.getInstance().profileManager.getProfile().getLanguageCode() + "_" + country;
            }
        }

        return null;
    }

    /**
     * Same order as the country: the segment preference, then the profile segment, then null.
     */
    private static String buildSegmentHeader() {
        String selectedSegment = BankApplication.getInstance().preferenceManager.get().getParams().getSegment();
        if (selectedSegment != null) {
            return selectedSegment;
        } else if (BankApplication.getInstance().profileManager.hasProfile()) {
            return BankApplication.getInstance().profileManager.getProfile().getSegment();
        }

        return null;
    }

    static String logTag() {
        return LOG_TAG;
    }
}
