/*
 * Settings in a private preferences file, gated by the build environment. The preferences object
 * is handed out as it is, so whatever is stored under KEY_ENABLED there is what
 * isDeveloperMenuEnabled reads.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The developer menu's settings, kept in their own preferences. The menu is only ever enabled in
 * a test build.
 */
public class DeveloperMenu {
    private static final String PREFS_NAME = "developer_menu";
    private static final String KEY_ENABLED = "developer_menu_enabled";

    private final SharedPreferences preferences;
    private final Environment.EnvironmentType environment;

    public DeveloperMenu(Context context, Environment.EnvironmentType environment) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.environment = environment;
    }

    public SharedPreferences getDeveloperMenuPreferences() {
        return preferences;
    }

    public boolean isDeveloperMenuEnabled() {
        // An absent key reads as false, and the environment test runs first, so outside TEST the
        // file is never read.
        return environment == Environment.EnvironmentType.TEST && preferences.getBoolean(KEY_ENABLED, false);
    }
}
