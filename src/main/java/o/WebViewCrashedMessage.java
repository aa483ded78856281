/*
 * Delivers a crashed web view to listeners. ICustomTabsCallback overrides ListenerMessage's entry
 * point: it casts each listener and passes it to onActivityResized, which calls onWebViewCrashed
 * with the web view stored at construction.
 */
package o;

import android.webkit.WebView;

import com.tealium.internal.listeners.WebViewCrashedListener;

import java.util.EventListener;

public final class WebViewCrashedMessage extends ListenerMessage {
   private final WebView onActivityResized;

   public WebViewCrashedMessage(WebView webView) {
      // Handles only WebViewCrashedListener. Any other listener passed to the dispatch method
      // fails the cast.
      super(WebViewCrashedListener.class);
      this.onActivityResized = webView;
   }

   @Override
   public void ICustomTabsCallback(EventListener listener) {
      this.onActivityResized((WebViewCrashedListener)listener);
   }

   public void onActivityResized(WebViewCrashedListener listener) {
      listener.onWebViewCrashed(this.onActivityResized);
   }
}
