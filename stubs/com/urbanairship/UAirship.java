// Stand-in for the Airship SDK (not served here): the app context and version; no push service is started.
package com.urbanairship;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class UAirship {
    private static final UAirship INSTANCE = new UAirship();

    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }

    public static UAirship shared() {
        return INSTANCE;
    }

    public static UAirship ICustomTabsCallbackDefault() {
        return INSTANCE;
    }

    /** The app's version code, or -1 when the package cannot be read. */
    public static long extraCallbackWithResult() {
        Context context = getApplicationContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return -1;
        }
    }
}
