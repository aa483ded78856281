/*
 * Hands its ConfigSources source to ConfigStore; the constructor and bindPreferences pass their
 * arguments to NullChecks and keep nothing more.
 */
package o;

import android.content.SharedPreferences;

public final class PreferenceSettingsWrapper extends ConfigStore {
    public PreferenceSettingsWrapper(ConfigSources.Source source) {
        super(source);
        NullChecks.checkNotNullParameter(source, "");
    }

    public final void bindPreferences(SharedPreferences sharedPreferences) {
        NullChecks.checkNotNullParameter(sharedPreferences, "");
    }
}
