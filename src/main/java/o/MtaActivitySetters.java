/*
 * Static injectors for MTABaseActivity: each method writes one collaborator directly into the
 * matching field of the given activity. No method checks for null or for a value already set, so a
 * second call simply overwrites the first.
 */
package o;

import com.cydalia.mobiletoken.view.MTABaseActivity;

import app.CrashReporter;
import shared.DemoModeManager;
import shared.LanguageUtils;
import shared.LocalNotificationUtil;
import shared.UserManager;

public final class MtaActivitySetters {
    public static void setDemoModeManager(MTABaseActivity activity, DemoModeManager demoModeManager) {
        activity.demoModeManager = demoModeManager;
    }

    public static void setLanguageUtils(MTABaseActivity activity, LanguageUtils languageUtils) {
        activity.languageUtils = languageUtils;
    }

    public static void setUserManager(MTABaseActivity activity, UserManager userManager) {
        activity.userManager = userManager;
    }

    /**
     * The platformUtils field holds a DeviceInfoProvider, so the field name and the parameter type
     * differ.
     */
    public static void setPlatformUtils(MTABaseActivity activity, DeviceInfoProvider platformUtils) {
        activity.platformUtils = platformUtils;
    }

    public static void setLocalNotificationUtil(MTABaseActivity activity, LocalNotificationUtil localNotificationUtil) {
        activity.localNotificationUtil = localNotificationUtil;
    }

    public static void setAnalyticsTracker(MTABaseActivity activity, AnalyticsTracker analyticsTracker) {
        activity.analyticsTracker = analyticsTracker;
    }

    /**
     * The crashlyticsManager field is typed CrashReporter; any CrashReporter instance can be
     * assigned here.
     */
    public static void setCrashlyticsManager(MTABaseActivity activity, CrashReporter crashlyticsManager) {
        activity.crashlyticsManager = crashlyticsManager;
    }
}
