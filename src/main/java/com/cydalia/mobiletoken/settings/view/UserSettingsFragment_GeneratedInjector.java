/*
 * Declares one method, through which an implementing component sets a UserSettingsFragment's
 * injected fields.
 */
package com.cydalia.mobiletoken.settings.view;

/** The fragment component's entry point that injects UserSettingsFragment's fields. */
public interface UserSettingsFragment_GeneratedInjector {
    void injectUserSettingsFragment(UserSettingsFragment userSettingsFragment);
}
