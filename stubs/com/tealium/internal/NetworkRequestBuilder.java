// Stand-in for the Tealium SDK (not served here): builds requests that are never sent; each one reports an error to its listener.
package com.tealium.internal;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NetworkRequestBuilder {
    private final String url;
    private final String method;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private HttpResponseListener listener;

    private NetworkRequestBuilder(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public static NetworkRequestBuilder createGetRequest(String url) {
        return new NetworkRequestBuilder(url, "GET");
    }

    public static NetworkRequestBuilder createHeadRequest(String url) {
        return new NetworkRequestBuilder(url, "HEAD");
    }

    public NetworkRequestBuilder setListener(HttpResponseListener listener) {
        this.listener = listener;
        return this;
    }

    public NetworkRequestBuilder addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /** The request as a task: the stand-in sends nothing and tells the listener that the request failed. */
    public Runnable createRunnable() {
        final HttpResponseListener target = listener;
        return new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onHttpError(url, new IOException(method + " " + url + " not sent: analytics stand-in"));
                }
            }
        };
    }

    public interface HttpResponseListener {
        void onHttpResponse(String url, String method, int responseCode, Map<String, List<String>> headers, byte[] body);

        void onHttpError(String url, Throwable error);
    }
}
