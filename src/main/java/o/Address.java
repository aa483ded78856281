/*
 * Describes where and how to open an HTTP connection: host and port, DNS, socket and TLS
 * factories, hostname and certificate checks, proxy settings, protocols and connection specs. The
 * constructor builds an HttpUrl from host and port and keeps the two lists in immutable form, and
 * the accessors only return stored values. equals requires an equal url and then defers to
 * equalsNonHost for every other setting. hashCode mixes the same fields, so equal addresses hash
 * alike.
 */
package o;

import okhttp3.internal.Util;
import okhttp3.ConnectionSpec;
import okhttp3.Protocol;
import okhttp3.HttpUrl;
import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.Dns;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;
import java.util.Objects;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import kotlin.jvm.internal.Intrinsics;

public final class Address {
    private final Dns dns;
    private final SocketFactory socketFactory;
    private final SSLSocketFactory sslSocketFactory;
    private final HostnameVerifier hostnameVerifier;
    private final CertificatePinner certificatePinner;
    private final Authenticator proxyAuthenticator;
    private final Proxy proxy;
    private final ProxySelector proxySelector;
    private final HttpUrl url;
    private final List<Protocol> protocols;
    private final List<ConnectionSpec> connectionSpecs;

    public Address(String uriHost, int uriPort, Dns dns, SocketFactory socketFactory, SSLSocketFactory sslSocketFactory, HostnameVerifier hostnameVerifier, CertificatePinner certificatePinner, Authenticator proxyAuthenticator, Proxy proxy, List<? extends Protocol> protocols, List<ConnectionSpec> connectionSpecs, ProxySelector proxySelector) {
        // Only these seven arguments are checked; sslSocketFactory, hostnameVerifier,
        // certificatePinner and proxy may be null.
        Intrinsics.checkNotNullParameter(uriHost, "");
        Intrinsics.checkNotNullParameter(dns, "");
        Intrinsics.checkNotNullParameter(socketFactory, "");
        Intrinsics.checkNotNullParameter(proxyAuthenticator, "");
        Intrinsics.checkNotNullParameter(protocols, "");
        Intrinsics.checkNotNullParameter(connectionSpecs, "");
        Intrinsics.checkNotNullParameter(proxySelector, "");
        this.dns = dns;
        this.socketFactory = socketFactory;
        this.sslSocketFactory = sslSocketFactory;
        this.hostnameVerifier = hostnameVerifier;
        this.certificatePinner = certificatePinner;
        this.proxyAuthenticator = proxyAuthenticator;
        this.proxy = proxy;
        this.proxySelector = proxySelector;
        // The scheme follows sslSocketFactory: with a factory the url is https, without one it is
        // http. HttpUrl.Builder rejects a malformed host or a port outside 1 to 65535, so a bad
        // address fails here in the constructor.
        this.url = new HttpUrl.Builder().scheme(this.sslSocketFactory != null ? "https" : "http").host(uriHost).port(uriPort).build();
        // Both lists are stored immutable, so callers of protocols() and connectionSpecs() can't
        // change this address through them.
        this.protocols = Util.toImmutableList(protocols);
        this.connectionSpecs = Util.toImmutableList(connectionSpecs);
    }

    public final Dns dns() {
        return this.dns;
    }

    public final SocketFactory socketFactory() {
        return this.socketFactory;
    }

    public final SSLSocketFactory sslSocketFactory() {
        return this.sslSocketFactory;
    }

    public final HostnameVerifier hostnameVerifier() {
        return this.hostnameVerifier;
    }

    public final CertificatePinner certificatePinner() {
        return this.certificatePinner;
    }

    public final Authenticator proxyAuthenticator() {
        return this.proxyAuthenticator;
    }

    public final Proxy proxy() {
        return this.proxy;
    }

    public final ProxySelector proxySelector() {
        return this.proxySelector;
    }

    public final HttpUrl url() {
        return this.url;
    }

    public final List<Protocol> protocols() {
        return this.protocols;
    }

    public final List<ConnectionSpec> connectionSpecs() {
        return this.connectionSpecs;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof Address) && Intrinsics.areEqual(this.url, ((Address) other).url) && equalsNonHost((Address) other);
    }

    @Override
    public int hashCode() {
        // Starts from 17 * 31 = 527 plus the url hash and folds in each further field with
        // multiplier 31. The nullable fields go through Objects.hashCode, which gives 0 for null;
        // the others were checked non-null in the constructor.
        return (((((((((this.url.hashCode() + 527) * 31 + this.dns.hashCode()) * 31 + this.proxyAuthenticator.hashCode()) * 31 + this.protocols.hashCode()) * 31 + this.connectionSpecs.hashCode()) * 31 + this.proxySelector.hashCode()) * 31 + Objects.hashCode(this.proxy)) * 31 + Objects.hashCode(this.sslSocketFactory)) * 31 + Objects.hashCode(this.hostnameVerifier)) * 31 + Objects.hashCode(this.certificatePinner);
    }

    public final boolean equalsNonHost(Address that) {
        Intrinsics.checkNotNullParameter(that, "");
        // Compares everything but the host, yet still requires the same port. Two addresses that
        // differ only in host match, but the same host on ports 443 and 8443 does not.
        return Intrinsics.areEqual(this.dns, that.dns) && Intrinsics.areEqual(this.proxyAuthenticator, that.proxyAuthenticator) && Intrinsics.areEqual(this.protocols, that.protocols) && Intrinsics.areEqual(this.connectionSpecs, that.connectionSpecs) && Intrinsics.areEqual(this.proxySelector, that.proxySelector) && Intrinsics.areEqual(this.proxy, that.proxy) && Intrinsics.areEqual(this.sslSocketFactory, that.sslSocketFactory) && Intrinsics.areEqual(this.hostnameVerifier, that.hostnameVerifier) && Intrinsics.areEqual(this.certificatePinner, that.certificatePinner) && this.url.port() == that.url.port();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Address{").append(this.url.host()).append(':').append(this.url.port()).append(", ");
        // Shows the proxy when one is set and the selector otherwise, for example
        // Address{host:443, proxySelector=...}.
        return builder.append(this.proxy != null ? new StringBuilder("proxy=").append(this.proxy) : new StringBuilder("proxySelector=").append(this.proxySelector)).append('}').toString();
    }
}
