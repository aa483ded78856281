/*
 * Installs or updates the security provider through Google Play services and maps the outcome to a
 * small integer code.
 */
package o;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

class ProviderInstallHelper {

    // 0 when installed, 1 when Play services can be repaired, 2 when they are unavailable
    static int installProvider(final Context context) {
        try {
            // Only the two Play services exceptions are mapped to codes; any other exception
            // propagates to the caller.
            ProviderInstaller.installIfNeeded(context);
            return 0;
        } catch (GooglePlayServicesRepairableException e) {
            return 1;
        } catch (GooglePlayServicesNotAvailableException e) {
            return 2;
        }
    }
}
