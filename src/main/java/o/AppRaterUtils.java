/*
 * Decides when to ask the user for a rating, from values kept in the private "apprater"
 * SharedPreferences file. setMode stores a one-shot "internal" flag. incrementLaunchCounter counts
 * a launch unless that flag says NO, then removes the flag. isLaunchRequired checks the flag, a
 * stored app version, the first-launch date and the launch count, in that order. All writes use
 * apply, so reads in this process see them at once while the disk write happens later.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppRaterUtils {
    private final Context context;
    private final String tag;

    @Inject
    public AppRaterUtils(Context applicationContext) {
        // Fixed tag for all log output of this class.
        this.tag = "AppRaterUtils";
        this.context = applicationContext;
    }

    /**
     * While stored, the flag also gates isLaunchRequired, not only the next count.
     */
    public void setMode(int mode) {
        Log.d(this.tag, "apprateSetMode() called, mode = " + mode);
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor edit = preferences.edit();
        // Any mode other than 1 stores "NO".
        if (mode == 1) {
            edit.putString("internal", "YES");
        } else {
            edit.putString("internal", "NO");
        }
        edit.apply();
    }

    public void incrementLaunchCounter() {
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor edit = preferences.edit();
        Log.d(this.tag, "appraterIncrementLaunchCounter() called, internal = " + preferences.getString("internal", "N/A"));
        // Counts when no mode is stored or it is "YES" in any case. A stored "NO" skips only this
        // launch.
        if (!preferences.contains("internal") || "YES".equalsIgnoreCase(preferences.getString("internal", ""))) {
            // For example, a stored count of 4 becomes 5 here, which alone makes isLaunchRequired
            // true when no first-launch date is stored.
            long launchCount = preferences.getLong("launch_count", 0L) + 1;
            edit.putLong("launch_count", launchCount);
            Log.d(this.tag, "appraterIncrementLaunchCounter() called, count = " + launchCount);
        }
        // Cleared on every call, so a mode set by setMode affects only the next count.
        edit.remove("internal");
        edit.apply();
    }

    public boolean isLaunchRequired() {
        SharedPreferences preferences = getPreferences();
        Log.d(this.tag, "appraterLaunchRequired() called, internal = " + preferences.getString("internal", "N/A") + ", version = " + preferences.getString("appversion", "N/A"));
        // An explicit non-"YES" mode always disables the prompt.
        if (preferences.contains("internal") && !"YES".equalsIgnoreCase(preferences.getString("internal", ""))) {
            return false;
        }
        // Once any "appversion" is stored, the prompt is never required again.
        if (preferences.contains("appversion")) {
            return false;
        }
        // A missing date reads as 0, which the branch below treats as no date stored.
        long dateFirstLaunch = preferences.getLong("date_firstlaunch", 0L);
        long launchCount = preferences.getLong("launch_count", 0L);
        Log.d(this.tag, "appraterLaunchRequired() called, firstLaunch = " + dateFirstLaunch + ", launchCount = " + launchCount);
        if (dateFirstLaunch != 0) {
            // one week after the first launch
            long nextLaunch = dateFirstLaunch + 604800000L;
            long currentTimeMillis = System.currentTimeMillis();
            // The logged value is negative until the week has passed.
            Log.d(this.tag, "appraterLaunchRequired() called, timeToNextLaunch = " + (currentTimeMillis - nextLaunch));
            // When a first-launch date exists, elapsed time alone decides and launch_count is
            // ignored.
            return currentTimeMillis >= nextLaunch;
        }
        // Without a first-launch date, five counted launches are needed.
        return launchCount >= 5;
    }

    public SharedPreferences getPreferences() {
        // Mode 0 is Context.MODE_PRIVATE.
        return this.context.getSharedPreferences("apprater", 0);
    }
}
