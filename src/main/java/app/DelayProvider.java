/*
 * Each lookup reads the remote value anew under the type's key and falls back to the type's
 * default.
 */
package app;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;

/**
 * Reads a delay from the remote configuration; a key that it holds no positive value for gives the
 * delay's default.
 */
public class DelayProvider {
    private final FirebaseRemoteConfig remoteConfig;

    @Inject
    public DelayProvider() {
        this(FirebaseRemoteConfig.getInstance());
    }

    public DelayProvider(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public long getDelay(DelayType type) {
        long delay = remoteConfig.getLong(type.key());
        // Remote Config gives 0 for a missing key, so a missing, zero or negative value yields the
        // default, e.g. 60 for PUSH_NOTIFICATION_DELAY.
        return delay > 0 ? delay : type.defaultDelay();
    }
}
