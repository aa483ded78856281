// Stand-in for Firebase Remote Config (not served here): serves the defaults that the app sets; it fetches and activates nothing.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    /**
     * Made without any FirebaseApp, whereas the library's getInstance needs the default
     * FirebaseApp initialised and throws otherwise.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * The settings are only kept; nothing reads them, as this stub never fetches.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Keeps each default as text (byte arrays as UTF-8 text, other values by their string form). */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultValues) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : defaultValues.entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            defaults.put(entry.getKey(), value instanceof byte[]
                    ? new String((byte[]) value, java.nio.charset.StandardCharsets.UTF_8) : value.toString());
        }
        return Tasks.forResult(null);
    }

    /** Nothing is fetched, so no new values are activated (false). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** No fetched values wait, so nothing is activated (false). */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue(defaults.get(key));
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        try {
            return getValue(key).asBoolean();
        } catch (IllegalArgumentException notBoolean) {
            return false;
        }
    }

    public long getLong(String key) {
        try {
            return getValue(key).asLong();
        } catch (IllegalArgumentException notNumber) {
            return 0L;
        }
    }
}
