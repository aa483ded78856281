package shared;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/** Keeps whether the app runs in demo mode. */
public class DemoModeManager {
    private static final String PREFS_NAME = "StoreDemoMode";
    private static final String KEY_DEMO_MODE = "KeyDemoMode";

    private final SharedPreferences prefs;

    @Inject
    public DemoModeManager(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isDemoMode() {
        return prefs.getBoolean(KEY_DEMO_MODE, false);
    }

    public boolean isDemoModeEnabled() {
        return isDemoMode();
    }

    public boolean getMode() {
        return isDemoMode();
    }

    public void disable() {
        prefs.edit().putBoolean(KEY_DEMO_MODE, false).apply();
    }
}
