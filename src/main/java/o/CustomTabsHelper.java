/*
 * Connects an Activity to a browser's Custom Tabs service and builds intents that open pages in
 * that browser. bind resolves a browser package and binds to its service with a connection object
 * that is given this helper. onClientConnected and onClientDisconnected then set or clear the
 * shared client and session fields and notify the activity through Listener. buildIntent uses
 * whatever session exists at the time, which may be null. unbind drops the listener and all
 * connection state, so a later bind starts from nothing.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import com.cydalia.mobiletoken.api.customtabs.KeepAliveService;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomTabsHelper implements CustomTabsServiceCallback {
    public static final int DEFAULT_FLAGS = 8;
    public static final Marker MARKER = new Marker(null);
    private static final Intent VIEW_INTENT = new Intent("android.intent.action.VIEW", Uri.parse("https://www.example.com"));
    /**
     * Set by bind from the activity and cleared by unbind; each listener call checks it for null
     * because notifications can still arrive after unbind.
     */
    private Listener callback;
    /**
     * Holds the first package that resolves successfully, for the life of this helper; a failed
     * lookup leaves it null, so the next call searches again.
     */
    private String cachedPackage;
    private CustomTabsClient customTabsClient;
    private CustomTabsServiceConnection serviceConnection;
    /**
     * Null until the service connects, and again after a disconnect or unbind; buildIntent hands
     * it to the builder even when null.
     */
    private CustomTabsSession session;

    public final Listener getCallback() {
        return this.callback;
    }

    /**
     * The listener is cleared first, so nothing is notified from here on; client, session and
     * connection are all dropped.
     */
    public final void unbind(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        this.callback = null;
        CustomTabsServiceConnection customTabsServiceConnection = this.serviceConnection;
        if (customTabsServiceConnection != null) {
            activity.unbindService(customTabsServiceConnection);
        }
        this.customTabsClient = null;
        this.session = null;
        this.serviceConnection = null;
    }

    /**
     * The activity must implement Listener, or the cast throws ClassCastException. When no browser
     * with a Custom Tabs service is found, the listener gets onUnavailable at once and no
     * connection is made.
     */
    public final void bind(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        this.callback = (Listener) activity;
        Context context = (Context) activity;
        String resolvePackage = resolvePackage(context);
        if (resolvePackage != null) {
            CustomTabsServiceConnection customTabsServiceConnection = new CustomTabsConnection(this);
            CustomTabsClient.bindCustomTabsService(context, resolvePackage, customTabsServiceConnection);
            // Kept so that unbind can release the binding.
            this.serviceConnection = customTabsServiceConnection;
            return;
        }
        Listener listener = this.callback;
        if (listener != null) {
            listener.onUnavailable();
        }
    }

    @Override
    public void onClientConnected(CustomTabsClient customTabsClient) {
        Intrinsics.checkNotNullParameter(customTabsClient, "");
        this.customTabsClient = customTabsClient;
        this.session = customTabsClient.newSession(new CustomTabsCallback() {
            @Override
            public void onNavigationEvent(int i, Bundle bundle) {
                // Only event code 3 is forwarded, as onTabShown; all other codes are ignored.
                if (i == 3) {
                    CustomTabsHelper.Listener callback = CustomTabsHelper.this.getCallback();
                    if (callback != null) {
                        callback.onTabShown();
                    }
                }
            }
        });
        customTabsClient.warmup(0L);
        Listener listener = this.callback;
        if (listener != null) {
            listener.onConnected();
        }
    }

    @Override
    public void onClientDisconnected() {
        this.customTabsClient = null;
        this.session = null;
        this.serviceConnection = null;
        Listener listener = this.callback;
        if (listener != null) {
            listener.onDisconnected();
        }
    }

    /**
     * Builds a tab with the title shown, a fixed toolbar color and slide animations. With z true,
     * the intent is pinned to the resolved browser package if there is one. A non-null num
     * replaces every flag on the intent rather than adding to them. The uri is set as the intent's
     * data last.
     */
    public final CustomTabsIntent buildIntent(Context context, Uri uri, boolean z, Integer num) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(uri, "");
        CustomTabsIntent build = new CustomTabsIntent.Builder(this.session).setShowTitle(true).setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(ContextCompat.getColor(context, com.cydalia.ncc.R.color.ncc_cydalia_blue)).build()).setStartAnimations(context, com.cydalia.mobiletoken.R.anim.bottom_to_up, com.cydalia.mobiletoken.R.anim.up_to_bottom).setExitAnimations(context, com.cydalia.mobiletoken.R.anim.bottom_to_up, com.cydalia.mobiletoken.R.anim.up_to_bottom).build();
        Intrinsics.checkNotNullExpressionValue(build, "");
        if (z) {
            String resolvePackage = resolvePackage(context);
            if (resolvePackage != null) {
                build.intent.setPackage(resolvePackage);
            }
        }
        String packageName = context.getPackageName();
        String canonicalName = KeepAliveService.class.getCanonicalName();
        // getCanonicalName returns null only for local or anonymous classes; the throw stops an
        // intent from being built without a keep-alive class name.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // Names KeepAliveService in this app's own package as the keep-alive service that the
        // Custom Tabs protocol lets the browser bind to.
        build.intent.putExtra("android.support.customtabs.extra.KEEP_ALIVE", new Intent().setClassName(packageName, canonicalName));
        if (num != null) {
            build.intent.setFlags(num.intValue());
        }
        build.intent.setData(uri);
        return build;
    }

    /**
     * Finds the default handler for a web VIEW intent, then every activity that handles that
     * intent, keeping only packages that also expose a Custom Tabs service. The default browser is
     * moved to the front, so the first-entry pick in resolveBest prefers it. Example: handlers A,
     * B and C, with B the default and only A and B offering the service, give candidates [B, A]; B
     * is then cached and returned.
     */
    private final String resolvePackage(Context context) {
        String cached = this.cachedPackage;
        if (cached != null) {
            return cached;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent intent = VIEW_INTENT;
        ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 0);
        ActivityInfo activityInfo;
        String defaultPackage = null;
        // A null result or a null activityInfo leaves defaultPackage null, so no candidate is
        // moved to the front.
        if (!(resolveActivity == null || (activityInfo = resolveActivity.activityInfo) == null)) {
            defaultPackage = activityInfo.packageName;
        }
        // MATCH_ALL | GET_RESOLVED_FILTER
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 131136);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "");
        ArrayList<ResolveInfo> candidates = new ArrayList<>();
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            Intrinsics.checkNotNull(packageManager);
            String packageName = resolveInfo.activityInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, "");
            if (isCustomTabsService(packageManager, packageName)) {
                // the default browser goes first
                if (Intrinsics.areEqual(resolveInfo.activityInfo.packageName, defaultPackage)) {
                    candidates.add(0, resolveInfo);
                } else {
                    candidates.add(resolveInfo);
                }
            }
        }
        if (candidates.size() > 0) {
            Pair<String, String> best = resolveBest(context, (List) ListUtils.INSTANCE.toList(candidates));
            String bestPackage = best.component1();
            String bestVersion = best.component2();
            if (bestPackage != null) {
                this.cachedPackage = bestPackage;
                return bestPackage;
            }
        }
        return null;
    }

    /**
     * Returns null instead of throwing when the package is not installed.
     */
    private final String getVersionName(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    /**
     * True when the package exposes a service for the Custom Tabs action; this check separates
     * Custom Tabs browsers from other web handlers.
     */
    private final boolean isCustomTabsService(PackageManager packageManager, String packageName) {
        Intent intent = new Intent();
        intent.setAction("android.support.customtabs.action.CustomTabsService");
        intent.setPackage(packageName);
        return packageManager.resolveService(intent, 0) != null;
    }

    /**
     * Expects a non-empty list and takes its first entry, pairing that package with its version
     * name, which is null if the package is not installed.
     */
    private final Pair<String, String> resolveBest(Context context, List<? extends ResolveInfo> list) {
        String packageName = list.get(0).activityInfo.packageName;
        Intrinsics.checkNotNull(packageName);
        return new Pair<>(packageName, getVersionName(context, packageName));
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * onConnected comes after session setup, onDisconnected after the state is cleared, onTabShown
     * from the session callback and onUnavailable from bind.
     */
    public interface Listener {
        void onConnected();

        void onDisconnected();

        void onTabShown();

        void onUnavailable();
    }
}
