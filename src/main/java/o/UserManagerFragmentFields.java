/*
 * Injects dependencies into a UserManagerFragment by writing each value straight into the matching
 * field, one static setter per field. The setters do no checks, so a null is stored as is, and a
 * field holds its value only after its setter has run.
 */
package o;

import com.cydalia.mobiletoken.usermanager.view.UserManagerFragment;
import shared.UserManager;
import shared.DemoModeManager;
import shared.LanguageUtils;

public final class UserManagerFragmentFields {

    public static void setDemoModeManager(UserManagerFragment instance, DemoModeManager value) {
            instance.demoModeManager = value;
    }

    public static void setLanguageUtils(UserManagerFragment instance, LanguageUtils value) {
            instance.languageUtils = value;
    }

    public static void setUserManager(UserManagerFragment instance, UserManager value) {
            instance.userManager = value;
    }

    public static void setPlatformUtils(UserManagerFragment instance, DeviceInfoProvider value) {
            instance.platformUtils = value;
    }

    public static void setLaunchParameters(UserManagerFragment instance, DeepLinkHandler value) {
            instance.launchParameters = value;
    }

    public static void setCommonSettingsService(UserManagerFragment instance, CommonSettingsService value) {
            instance.commonSettingsService = value;
    }

    /**
     * The notification service is taken as Object, so nothing here checks the type of what is
     * stored.
     */
    public static void setNotificationService(UserManagerFragment instance, Object value) {
            instance.notificationService = value;
    }

    public static void setToChannelEnrolManager(UserManagerFragment instance, TwoChannelEnrolManager value) {
            instance.toChannelEnrolManager = value;
    }
}
