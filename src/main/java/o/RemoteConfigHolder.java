package o;

import androidx.annotation.NonNull;

import com.urbanairship.json.JsonValue;

/**
 * Holds on to and controls access to the remote configuration.
 */
public final class RemoteConfigHolder {

    /**
     * Holds no state, and its constructor is private.
     */
    private static final Companion Companion = new Companion();

    /**
     * The key used to store the remote config in {@link PreferenceStore}.
     */
    private static final String KEY_REMOTE_CONFIG = "com.urbanairship.config.REMOTE_CONFIG_KEY";

    private final PreferenceStore configSource;
    private final Object lock;
    private RemoteConfigData cachedConfig;

    /**
     * @param configSource the remote config data source
     */
    public RemoteConfigHolder(@NonNull PreferenceStore configSource) {
        this.configSource = configSource;
        this.lock = new Object();
    }

    /**
     * Returns the remote config, reading it from the store on first use.
     *
     * @return the remote config
     */
    @NonNull
    public RemoteConfigData getConfig() {
        // The lock makes sure only one thread reads the store on first use and that readers and
        // setConfig see the same cached value.
        synchronized (this.lock) {
            // Once a config is cached, later changes to the store are not picked up through this
            // method.
            if (this.cachedConfig == null) {
                JsonValue configValue = this.configSource.getJsonValue(KEY_REMOTE_CONFIG);
                this.cachedConfig = RemoteConfigData.Companion.fromJson(configValue);
            }

            return this.cachedConfig;
        }
    }

    /**
     * Control method for setting the remote config.
     *
     * @param newConfig a newly retrieved remote config
     * @return true if the config changed, otherwise false
     */
    public boolean setConfig(@NonNull RemoteConfigData newConfig) {
        synchronized (this.lock) {
            // Equal configs skip the store write, so the return value reports whether a change
            // actually happened.
            if (!KtIntrinsics.areEqual(newConfig, this.cachedConfig)) {
                this.cachedConfig = newConfig;
                // Cache and store are updated under the same lock, so a concurrent getConfig never
                // sees them out of step.
                this.configSource.put(KEY_REMOTE_CONFIG, (JsonWritable) newConfig);
                return true;
            }

            return false;
        }
    }

    static final class Companion {
        private Companion() {
        }
    }
}
