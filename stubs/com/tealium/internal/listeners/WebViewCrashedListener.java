// Stand-in for the Tealium SDK (not served here): only the listener method that the project calls and implements.
package com.tealium.internal.listeners;

import android.webkit.WebView;

public interface WebViewCrashedListener extends MainListener {
    void onWebViewCrashed(WebView webView);
}
