/*
 * View binding for a layout whose root is a FrameLayout holding a WebView. inflate creates the
 * layout without attaching it and adds it to the parent only when asked. bind then looks up the
 * WebView by id and fails at once if it is absent.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.R;

public final class InappNasaLayoutBinding implements ViewBinding {
    private final FrameLayout rootLayout;
    public final WebView webView;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    public static InappNasaLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false keeps the inflated root as the return value, because
        // attaching would return the parent instead, and bind needs the root.
        View inflate = layoutInflater.inflate(R.layout.inapp_nasa_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static InappNasaLayoutBinding bind(View view) {
        int i = R.id.authentication_webview;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.authentication_webview);
        if (webView != null) {
            // The view passed in must be a FrameLayout, or the cast throws ClassCastException.
            return new InappNasaLayoutBinding((FrameLayout) view, webView);
        }
        // The message names the resource id of the missing WebView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    private InappNasaLayoutBinding(FrameLayout frameLayout, WebView webView) {
        this.rootLayout = frameLayout;
        this.webView = webView;
    }
}
