/*
 * Holds the environment type given at construction and SharedPreferences attached later.
 * preferences stays null until attachPreferences runs, so anything using it must come after that
 * call.
 */
package o;

import android.content.SharedPreferences;

/** The preferences store of the environment, reading the developer menu's preferences once attached. */
public class PrefsStore {
    private final Environment.EnvironmentType environment;
    private SharedPreferences preferences;

    public PrefsStore(Environment.EnvironmentType environment) {
        this.environment = environment;
    }

    public void attachPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
