/*
 * Static setters that write a UserManager, LanguageUtils or DeviceInfoProvider straight into the
 * matching MainActivity field, with no checks, so null is stored as given.
 */
package o;

import com.cydalia.mobiletoken.main.view.MainActivity;

import shared.LanguageUtils;
import shared.UserManager;

public final class MainActivityFieldSetter {
    public static void setUserManager(MainActivity mainActivity, UserManager newValue) {
        mainActivity.userManager = newValue;
    }

    public static void setLanguageUtils(MainActivity mainActivity, LanguageUtils newValue) {
        mainActivity.languageUtils = newValue;
    }

    public static void setPlatformUtils(MainActivity mainActivity, DeviceInfoProvider newValue) {
        mainActivity.platformUtils = newValue;
    }
}
