/*
 * Runs the client side of an OAuth authorization-code flow with PKCE. It builds authorization or
 * signing URLs, checks the redirect that comes back, and exchanges the redirect's code for a
 * token. Each URL builder makes a fresh verifier/challenge pair and a fresh state through
 * reflective calls on pkcePair and keeps the verifier and state in fields. So a URL must be built
 * before getToken or getTokenAsync, and only the latest URL's redirect passes the state check. The
 * nonce is made once and reused until reset clears it with the other flow fields. Exchanges go
 * through tokenExecutor's Single, or through the Retrofit-made tokenApi with ResponseParser.
 */
package app;

import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cydalia.mobiletoken.api.ServiceException;
import com.cydalia.mobiletoken.inapp.model.NasaTokenException;
import com.cydalia.mobiletoken.inapp.service.NasaTokenApi;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;
import util.auth.cipher.reflect.ReflectionCache;
import io.reactivex.rxjava3.core.Single;
import o.BuildEnvironment;
import o.OAuthTokenResponse;
import o.ResponseParser;
import o.ServiceEnvironment;
import o.TokenApiGateway;
import o.TokenRequest;
import retrofit2.Retrofit;

/**
 * Marked as a singleton for the injector, so the flow fields below are shared by every caller that
 * gets this instance in that scope.
 */
@Singleton
public class NasaTokenClient {

    /**
     * Log tag used by getToken and doGetAccessToken, derived from this class.
     */
    private static final String TAG = LogTags.forClass(NasaTokenClient.class);
    /**
     * Built once from the injected Retrofit; only doGetAccessToken uses it, for the blocking token
     * call.
     */
    private final NasaTokenApi tokenApi;
    /**
     * Receiver of every reflective call in nonce, createVerifierAndChallenge and generateState;
     * its declared type is Object, so its methods are reached only through the cached Method
     * objects.
     */
    private final Object pkcePair;
    /**
     * Supplies the Authorisation endpoint that both URL builders start from.
     */
    private final ServiceEnvironment endpointProvider;
    /**
     * Appends query parameters to URLs and parses the incoming redirect and its code and state
     * parameters.
     */
    private final UriUtils urlBuilder;
    /**
     * Kept besides tokenApi because ResponseParser.parseBody takes it along with the response.
     */
    private final Retrofit serviceLocator;
    private final AppEnvironment environment;
    /**
     * Performs the exchange for getToken, which returns its Single directly.
     */
    private final TokenApiGateway tokenExecutor;
    /**
     * State sent in the latest built URL; a redirect whose state parameter differs is rejected,
     * and while this is null every redirect fails that check.
     */
    String state;
    /**
     * Read and written only through its getter and setter in this class, and cleared by reset.
     */
    String pendingVerifier;
    /**
     * Verifier paired with the challenge in the latest URL; it travels with the code in the token
     * request, and a null here turns an exchange into internal_error.
     */
    String codeVerifier;
    /**
     * Filled lazily by nonce() and kept until reset, so every URL built in between sends the same
     * value.
     */
    String nonce;

    @Inject
    public NasaTokenClient(Retrofit serviceLocator, Object pkcePair,
            ServiceEnvironment endpointProvider,
            UriUtils urlBuilder,
            AppEnvironment environment,
            TokenApiGateway tokenExecutor) {
        // Retrofit.create builds an implementation of the API interface here, so each blocking
        // exchange reuses it.
        this.tokenApi = serviceLocator.create(NasaTokenApi.class);
        this.pkcePair = pkcePair;
        this.endpointProvider = endpointProvider;
        this.urlBuilder = urlBuilder;
        this.serviceLocator = serviceLocator;
        this.environment = environment;
        this.tokenExecutor = tokenExecutor;
    }

    /**
     * Redirect URI for the app flow: the local HTTPS address when the environment asks for a local
     * redirect, otherwise the app scheme. It is redirect_uri in buildAuthorizationUrl, an accepted
     * prefix for redirects, and the fallback redirect in the token request.
     */
    public String callbackUri() {
        return environment.usesLocalRedirect()
                ? "https://localhost:9000"
                :"exampleapp://auth.example";
    }

    /**
     * Fixed web callback base followed by the environment segment; a DEBUG environment, for
     * example, gives the base plus debug/. Redirects starting with this are accepted too.
     */
    public String webCallbackUrl() {
        return "https://www.bank.example/codes/token-auth/" + environmentPrefix();
    }

    /**
     * Maps the environment parsed from the string release to a path segment: DEBUG to debug/,
     * ALPHA and BETA to test/, any other value to prod/.
     */
    private String environmentPrefix() {
        switch (BuildEnvironment.Companion.fromValue("release")) {
            case DEBUG:
                return "debug/";
            case ALPHA:
            case BETA:
                return "test/";
            default:
                return "prod/";
        }
    }

