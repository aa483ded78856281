/*
 * Checks whether an app package is on the device by asking the package manager for its icon.
 * resolveAppName builds on that and returns one fixed label when one specific package is
 * installed, else null.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import kotlin.jvm.internal.Intrinsics;

public final class AppInstallChecker {
    public static final AppInstallChecker INSTANCE = new AppInstallChecker();

    private AppInstallChecker() {
    }

    public static final boolean isInstalled(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "");
        if (str == null) {
            return false;
        }
        try {
            // The icon is fetched only as a lookup. A package that is not installed throws
            // NameNotFoundException, which becomes false.
            context.getPackageManager().getApplicationIcon(str);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    public static final String resolveAppName(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        return isInstalled(context, "dk.mitid.app.android") ? "mitid" : null;
    }
}
