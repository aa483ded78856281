/*
 * Static setters that assign dependencies straight to QrCodeScanActivity's fields, one setter per
 * field, with no checks on the values passed.
 */
package app;

import com.cydalia.mobiletoken.transferuser.QrCodeScanActivity;
import shared.DemoModeManager;

public final class QrCodeScanActivityInjector {
    public static void setCryptoUtils(QrCodeScanActivity instance, Object cryptoUtils) {
        instance.cryptoUtils = cryptoUtils;
    }

    public static void setDemoModeManager(QrCodeScanActivity instance, DemoModeManager demoModeManager) {
        instance.demoModeManager = demoModeManager;
    }

    public static void setUriUtils(QrCodeScanActivity instance, UriUtils uriUtils) {
        instance.uriUtils = uriUtils;
    }
}
