/*
 * Writes each dependency directly into the matching field of a SplashScreen, with one static
 * method per field and no checks. The language requires those fields to be visible from this
 * package, and nothing here ensures every setter runs before the screen uses its fields.
 */
package o;

import com.cydalia.mobiletoken.view.SplashScreen;
import app.VersionInfoUtil;
import shared.UserManager;
import shared.LanguageUtils;
import common.MigrationUtils;
import common.VersionInfoService;

public final class SplashScreenInjector {
    public static void setLanguageUtils(SplashScreen splashScreen, LanguageUtils languageUtils) {
        splashScreen.languageUtils = languageUtils;
    }

    public static void setUserManager(SplashScreen splashScreen, UserManager userManager) {
        splashScreen.userManager = userManager;
    }

    public static void setPlatformUtils(SplashScreen splashScreen, DeviceInfoProvider platformUtils) {
        splashScreen.platformUtils = platformUtils;
    }

    public static void setVersionInfoService(SplashScreen splashScreen, VersionInfoService versionInfoService) {
        splashScreen.versionInfoService = versionInfoService;
    }

    public static void setLaunchParameters(SplashScreen splashScreen, DeepLinkHandler launchParameters) {
        splashScreen.launchParameters = launchParameters;
    }

    public static void setVersionInfoUtil(SplashScreen splashScreen, VersionInfoUtil versionInfoUtil) {
        splashScreen.versionInfoUtil = versionInfoUtil;
    }

    /**
     * The parameter is Object, so for this assignment to compile the target field must be declared
     * as Object too.
     */
    public static void setEzioTools(SplashScreen splashScreen, Object ezioTools) {
        splashScreen.ezioTools = ezioTools;
    }

    public static void setMigrationUtils(SplashScreen splashScreen, MigrationUtils migrationUtils) {
        splashScreen.migrationUtils = migrationUtils;
    }

    /**
     * As with ezioTools, an Object parameter means the field must be declared as Object for the
     * assignment to compile.
     */
    public static void setNotificationService(SplashScreen splashScreen, Object notificationService) {
        splashScreen.notificationService = notificationService;
    }
}