    /**
     * Returns the cached nonce, generating it on the first call after construction or reset.
     */
    public String nonce() {
        try {
            if (nonce == null) {
                String generated;
                // The generator's methods are looked up reflectively and cached by id.
                try {
                    // Filled out of order, but index 0 holds 80 and index 1 holds 128, matching
                    // the method's two int parameters; the verifier step passes the same pair.
                    Object[] args = new Object[2];
                    args[1] = 128;
                    args[0] = 80;
                    // Shares its cache key with the verifier lookup in createVerifierAndChallenge,
                    // so whichever of the two runs first stores the Method the other then reuses.
                    Object method = ReflectionCache.methods.get(204697547);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(183
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) (android.os.Process.myPid() >> 22), 41 - TextUtils.getOffsetAfter("", 0)))
                                .getMethod("extraCallbackWithResult", int.class, int.class);
                        ReflectionCache.methods.put(204697547, method);
                    }
                    // Method.invoke wraps any exception thrown by the target in
                    // InvocationTargetException; the catch below unwraps it.
                    generated = (String) ((Method) method).invoke(pkcePair, args);
                } catch (Throwable e) {
                    // Rethrowing the cause surfaces the target's own exception instead of the
                    // reflective wrapper; a throwable without a cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored only after a successful call, so a failure leaves nonce null and the next
                // call tries again.
                nonce = generated;
            }
            return nonce;
        } catch (Throwable throwable) {
            // sneakyThrow lets checked throwables leave without a throws clause, and callers see
            // the original type.
            throw sneakyThrow(throwable);
        }
    }

    public String getPendingVerifier() {
        return pendingVerifier;
    }

    public void setPendingVerifier(String pendingVerifier) {
        this.pendingVerifier = pendingVerifier;
    }

    /**
     * Public entry for the app redirect flow with neither consent nor offline access, so the scope
     * is openid ndf.
     */
    public String buildAuthorizationUrl(String clientId, String languageCode,
            String signingToken) {

        return buildAuthorizationUrl(clientId, languageCode, signingToken, false, false);
    }

    /**
     * Each call replaces codeVerifier and state, so a redirect from an earlier URL then fails the
     * state check. Unlike buildSigningUrl, it adds nonce and signing_token, uses callbackUri() as
     * redirect_uri, and puts languageCode and signingToken without null checks.
     */
    private String buildAuthorizationUrl(String clientId, String languageCode,
            String signingToken, boolean requestConsent, boolean offlineAccess) {

        List<String> verifierAndChallenge = createVerifierAndChallenge();
        // Index 1 is the verifier, kept for the exchange; index 0, the challenge, goes into the
        // URL below.
        codeVerifier = verifierAndChallenge.get(1);

        String authorizationUrl = endpointProvider.getUrl(ApiEndpoint.Authorisation);

        // Generated after the verifier, so if this throws, codeVerifier is already replaced while
        // state keeps its previous value.
        state = generateState();
        Map<String, String> params = new HashMap<>();
        params.put("response_type", "code");
        params.put("client_id", clientId);
        params.put("redirect_uri", callbackUri());
        params.put("scope", scope(requestConsent, offlineAccess));
        params.put("state", state);
        params.put("code_challenge", verifierAndChallenge.get(0));
        // S256 tells the server how the challenge was derived from the verifier, so it has to
        // match what the pkcePair calls produce.
        params.put("code_challenge_method", "S256");
        // Returns the cached value, so every URL built before reset carries the same nonce.
        params.put("nonce", nonce());
        params.put("signing_token", signingToken);
        params.put("ui_locales", languageCode);

        return urlBuilder.appendParameters(authorizationUrl, params);
    }

    /**
     * Like the private builder, but the caller chooses redirect URI, consent and offline access.
     * No nonce or signing token is sent, and locale and installed apps are added only when
     * non-null.
     */
    public String buildSigningUrl(
            String clientId,
            String languageCode,
            String installedApps,
            String callbackUri,
            boolean requestConsent,
            boolean offlineAccess) {

        List<String> verifierAndChallenge = createVerifierAndChallenge();
        codeVerifier = verifierAndChallenge.get(1);

        String authorizationUrl = endpointProvider.getUrl(ApiEndpoint.Authorisation);

        state = generateState();
        Map<String, String> params = new HashMap<>();
        params.put("response_type", "code");
        params.put("client_id", clientId);
        // getToken accepts only redirects starting with callbackUri() or webCallbackUrl(); a
        // redirect arriving at a URI starting with neither ends in wrong_uri.
        params.put("redirect_uri", callbackUri);
        params.put("scope", scope(requestConsent, offlineAccess));
        params.put("state", state);
        params.put("code_challenge", verifierAndChallenge.get(0));
        params.put("code_challenge_method", "S256");
        if (languageCode != null) {
            params.put("ui_locales", languageCode);
        }
        if (installedApps != null) {
            params.put("installed_apps", installedApps);
        }

        return urlBuilder.appendParameters(authorizationUrl, params);
    }

    /**
     * Builds the space-separated scope in a fixed order: openid ndf, then offline_access, then
     * agreement. For example, requestConsent true with offlineAccess false gives openid ndf
     * agreement.
     */
    private String scope(boolean requestConsent, boolean offlineAccess) {
        String defaultScopes = "openid ndf";
        if (offlineAccess) {
            defaultScopes = defaultScopes + " offline_access";
        }
        if (requestConsent) {
            return defaultScopes + " agreement";
        } else {
            return defaultScopes;
        }
    }

    /**
     * Adds login_hint to an already built URL; state, verifier and nonce are left untouched.
     */
    public String loginHintUrl(String authUrl, String loginHint) {
        Map<String, String> params = new HashMap<>();
        params.put("login_hint", loginHint);

        return urlBuilder.appendParameters(authUrl, params);
    }

    /**
     * Same pattern with signing_order_id; none of the flow fields change.
     */
    public String signingOrderUrl(String authUrl, String signingOrderId) {
        Map<String, String> params = new HashMap<>();
        params.put("signing_order_id", signingOrderId);

        return urlBuilder.appendParameters(authUrl, params);
    }

    /**
     * Blocking body of the Single returned by getTokenAsync.
     */
    private OAuthTokenResponse requestToken(String pinCode, String redirectUrl) throws Exception {
        return doGetAccessToken(pinCode, redirectUrl);
    }

    /**
     * @param redirectUrl redirect url with the oauth "code" to be translated into a token
     */
    public Single<OAuthTokenResponse> getTokenAsync(String pinCode, String redirectUrl) {
        // fromCallable defers the work until subscription, so the redirect checks and the network
        // call run on the subscribing thread. Their exceptions reach the subscriber as errors
        // instead of being thrown here.
        return Single.fromCallable(() -> requestToken(pinCode, redirectUrl));
    }

    /**
     * Get token from the authentication API.
     *
     * @param redirectUrl redirect url with the oauth "code" to be translated into a token
     */
    public Single<OAuthTokenResponse> getToken(String pinCode, String redirectUrl) {
        Log.d(TAG, "getToken() called");
        // Checked on the calling thread before any Single exists, so a bad URI, a state mismatch
        // or a missing code throws straight from getToken.
        if (!redirectUrl.startsWith(callbackUri()) && !redirectUrl.startsWith(webCallbackUrl())) {
            throw new NasaTokenException("wrong_uri");
        }

        Uri uri = urlBuilder.parseUri(redirectUrl);
        String code = urlBuilder.getQueryParameter(uri, "code");
        String receivedState = urlBuilder.getQueryParameter(uri, "state");
        // The null test guards the equals call; a null stored state also fails, since equals(null)
        // is false.
        if (receivedState == null || !receivedState.equals(state)) {
            String reason = "States do not match: " + receivedState + " vs " + state;
            Log.e(TAG, "doGetAccessToken: " + reason);
            throw new NasaTokenException("wrong_state");
        }
        // Reached only after the states match; a missing code, or a verifier cleared by reset,
        // ends here.
        if (code == null || codeVerifier == null) {
            throw new NasaTokenException("internal_error");
        }
        String defaultRedirectUri = callbackUri();
        // Picks the redirect echoed in the token request by prefix. A redirect starting with the
        // web callback base sends webCallbackUrl(); any other accepted redirect sends
        // callbackUri().
        String usedRedirectUrl = redirectUrl.startsWith("https://www.bank.example/codes/token-auth/") ?
                webCallbackUrl() : defaultRedirectUri;
        TokenRequest codeExchangeRequest = new TokenRequest(code, pinCode, usedRedirectUrl, codeVerifier);

        // The network exchange is whatever tokenExecutor.fetchToken returns; this method only
        // validates and builds the request.
        return tokenExecutor.fetchToken(codeExchangeRequest);
    }

    /**
     * Repeats getToken's checks so that the blocking path performs them inside the callable.
     */
    private OAuthTokenResponse doGetAccessToken(String pinCode, String redirectUrl) throws ServiceException {
        Log.d(TAG, "doGetAccessToken() called");
        if (!redirectUrl.startsWith(callbackUri()) && !redirectUrl.startsWith(webCallbackUrl())) {
            throw new NasaTokenException("wrong_uri");
        }

        Uri uri = urlBuilder.parseUri(redirectUrl);
        String code = urlBuilder.getQueryParameter(uri, "code");
        String receivedState = urlBuilder.getQueryParameter(uri, "state");
        if (receivedState == null || !receivedState.equals(state)) {
            String reason = "States do not match: " + receivedState + " vs " + state;
            Log.e(TAG, "doGetAccessToken: " + reason);
            throw new NasaTokenException("wrong_state");
        }
        if (code == null || codeVerifier == null) {
            throw new NasaTokenException("internal_error");
        }
        String defaultRedirectUri = callbackUri();
        String usedRedirectUrl = redirectUrl.startsWith("https://www.bank.example/codes/token-auth/") ?
                webCallbackUrl() : defaultRedirectUri;
        TokenRequest codeExchangeRequest = new TokenRequest(code, pinCode, usedRedirectUrl, codeVerifier);

        // Sends the request as a map through the Retrofit API, then lets ResponseParser turn the
        // response into an OAuthTokenResponse, with the Retrofit instance handed along.
        return ResponseParser.parseBody(tokenApi.getToken(codeExchangeRequest.toMap()), serviceLocator);
    }

    /**
     * @return the code challenge at index 0 and the code verifier at index 1
     */
    private List<String> createVerifierAndChallenge() {
        try {
            Throwable failure;
            // A failing step stores its throwable in failure and breaks out of this block,
            // skipping the remaining steps and landing at the shared rethrow below.
            invocationFailed: {
                Object verifier;
                try {
                    Object[] args = new Object[2];
                    args[1] = 128;
                    args[0] = 80;
                    // Same cache key, method name and arguments as in nonce(), so the verifier
                    // comes from the same generator method as the nonce.
                    Object method = ReflectionCache.methods.get(204697547);
                    if (method == null) {
                        int classId = android.os.Process.getGidForName("") + 183;
                        char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                42 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                                .getMethod("extraCallbackWithResult", int.class, int.class);
                        ReflectionCache.methods.put(204697547, method);
                    }
                    // The verifier is kept uncast; it feeds the next step and is stored in the
                    // list as returned.
                    verifier = ((Method) method).invoke(pkcePair, args);
                } catch (Throwable e) {
                    failure = e;
                    break invocationFailed;
                }
                Object digest;
                try {
                    // The verifier is the sole argument of the second step, which takes a String.
                    Object[] args = {verifier};
                    Object method = ReflectionCache.methods.get(1236274378);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(182
                                - (android.os.Process.myTid() >> 22),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                TextUtils.indexOf("", '0', 0) + 42)).getMethod("extraCallback", String.class);
                        ReflectionCache.methods.put(1236274378, method);
                    }
                    // This result is handed to the third step, whose parameter type is byte[].
                    digest = ((Method) method).invoke(pkcePair, args);
                } catch (Throwable e) {
                    failure = e;
                    break invocationFailed;
                }
                Object challenge;
                try {
                    Object[] args = {digest};
                    Object method = ReflectionCache.methods.get(-555328266);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 181,
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                                89 - AndroidCharacter.getMirror('0'))).getMethod("onActivityLayout", byte[].class);
                        ReflectionCache.methods.put(-555328266, method);
                    }
                    // The third result is the challenge that goes to index 0.
                    challenge = ((Method) method).invoke(pkcePair, args);
                } catch (Throwable e) {
                    failure = e;
                    break invocationFailed;
                }
                // Raw list so the untyped results can be added; the builders read them as Strings,
                // so a non-String result would throw ClassCastException at their get calls.
                List verifierAndChallenge = new ArrayList<>();
                verifierAndChallenge.add(challenge);
                verifierAndChallenge.add(verifier);
                return verifierAndChallenge;
            }
            // Same unwrapping as in nonce(): the target's exception if the reflective call wrapped
            // one, otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Produces the state with one reflective call taking the int 32, cast to String, with errors
     * unwrapped and rethrown as in nonce().
     */
    private String generateState() {
        try {
            try {
                Object[] args = {32};
                Object method = ReflectionCache.methods.get(1090464308);
                if (method == null) {
                    // getMethod matches parameter types as well as the name, so this int overload
                    // is resolved separately from the byte[] method of the challenge step.
                    method = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 182,
                            (char) Color.argb(0, 0, 0, 0), 41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("onActivityLayout", int.class);
                    ReflectionCache.methods.put(1090464308, method);
                }
                return (String) ((Method) method).invoke(pkcePair, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Clears every flow field, so a new URL must be built before another exchange, and the next
     * nonce() call generates a fresh value.
     */
    public void reset() {
        codeVerifier = null;
        state = null;
        nonce = null;
        pendingVerifier = null;
    }

    /**
     * The cast to T is unchecked and erased at run time, and at call sites T is inferred as
     * RuntimeException, so checked throwables pass without a throws clause. The return type lets
     * callers write throw sneakyThrow(...), telling the compiler control ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
