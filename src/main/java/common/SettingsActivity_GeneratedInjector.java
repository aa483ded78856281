/*
 * A single method, inject, sets SettingsActivity's injected fields from the component.
 */
package common;

import com.cydalia.mobiletoken.settings.SettingsActivity;

/** The activity component's entry point that injects SettingsActivity's fields. */
public interface SettingsActivity_GeneratedInjector {
    void inject(SettingsActivity settingsActivity);
}
