/*
 * Injectable wrapper over the default FirebaseRemoteConfig instance.
 */
package o;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;

/**
 * Reads the app's remote config values by key; a key without a value reads as absent.
 */
public class RemoteConfigManager {
    private final FirebaseRemoteConfig remoteConfig;

    @Inject
    public RemoteConfigManager() {
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
    }

    public boolean containsKey(String key) {
        String value = remoteConfig.getString(key);
        // Firebase returns an empty string for a key with no value, so empty counts as absent, and
        // a key deliberately set to empty text is reported absent too.
        return value != null && !value.isEmpty();
    }

    public String getValue(String key) {
        return remoteConfig.getString(key);
    }
}
