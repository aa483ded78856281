/*
 * Keeps one flag in the CommonSettings SharedPreferences file and combines two DeviceInfoProvider
 * checks into a reachability answer.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;


/**
 * Settings the screens share: whether the version-update notice was dismissed, and whether the
 * bank's services can be reached for the offline mode checks.
 */
public class CommonSettingsService {
    private static final String PREFS_NAME = "CommonSettings";
    private static final String KEY_VERSION_INFO_DISMISSED = "KeyVersionInfoDismissed";

    private final SharedPreferences prefs;
    private final DeviceInfoProvider platformUtils;

    @Inject
    public CommonSettingsService(Context context, DeviceInfoProvider platformUtils) {
        // Every instance opens the same private file, so all of them share one store.
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.platformUtils = platformUtils;
    }

    public boolean isDismissed() {
        // False until setDismissed writes the key.
        return prefs.getBoolean(KEY_VERSION_INFO_DISMISSED, false);
    }

    public void setDismissed(boolean dismissed) {
        // apply updates memory at once and writes to disk in the background, so a read straight
        // after already sees the new value.
        prefs.edit().putBoolean(KEY_VERSION_INFO_DISMISSED, dismissed).apply();
    }

    /** True when the network is up and not forced offline. */
    public boolean isReachable() {
        return platformUtils.isDeviceCheckSatisfied() && !platformUtils.isOfflineModeEnabled();
    }
}
