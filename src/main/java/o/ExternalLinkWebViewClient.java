/*
 * WebView client that keeps every navigation out of the WebView and opens it in an outside app
 * instead. Both shouldOverrideUrlLoading overloads pass the URI to handleUrl and return true,
 * which stops the WebView from loading it. Each resource request goes to a WebRequestInterceptor
 * before the default handling. launchBrowser fires a VIEW intent and runs the optional onFailure
 * callback when no app can handle it.
 */
package o;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

public class ExternalLinkWebViewClient extends WebViewClient {
    private final Context context;
    private final Runnable onFailure;
    /**
     * Built from the same context and consulted for every non-null resource request.
     */
    private final WebRequestInterceptor outline;

    public ExternalLinkWebViewClient(Context context, Runnable onFailure) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        this.onFailure = onFailure;
        this.outline = new WebRequestInterceptor(context);
    }

    @Override
    @DeprecatedApi
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "");
        Intrinsics.checkNotNullParameter(url, "");
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "");
        handleUrl(uri);
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(webView, "");
        Intrinsics.checkNotNullParameter(request, "");
        Uri url = request.getUrl();
        Intrinsics.checkNotNullExpressionValue(url, "");
        handleUrl(url);
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        WebResourceResponse response;
        // A null request or a null interceptor response falls through to super, which lets the
        // WebView load the resource in the usual way.
        if (request != null && (response = this.outline.intercept(webView, request)) != null) {
            return response;
        }
        return super.shouldInterceptRequest(webView, request);
    }

    /**
     * When shouldBlock is true, the user is asked first in a dialog that cannot be cancelled by
     * tapping outside or pressing back; only the positive button opens the link, and cancel just
     * dismisses the dialog. Otherwise the link opens at once.
     */
    private final void handleUrl(final Uri uri) {
        if (shouldBlock(uri)) {
            new AlertDialog.Builder(this.context).setTitle(com.cydalia.mobiletoken.R.string.OpenLinkInBrowser_title).setMessage(com.cydalia.mobiletoken.R.string.OpenLinkInBrowser).setCancelable(false).setNegativeButton(com.cydalia.mobiletoken.R.string.GEN_BTN_CANCEL, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    ExternalLinkWebViewClient.onCancelClicked(dialogInterface, i);
                }
            }).setPositiveButton(com.cydalia.mobiletoken.R.string.GEN_BTN_OK, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    ExternalLinkWebViewClient.onConfirmClicked(ExternalLinkWebViewClient.this, uri, dialogInterface, i);
                }
            }).show();
        } else {
            launchBrowser(uri);
        }
    }

    private static final void onCancelClicked(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static final void onConfirmClicked(ExternalLinkWebViewClient client, Uri uri, DialogInterface dialogInterface, int i) {
        client.launchBrowser(uri);
    }

    /**
     * ActivityNotFoundException means no installed app handles the URI; it is caught and reported
     * through onFailure, which may be null.
     */
    private final void launchBrowser(Uri uri) {
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (ActivityNotFoundException unused) {
            Runnable runnable = this.onFailure;
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * Returns false for every URI, so handleUrl opens links directly without asking.
     */
    protected final boolean shouldBlock(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "");
        return false;
    }
}
