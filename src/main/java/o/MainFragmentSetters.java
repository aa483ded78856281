/*
 * Static setters that place dependencies into a MainFragment's fields from outside the fragment.
 * Each one writes its argument straight into one field with no check, so null is stored as given,
 * and calling a setter again replaces the earlier value. No setter depends on another, so they can
 * run in any order; until its setter runs, a field keeps whatever value it had.
 */
package o;

import com.google.gson.Gson;
import com.cydalia.mobiletoken.main.view.MainFragment;
import app.VersionInfoUtil;
import shared.UserManager;
import shared.DemoModeManager;
import app.CrashReporter;

public final class MainFragmentSetters {
    public static void setAppRaterUtils(MainFragment mainFragment, AppRaterUtils appRaterUtils) {
        mainFragment.appRaterUtils = appRaterUtils;
    }

    /**
     * The Gson instance is assigned as given; it is not created or configured here.
     */
    public static void setGson(MainFragment mainFragment, Gson gson) {
        mainFragment.gson = gson;
    }

    /**
     * The platformUtils field receives a DeviceInfoProvider; field names here need not match the
     * types they hold.
     */
    public static void setPlatformUtils(MainFragment mainFragment, DeviceInfoProvider platformUtils) {
        mainFragment.platformUtils = platformUtils;
    }

    public static void setUserManager(MainFragment mainFragment, UserManager userManager) {
        mainFragment.userManager = userManager;
    }

    public static void setDemoModeManager(MainFragment mainFragment, DemoModeManager demoModeManager) {
        mainFragment.demoModeManager = demoModeManager;
    }

    /**
     * launchParameters is filled with a DeepLinkHandler.
     */
    public static void setLaunchParameters(MainFragment mainFragment, DeepLinkHandler launchParameters) {
        mainFragment.launchParameters = launchParameters;
    }

    public static void setCrashlyticsManager(MainFragment mainFragment, CrashReporter crashlyticsManager) {
        mainFragment.crashlyticsManager = crashlyticsManager;
    }

    public static void setCommonSettingsService(MainFragment mainFragment, CommonSettingsService commonSettingsService) {
        mainFragment.commonSettingsService = commonSettingsService;
    }

    public static void setFirstTimeInfoUtils(MainFragment mainFragment, FirstTimeInfoUtils firstTimeInfoUtils) {
        mainFragment.firstTimeInfoUtils = firstTimeInfoUtils;
    }

    public static void setRemoteConfigManager(MainFragment mainFragment, RemoteConfigManager remoteConfigManager) {
        mainFragment.remoteConfigManager = remoteConfigManager;
    }

    public static void setFeatureConfig(MainFragment mainFragment, FeatureConfig featureConfig) {
        mainFragment.featureConfig = featureConfig;
    }

    public static void setVersionInfoUtil(MainFragment mainFragment, VersionInfoUtil versionInfoUtil) {
        mainFragment.versionInfoUtil = versionInfoUtil;
    }

    /**
     * Typed Object, so any value is accepted and the compiler checks nothing.
     */
    public static void setEzioTools(MainFragment mainFragment, Object ezioTools) {
        mainFragment.ezioTools = ezioTools;
    }

    public static void setTwoChannelEnrolManager(MainFragment mainFragment, TwoChannelEnrolManager twoChannelEnrolManager) {
        mainFragment.twoChannelEnrolManager = twoChannelEnrolManager;
    }

    public static void setAnalyticsTracker(MainFragment mainFragment, AnalyticsTracker analyticsTracker) {
        mainFragment.analyticsTracker = analyticsTracker;
    }

    public static void setFingerprintService(MainFragment mainFragment, FingerprintService fingerprintService) {
        mainFragment.fingerprintService = fingerprintService;
    }
}
