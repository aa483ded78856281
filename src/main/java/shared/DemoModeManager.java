/*
 * Stores the demo-mode switch and its language in a private preferences file and reads the switch
 * back for the help list. setLanguage is the only way to turn demo mode on; disable turns it off
 * but leaves the stored language in place. isDemoModeEnabled and getMode give the same answer as
 * isDemoMode, which stays false until setLanguage has run.
 */
package shared;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import o.DemoModeItem;
import o.ListItem;

/** Keeps whether the app runs in demo mode. */
public class DemoModeManager {
    private static final String PREFS_NAME = "StoreDemoMode";
    private static final String KEY_DEMO_MODE = "KeyDemoMode";
    private static final String KEY_DEMO_LANGUAGE = "KeyDemoLanguage";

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

    /** Turns demo mode on, in the given language (null for none). */
    public void setLanguage(String language) {
        // Both values go in one edit. apply updates the in-memory preferences at once and writes
        // to disk later, so the next isDemoMode call already sees true.
        prefs.edit().putBoolean(KEY_DEMO_MODE, true).putString(KEY_DEMO_LANGUAGE, language).apply();
    }

    /** The help list's rows before the help screen fills it: the demo-mode row, on or off. */
    public List<ListItem> getHelpItems() {
        List<ListItem> items = new ArrayList<>();
        items.add(new DemoModeItem(isDemoMode()));
        return items;
    }
}
