/*
 * Holds an immutable description of an HTTP request: target Uri, method, optional auth and body, a
 * header map and whether redirects are followed. The shorter constructors fill the omitted parts
 * with defaults and funnel into the six-argument constructor. equals, hashCode and toString cover
 * every field, so two requests built from equal parts compare equal.
 */
package o;

import android.net.Uri;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;

public final class UriRequest {
    private final HttpAuth auth;
    private final HttpBody body;
    private final boolean followRedirects;
    private final Map<String, String> headers;
    private final String method;
    private final Uri uri;

    /**
     * method and headers must be non-null and throw otherwise; uri, auth and body may be null.
     */
    public UriRequest(Uri uri, String method, HttpAuth auth, HttpBody body, Map<String, String> headers, boolean z) {
        Intrinsics.checkNotNullParameter(method, "");
        Intrinsics.checkNotNullParameter(headers, "");
        this.uri = uri;
        this.method = method;
        this.auth = auth;
        this.body = body;
        this.headers = headers;
        this.followRedirects = z;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final String getMethod() {
        return this.method;
    }

    public final HttpAuth getAuth() {
        return this.auth;
    }

    public final HttpBody getBody() {
        return this.body;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final boolean getFollowRedirects() {
        return this.followRedirects;
    }

    // Bits of i mark the arguments that take their default value.
    public UriRequest(Uri uri, String str, HttpAuth auth, HttpBody body, Map map, boolean z, int i, DefaultConstructorMarker marker) {
        // Bit 4 nulls auth, 8 nulls body, 16 swaps in an empty map and 32 forces followRedirects
        // to true; for example i = 48 keeps auth and body but gives empty headers with redirects
        // on.
        this(uri, str, (i & 4) != 0 ? null : auth, (i & 8) == 0 ? body : null, (i & 16) != 0 ? MapsKt.emptyMap() : map, (i & 32) != 0 ? true : z);
    }

    /**
     * Builds a request with no auth, no body and empty headers; unlike the five-argument
     * constructor, followRedirects is taken from z.
     */
    public UriRequest(Uri uri, String method, boolean z) {
        this(uri, method, (HttpAuth) null, (HttpBody) null, MapsKt.emptyMap(), z);
        Intrinsics.checkNotNullParameter(method, "");
    }

    public String toString() {
        return "Request(url=" + this.uri + ", method=" + this.method + ", auth=" + this.auth + ", body=" + this.body + ", headers=" + this.headers + ", followRedirects=" + this.followRedirects + ')';
    }

    public int hashCode() {
        Uri uri2 = this.uri;
        // Null uri and auth contribute 0; each field is folded in by multiplying the running total
        // by 31 before adding its hash.
        int hashCode = ((((uri2 == null ? 0 : uri2.hashCode()) * 31) + this.method.hashCode()) * 31) + (this.auth == null ? 0 : this.auth.hashCode());
        HttpBody body2 = this.body;
        return (((((hashCode * 31) + (body2 != null ? body2.hashCode() : 0)) * 31) + this.headers.hashCode()) * 31) + Boolean.hashCode(this.followRedirects);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriRequest)) {
            return false;
        }
        UriRequest request = (UriRequest) obj;
        if (!Intrinsics.areEqual(this.uri, request.uri) || !Intrinsics.areEqual(this.method, request.method) || !Intrinsics.areEqual(this.auth, request.auth) || !Intrinsics.areEqual(this.body, request.body) || !Intrinsics.areEqual(this.headers, request.headers) || this.followRedirects != request.followRedirects) {
            return false;
        }
        return true;
    }

    public UriRequest(Uri uri, String method, HttpAuth auth, HttpBody body, Map<String, String> headers2) {
        // The mask 32 overrides the false passed here, so requests built through this constructor
        // always follow redirects.
        this(uri, method, auth, body, headers2, false, 32, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(method, "");
        Intrinsics.checkNotNullParameter(headers2, "");
    }
}
