/*
 * Reads the test-build settings from their own private preferences file. Nothing here writes them,
 * so until they are stored under these keys elsewhere they keep their defaults: no environment and
 * logging off.
 */
package shared;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * The settings of a test build: which test environment it talks to and whether HTTP traffic is
 * logged. Both are kept in the app's preferences.
 */
public class EnvironmentSettings {
    private static final String PREFS_NAME = "environment_settings";
    private static final String KEY_TEST_ENVIRONMENT = "test_environment";
    private static final String KEY_LOGGING = "http_logging";

    private final SharedPreferences prefs;

    @Inject
    public EnvironmentSettings(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The base URL of the chosen test environment, or null when none was chosen. */
    public String getTestEnvironment() {
        return prefs.getString(KEY_TEST_ENVIRONMENT, null);
    }

    public boolean isLoggingEnabled() {
        return prefs.getBoolean(KEY_LOGGING, false);
    }
}
