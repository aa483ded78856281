/*
 * Limits a WebView to pages of one host and stops any load that meets a certificate error. The
 * activity is kept for subclasses. The host is compared without regard to case.
 */
package o;

import android.app.Activity;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view client that never loads past a certificate error. Pages of the trusted host (none
 * when it is null) load in the view; a screen takes over other navigation by overriding
 * shouldOverrideUrlLoading.
 */
public class SafeWebViewClient extends WebViewClient {
    protected final Activity activity;
    private final String trustedHost;

    public SafeWebViewClient(Activity activity, String trustedHost) {
        this.activity = activity;
        this.trustedHost = trustedHost;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling makes the WebView abandon the load rather than carry on over the failed
        // connection.
        handler.cancel();
    }

    /** Pages off the trusted host are kept out of the view. */
    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        // Returns true, which stops the load, when the trusted host is null, the URL has no host,
        // or the host differs. Only a case-insensitive match returns false and loads, so host
        // Example.COM loads when the trusted host is example.com.
        return trustedHost == null || host == null || !host.equalsIgnoreCase(trustedHost);
    }
}
