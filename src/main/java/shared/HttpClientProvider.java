package shared;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Builds the HTTP client that the API factories share. A test build may log each request and
 * the status of its response.
 */
public class HttpClientProvider {
    private static final String TAG = "Http";

    private final OkHttpClient httpClient;

    public HttpClientProvider() {
        this(null, false);
    }

    public HttpClientProvider(String testEnvironment, boolean loggingEnabled) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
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
