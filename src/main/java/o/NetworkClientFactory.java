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
import shared.PlatformUtils;

/**
 * Builds the HTTP client with fixed timeouts, a restricted TLS cipher list, optional certificate
 * pinning and two leading interceptors.
 */
public class NetworkClientFactory {
    private static final String LOG_TAG = LogTags.tagOf(NetworkClientFactory.class);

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
     * Static and never cleared, so every constructor call appends the endpoint hosts again;
     * duplicates accumulate across instances.
     */
    private static final ArrayList<String> HOSTS = new ArrayList<>();

    private final boolean pinHosts;

    public NetworkClientFactory(EndpointConfig tokenEnv, boolean pinHosts) {
        this.pinHosts = pinHosts;

        // A malformed endpoint URL aborts construction with IllegalArgumentException rather than
        // skipping that host.
        for (ApiEndpoint env : ApiEndpoint.values()) {
            String url = env.resolveUrl(tokenEnv);

            try {
                HOSTS.add(new URL(url).getHost());
            } catch (MalformedURLException ex) {
                throw new IllegalArgumentException("invalid url: " + url);
            }
        }
    }

    /**
     * Always pins, using each endpoint's default URL instead of an environment-specific one.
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

    private HintConstants.onActivityLayout buildClientConfig() {
        HintConstants.onActivityLayout builder = new HintConstants.onActivityLayout();
        // The first timeout is 15 seconds; the other three are 60 seconds each.
        builder.onActivityLayout(15000L, TimeUnit.MILLISECONDS);
        builder.ICustomTabsCallback(60000L, TimeUnit.MILLISECONDS);
        builder.extraCallback(60000L, TimeUnit.MILLISECONDS);
        builder.onActivityResized(60000L, TimeUnit.MILLISECONDS);

        // Every host gets the full pin list, so a certificate matching any one of the pins is
        // accepted for any host.
        if (pinHosts) {
            SafeIterableMapSupportRemove.extraCallbackWithResult pinner = new SafeIterableMapSupportRemove.extraCallbackWithResult();

            for (String hostname : HOSTS) {
                pinner.extraCallbackWithResult(hostname, CERT_PINS);
            }

            builder.extraCallback(pinner.extraCallbackWithResult());
        }

        // Only this single connection spec is installed, so servers offering none of these suites
        // cannot be reached.
        AsyncLayoutInflaterInflateThread spec = new AsyncLayoutInflaterInflateThread.onActivityResized(AsyncLayoutInflaterInflateThread.MODERN_TLS)
                .ICustomTabsCallback(
                        AsyncLayoutInflater.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
                        AsyncLayoutInflater.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                        AsyncLayoutInflater.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        AsyncLayoutInflater.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        AsyncLayoutInflater.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                        AsyncLayoutInflater.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                        AsyncLayoutInflater.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                        AsyncLayoutInflater.TLS_RSA_WITH_AES_128_GCM_SHA256,
                        AsyncLayoutInflater.TLS_RSA_WITH_AES_256_GCM_SHA384,
                        AsyncLayoutInflater.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                        AsyncLayoutInflater.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA
                )
                .extraCallbackWithResult();

        builder.onActivityResized(Collections.singletonList(spec));
        builder.ICustomTabsCallback(false);

        return builder;
    }

    public HintConstants createClient() {
        HintConstants.onActivityLayout builder = buildClientConfig();

        // Inserting at 0 and 1 puts the header and network-check interceptors ahead of any already
        // registered.
        List<AuthenticationCallbackProvider> interceptors = builder.requestPostMessageChannelWithExtras();
        interceptors.add(0, new HeadersInterceptor());
        interceptors.add(1, new NetworkCheckInterceptor());

        return builder.onActivityLayout();
    }

    static class HeadersInterceptor implements AuthenticationCallbackProvider {
        private HeadersInterceptor() {
        }

        @Override
        public onAuthenticationHelp ICustomTabsCallback(onActivityLayout chain) throws IOException {
            PlatformUtils utils = BankApplication.getInstance().platformUtils;

            onAuthenticationError.onActivityLayout builder = chain.onActivityResized().onRelationshipValidationResult();
            builder.onActivityResized("x-platform-type", "Android");
            builder.onActivityResized("x-platform-version", utils.getPlatformVersion());
            builder.onActivityResized("x-app-version", utils.getAppVersion());

            String country = buildCountryHeader();

            if (country != null) {
                builder.onActivityResized("x-app-country", country);
            }

            // Language depends on country, so it is omitted whenever no country could be
            // determined.
            String language = buildLanguageHeader(country);

            if (language != null) {
                builder.onActivityResized("x-app-language", language);
            }

            String segment = buildSegmentHeader();

            if (segment != null) {
                builder.onActivityResized("x-app-segment", segment);
            }

            builder.onActivityResized("x-device-model", utils.getDeviceModel());
            builder.onActivityResized("x-device-id", utils.getDeviceId());

            onAuthenticationError request = builder.extraCallbackWithResult();
            return chain.ICustomTabsCallback(request);
        }
    }

    static class NetworkCheckInterceptor implements AuthenticationCallbackProvider {
        private NetworkCheckInterceptor() {
        }

        @Override
        public onAuthenticationHelp ICustomTabsCallback(onActivityLayout chain) throws IOException {
            Log.i(LOG_TAG, "Running network check interceptor...");

            if (!BankApplication.getInstance().platformUtils.isNetworkAvailable()) {
                Log.i(LOG_TAG, "No network!");
                throw new NoNetworkException();
            }

            return chain.ICustomTabsCallback(chain.onActivityResized()
                    .onRelationshipValidationResult()
                    .extraCallbackWithResult()
            );
        }
    }

    /**
     * A user-selected country wins over the profile's country code; null when neither exists.
     */
    private static String buildCountryHeader() {
        CountrySelectionView selectedCountry = BankApplication.getInstance().preferenceManager.getPreferences().getUserSelection().getCountry();
        if (selectedCountry != null) {
            return selectedCountry.name();
        } else if (BankApplication.getInstance().profileManager.hasProfile()) {
            return BankApplication.getInstance().profileManager.getProfile().getCountryCode();
        }

        return null;
    }

    /**
     * Produces "language_country", e.g. "fi" and "FI" give "fi_FI"; the selected language wins
     * over the profile's.
     */
    private static String buildLanguageHeader(String country) {
        if (country != null) {
            Language selectedLocale = BankApplication.getInstance().preferenceManager.getPreferences().getUserSelection().getLanguage();
            if (selectedLocale != null) {
                return selectedLocale.getCode() + "_" + country;
            } else if (BankApplication.getInstance().profileManager.hasProfile()) {
                return BankApplication.getInstance().profileManager.getProfile().getLanguageCode() + "_" + country;
            }
        }

        return null;
    }

    /**
     * A selected segment wins over the profile segment; null when neither exists.
     */
    private static String buildSegmentHeader() {
        String selectedSegment = BankApplication.getInstance().preferenceManager.getPreferences().getUserSelection().getSegment();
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
