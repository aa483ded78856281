/*
 * Reads the version check's test-build overrides from a private preferences file, and reads the
 * installed version name from DeviceInfoProvider. Every accessor opens the preferences again
 * through prefs(), so a value written to that file is picked up on the next call.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import o.DeviceInfoProvider;

/**
 * The version check's settings for test builds: extra version numbers to check against and whether
 * the check is skipped, kept in the "TestSettings" preferences, and the app's own version name.
 */
public class TestSettings {
    private final Context context;
    private final DeviceInfoProvider platformUtils;

    @Inject
    public TestSettings(Context context, DeviceInfoProvider platformUtils) {
        this.context = context;
        this.platformUtils = platformUtils;
    }

    /** Comma-separated versions that a test build checks besides the fetched ones, or null. */
    public String testVersions() {
        return prefs().getString("test_versions", null);
    }

    /**
     * An unset flag reads as false, never as enabled.
     */
    public boolean isSkipEnabled() {
        return prefs().getBoolean("skip_version_check", false);
    }

    /** The installed app's version name; empty when the package info cannot be read. */
    public String appVersion() {
        String name = platformUtils.getVersionName();
        // A null from the provider becomes an empty string, so callers never receive null.
        return name == null ? "" : name;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("TestSettings", Context.MODE_PRIVATE);
    }
}
