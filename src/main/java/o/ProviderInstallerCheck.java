/*
 * Reports a provider installation status: 2 when Play services or the ProviderInstaller class is
 * absent, otherwise whatever ProviderInstallHelper.installProvider returns.
 */
package o;

import android.content.Context;

public class ProviderInstallerCheck {
    /**
     * Null until the first check; later calls reuse the stored answer.
     */
    private static Boolean gmsAvailable;

    private static boolean isGmsProviderAvailable() {
        if (gmsAvailable == null) {
            if (!app.PlayServicesHelper.isGooglePlayServicesPresent()) {
                gmsAvailable = false;
            } else {
                try {
                    Class.forName("com." + "google.android." + "gms.security." + "ProviderInstaller");
                    gmsAvailable = true;
                } catch (ClassNotFoundException e) {
                    gmsAvailable = false;
                }
            }
        }
        return gmsAvailable;
    }

    public static int getProviderStatus(Context context) {
        return !isGmsProviderAvailable() ? 2 : ProviderInstallHelper.installProvider(context);
    }
}
