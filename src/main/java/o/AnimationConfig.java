/*
 * Holds process-wide settings and two lazily built singletons: a network cache rooted in the app
 * cache directory, and a network fetcher that wraps that cache with a fetcher factory.
 * getNetworkFetcher calls getNetworkCache, so turning the cache off hands the fetcher a null
 * cache. Both singletons use double-checked locking over volatile fields, so concurrent first
 * calls build one instance. Trace calls go to a per-thread record and do nothing while tracing is
 * off.
 */
package o;

import android.content.Context;

import java.io.File;

public class AnimationConfig {
    private static onShuffleModeChanged cacheProvider;
    /**
     * One record per thread, created on first use by getFetchRecord, so each thread traces into
     * its own record.
     */
    private static ThreadLocal<IMediaSessionStubProxy> fetchRecords;
    private static onSessionReady fetcherFactory;
    private static volatile onSessionDestroyed networkCache;
    private static volatile IMediaSession networkFetcher;
    public static boolean verbose;
    private static boolean debugEnabled = true;
    private static boolean traceEnabled = false;
    private static boolean networkCacheEnabled = true;
    private static setDescription logger = new setTitle();
    private static setInternalConnectionCallback renderMode = setInternalConnectionCallback.AUTOMATIC;

    public static void debug(String e) {
        if (!traceEnabled) {
            return;
        }
        IMediaSessionStubProxy fetchRecord = getFetchRecord();
        fetchRecord.ICustomTabsCallback(e);
    }

    public static boolean isTraceEnabled() {
        return traceEnabled;
    }

    /**
     * Returns 0 without touching the per-thread record when tracing is off; otherwise it returns
     * the record's result for the named section.
     */
    public static float endSection(String e) {
        if (!traceEnabled) {
            return 0.0f;
        }
        IMediaSessionStubProxy fetchRecord = getFetchRecord();
        return fetchRecord.onActivityLayout(e);
    }

    private static IMediaSessionStubProxy getFetchRecord() {
        IMediaSessionStubProxy fetchRecord = fetchRecords.get();
        if (fetchRecord == null) {
            IMediaSessionStubProxy newRecord = new IMediaSessionStubProxy();
            fetchRecords.set(newRecord);
            return newRecord;
        }
        return fetchRecord;
    }

    public static IMediaSession getNetworkFetcher(Context context) {
        IMediaSession networkFetcher2 = networkFetcher;
        if (networkFetcher2 == null) {
            synchronized (IMediaSession.class) {
                // Read again under the lock, because another thread may have built the fetcher
                // between the unlocked check and taking the lock.
                networkFetcher2 = networkFetcher;
                if (networkFetcher2 == null) {
                    IMediaSession networkFetcher3 = new IMediaSession(getNetworkCache(context), fetcherFactory == null ? new onQueueTitleChanged() : fetcherFactory);
                    networkFetcher = networkFetcher3;
                    networkFetcher2 = networkFetcher3;
                }
            }
        }
        return networkFetcher2;
    }

    public static onSessionDestroyed getNetworkCache(final Context context) {
        // This check runs before the cached field is read, so turning the cache off yields null
        // even after an instance exists.
        if (!networkCacheEnabled) {
            return null;
        }
        // The directory lambda captures the application context, so the long-lived cache does not
        // hold the caller's context.
        final Context applicationContext = context.getApplicationContext();
        onSessionDestroyed networkCache2 = networkCache;
        if (networkCache2 == null) {
            synchronized (onSessionDestroyed.class) {
                networkCache2 = networkCache;
                if (networkCache2 == null) {
                    onSessionDestroyed networkCache3 = new onSessionDestroyed(cacheProvider == null ? (() -> new File(applicationContext.getCacheDir(), "lottie_network_cache")) : cacheProvider);
                    networkCache = networkCache3;
                    networkCache2 = networkCache3;
                }
            }
        }
        return networkCache2;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static setInternalConnectionCallback getRenderMode() {
        return renderMode;
    }

    public static setDescription getLogger() {
        return logger;
    }
}
