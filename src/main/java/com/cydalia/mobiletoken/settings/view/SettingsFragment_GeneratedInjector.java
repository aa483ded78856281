/*
 * Declares one method, through which an implementing component sets the given SettingsFragment's
 * injected fields.
 */
package com.cydalia.mobiletoken.settings.view;

/** The fragment component's entry point that injects SettingsFragment's fields. */
public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
