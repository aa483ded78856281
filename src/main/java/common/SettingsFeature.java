/*
 * Read again each time the settings presenter builds its list.
 */
package common;

/** What the settings screen offers on this build: whether the offline mode switch is shown. */
public interface SettingsFeature {

    boolean isOfflineModeAvailable();
}
