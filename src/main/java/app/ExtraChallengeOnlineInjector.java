/*
 * Static helpers that write a DeepLinkHandler, a UserManager and a DeviceInfoProvider straight
 * into an ExtraChallengeOnlineActivity's fields, one dependency per method, with no checks; each
 * call simply overwrites the value set before.
 */
package app;

import o.DeepLinkHandler;

import com.cydalia.mobiletoken.view.ExtraChallengeOnlineActivity;
import shared.UserManager;
import o.DeviceInfoProvider;

public final class ExtraChallengeOnlineInjector {
    public static void injectLaunchParameters(ExtraChallengeOnlineActivity extraChallengeOnlineActivity, DeepLinkHandler launchParameters) {
        extraChallengeOnlineActivity.launchParameters = launchParameters;
    }

    public static void injectUserManager(ExtraChallengeOnlineActivity extraChallengeOnlineActivity, UserManager userManager) {
        extraChallengeOnlineActivity.userManager = userManager;
    }

    public static void injectPlatformUtils(ExtraChallengeOnlineActivity extraChallengeOnlineActivity, DeviceInfoProvider platformUtils) {
        extraChallengeOnlineActivity.platformUtils = platformUtils;
    }
}
