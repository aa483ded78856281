package app;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Helpers to detect Google Play services and the Play Store.
 */
public class PlayServicesHelper {
    /**
     * Returns the result of the Google Play services check for the given context,
     * or -1 when the Google Play services library is not present.
     */
    public static int playServicesVersion(Context context) {
        if (isGooglePlayServicesPresent()) {
            return getAvailabilityStatus(context);
        } else {
            // -1 marks that the library is absent, kept apart from the availability check's own
            // result codes.
            return -1;
        }
    }

    /**
     * Checks whether the Google Play services library classes can be loaded.
     * The result is cached after the first call.
     */
    public static boolean isGooglePlayServicesPresent() {
        // null means not yet checked. The first result, found by loading the class, is reused for
        // the life of the process.
        if (gmsAvailable == null) {
            try {
                Class.forName("com.google.android.gms.common.GooglePlayServicesUtil");
                gmsAvailable = true;
            }
            catch (ClassNotFoundException e) {
                gmsAvailable = false;
            }
        }
        return gmsAvailable;
    }

    private static Boolean gmsAvailable;

    /**
     * Checks whether the Play Store application is installed on this device.
     *
     * @param context The context to use to check the Play Store availability.
     * @return true if the Play Store is installed on this device.
     */
    public static boolean isPlayStoreInstalled(Context context) {
        // Cached after the first call, so later contexts reuse that answer. Either package name
        // counts as the Play Store.
        if (playStoreInstalled == null) {
            playStoreInstalled = isPackageInstalled(context, "com.android.vending") || isPackageInstalled(context, "com.google.market");
        }
        return playStoreInstalled;
    }

    private static Boolean playStoreInstalled;

    private static boolean isPackageInstalled(Context context, String name) {
        boolean result;
        try {
            // Flags 0 ask only whether the package exists; NameNotFoundException means it is not
            // installed.
            context.getPackageManager().getPackageInfo(name, 0);
            result = true;
        } catch (PackageManager.NameNotFoundException e) {
            result = false;
        }
        return result;
    }

    public static boolean isUserResolvable(int availabilityStatus) {
        return GoogleApiAvailability.getInstance().isUserResolvableError(availabilityStatus);
    }

    public static int getAvailabilityStatus(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }
}
