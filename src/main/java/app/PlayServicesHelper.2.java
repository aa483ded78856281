package app;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public class PlayServicesHelper {

    public static boolean isUserResolvable(int availabilityStatus) {
        return GoogleApiAvailability.getInstance().isUserResolvableError(availabilityStatus);
    }

    public static int getAvailabilityStatus(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }
}
