/*
 * Builds one OkHttpClient per provider and returns that same instance on every call. The
 * no-argument constructor takes NetworkClientFactory's client unchanged. The test constructor
 * builds that client with a TestBaseUrlProvider for the chosen environment, copies it through
 * newBuilder, and adds a logging interceptor only when logging is asked for.
 */
package shared;

import android.util.Log;

import java.io.IOException;

import o.NetworkClientFactory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hands out the HTTP client that the API factories share: o.NetworkClientFactory's pinned client
 * (its timeouts, cipher list, certificate pins and header and network-check interceptors). A test
 * build pins its test environment's hosts too and may log each request and the status of its
 * response.
 */
public class HttpClientProvider {
    private static final String TAG = "Http";

    private final OkHttpClient httpClient;

    public HttpClientProvider() {
        this.httpClient = new NetworkClientFactory().createClient();
    }

    public HttpClientProvider(String testEnvironment, boolean loggingEnabled) {
        OkHttpClient.Builder builder = new NetworkClientFactory(
                new TestBaseUrlProvider(testEnvironment), true).createClient().newBuilder();
        // addInterceptor makes this an application interceptor, added after the factory's own
        // interceptors. It sees each call once, logging the URL as first requested and the final
        // status code after any redirects.
        if (loggingEnabled) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Response response = chain.proceed(request);
                    Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code()
                            + (testEnvironment != null ? " (" + testEnvironment + ")" : ""));
                    return response;
                }
            });
        }
        this.httpClient = builder.build();
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }
}
