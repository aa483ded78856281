package o;

import android.content.Context;

import com.urbanairship.UAirship;

public class AppOpenMetrics extends BaseComponent {
    private final PreferenceStore preferenceStore;
    private final removeItemAt lifecycleRegistry;
    private final performShortcut activityListener;
    private boolean isUpgrade;

    /**
     * Default constructor
     *
     * @param context          The application context.
     * @param analytics        The data store passed to the base component.
     * @param preferenceStore  The preference store.
     */
    public AppOpenMetrics(Context context, DataStore analytics, PreferenceStore preferenceStore) {
        // Production entry point; the four-argument constructor below lets a caller pass its own
        // lifecycle source.
        this(context, analytics, preferenceStore, SharedMonitor.get(context));
    }

    AppOpenMetrics(Context context, DataStore analytics, PreferenceStore preferenceStore, removeItemAt lifecycleRegistry) {
        super(context, analytics);
        this.lifecycleRegistry = lifecycleRegistry;
        this.preferenceStore = preferenceStore;

        this.activityListener = new ActivityListenerAdapter() {
            @Override
            public void ICustomTabsCallback(long resumeTime) {
                // LAST_OPEN is written only while both analytics and app metrics are enabled, so
                // resumes while disabled leave no trace.
                if (preferenceStore.isEnabled(PreferenceStore.Feature.ANALYTICS, PreferenceStore.Feature.APP_METRICS)) {
                    AppOpenMetrics.this.getDataStore().put("com.urbanairship.application.metrics.LAST_OPEN", resumeTime);
                }
            }
        };

        // Set only by trackAppOpen, and never reset to false afterwards.
        this.isUpgrade = false;
    }

    /**
     * Updates the stored app version and registers the preference and activity listeners.
     */
    @Override
    protected void init() {
        super.init();
        // Runs once before the listener is added, so the current enable state is applied at init;
        // later calls happen on every preference change.
        trackAppOpen();
        preferenceStore.addListener(new PreferenceStore.OnPreferenceChangeListener() {
            @Override
            public void onChange() {
                AppOpenMetrics.this.trackAppOpen();
            }
        });
        // The activity listener is registered only after the version check, so a resume cannot
        // record LAST_OPEN before init finishes.
        lifecycleRegistry.ICustomTabsCallback(activityListener);
    }

    /**
     * Returns the stored app version.
     *
     * @return the stored app version, or {@code -1} if none is stored
     */
    private long getStoredAppVersion() {
        return getDataStore().getLong("com.urbanairship.application.metrics.APP_VERSION", -1L);
    }

    /**
     * Stores the current app version, or clears the stored data when disabled.
     */
    private void trackAppOpen() {
        if (preferenceStore.isEnabled(PreferenceStore.Feature.APP_METRICS, PreferenceStore.Feature.ANALYTICS)) {
            long appVersion = UAirship.extraCallbackWithResult();

            // Check upgrade
            long storedAppVersion = getStoredAppVersion();
            // -1 means nothing is stored, so a first run is never an upgrade; an equal or lower
            // version leaves the flag unchanged.
            if (storedAppVersion > -1 && appVersion > storedAppVersion) {
                isUpgrade = true;
            }

            // Save the new version
            getDataStore().put("com.urbanairship.application.metrics.APP_VERSION", appVersion);
        } else {
            // Reset data
            getDataStore().remove("com.urbanairship.application.metrics.APP_VERSION");
            // Both keys are cleared when disabled, so after re-enabling, the next version check
            // has nothing stored and is not counted as an upgrade.
            getDataStore().remove("com.urbanairship.application.metrics.LAST_OPEN");
        }
    }
}
