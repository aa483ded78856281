/*
 * Runs a list of request interceptors as a chain: each chain object points at one index, and
 * proceed hands the request to the interceptor at that index along with a new chain for index + 1,
 * so each interceptor passes the call on by calling proceed on the chain it receives. The chain
 * also carries the call, an optional connection handle, the current request and three int settings
 * that copies inherit. When a connection handle is present, proceed requires interceptors to keep
 * the host and port and to call proceed exactly once.
 */
package app;

import java.io.IOException;
import java.util.List;

public final class InterceptorChain implements RequestInterceptor.Chain {
    private final HttpCallImpl call;
    private final List<RequestInterceptor> interceptors;
    private final int index;
    private final ConnectionHandle connectionHandle;
    private final HttpRequest request;
    private final int connectComplete;
    private final int retry;
    private final int connectTimeout;
    /**
     * Counts proceed calls on this chain object; the count is checked only when a connection
     * handle is present.
     */
    private int calls;

    public InterceptorChain(HttpCallImpl call, List<? extends RequestInterceptor> interceptors, int index, ConnectionHandle connectionHandle, HttpRequest request, int connectComplete, int retry, int connectTimeout) {
        Checks.checkNotNullParameter(call, "");
        Checks.checkNotNullParameter(interceptors, "");
        Checks.checkNotNullParameter(request, "");
        this.call = call;
        // Unchecked cast; the list is only read here, never modified.
        this.interceptors = (List<RequestInterceptor>) interceptors;
        this.index = index;
        this.connectionHandle = connectionHandle;
        this.request = request;
        this.connectComplete = connectComplete;
        this.retry = retry;
        this.connectTimeout = connectTimeout;
    }

    public final HttpCallImpl callImpl() {
        return this.call;
    }

    public final int getRetry() {
        return this.retry;
    }

    public final HttpRequest getRequest() {
        return this.request;
    }

    public final int getConnectTimeout() {
        return this.connectTimeout;
    }

    public final ConnectionHandle connectionHandle() {
        return this.connectionHandle;
    }

    public final int getConnectComplete() {
        return this.connectComplete;
    }

    public final InterceptorChain copy(int index, ConnectionHandle connectionHandle, HttpRequest origin, int connectComplete, int retry, int connectTimeout) {
        Checks.checkNotNullParameter(origin, "");
        return new InterceptorChain(this.call, this.interceptors, index, connectionHandle, origin, connectComplete, retry, connectTimeout);
    }

    /**
     * Each set bit in value makes that argument come from chain instead: 1 index, 2
     * connectionHandle, 4 request, 8 connectComplete, 16 retry, 32 connectTimeout; the last Object
     * parameter is not read.
     */
    public static InterceptorChain copyWithDefaults(InterceptorChain chain, int index, ConnectionHandle connectionHandle, HttpRequest origin, int connectComplete, int retry, int connectTimeout, int value, Object ignored) {
        if ((value & 1) != 0) {
            index = chain.index;
        }
        if ((value & 2) != 0) {
            connectionHandle = chain.connectionHandle;
        }
        if ((value & 4) != 0) {
            origin = chain.request;
        }
        if ((value & 8) != 0) {
            connectComplete = chain.connectComplete;
        }
        if ((value & 16) != 0) {
            retry = chain.retry;
        }
        if ((value & 32) != 0) {
            connectTimeout = chain.connectTimeout;
        }
        return chain.copy(index, connectionHandle, origin, connectComplete, retry, connectTimeout);
    }

    public int retry() {
        return this.retry;
    }

    @Override
    public HttpCall call() {
        return (HttpCall)this.call;
    }

    @Override
    public HttpRequest request() {
        return this.request;
    }

    @Override
    public HttpResponse proceed(HttpRequest origin) throws IOException {
        Checks.checkNotNullParameter(origin, "");
        int n = this.index;
        int n2 = this.interceptors.size();
        // An index at or past the end means the last interceptor called proceed, and there is no
        // interceptor left to pass to.
        if (n >= n2) {
            throw new IllegalStateException("Check failed.".toString());
        }
        this.calls = this.calls + 1;
        if (this.connectionHandle != null) {
            if (!this.connectionHandle.connection().supportsUrl(origin.url())) {
                // Uses index - 1 because the interceptor that called proceed on this chain is the
                // one before this index in the list.
                throw new IllegalStateException(("network interceptor " + this.interceptors.get(this.index - 1) + " must retain the same host and port").toString());
            }
            if (this.calls != 1) {
                throw new IllegalStateException(("network interceptor " + this.interceptors.get(this.index - 1) + " must call proceed() exactly once").toString());
            }
        }
        // Mask 58 is 2 + 8 + 16 + 32, so the next chain takes connectionHandle, connectComplete,
        // retry and connectTimeout from this one, while its index is this.index + 1 and its
        // request is origin; the null and zeros passed for the inherited fields are replaced.
        InterceptorChain next = InterceptorChain.copyWithDefaults(this, this.index + 1, null, origin, 0, 0, 0, 58, null);
        RequestInterceptor interceptor = this.interceptors.get(this.index);
        HttpResponse response = interceptor.intercept((RequestInterceptor.Chain)next);
        if (response == null) {
            throw new NullPointerException("interceptor " + interceptor + " returned null");
        }
        // Once the interceptor returns, the chain it was given must have been proceeded exactly
        // once when a connection is held; the last interceptor is exempt because it has nothing
        // after it to proceed to.
        if (this.connectionHandle != null && this.index + 1 < this.interceptors.size() && next.calls != 1) {
            throw new IllegalStateException(("network interceptor " + interceptor + " must call proceed() exactly once").toString());
        }
        if (response.body() == null) {
            throw new IllegalStateException(("interceptor " + interceptor + " returned a response with no body").toString());
        }
        return response;
    }
}
