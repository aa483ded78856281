/*
 * Static setters that place each dependency into its own field of a TemporaryPinInputFragment, one
 * setter per field. Each setter simply assigns the given object and overwrites any value already
 * there. None of them checks its argument, so passing null leaves the field null. The fragment's
 * fields must be reachable from this package for these assignments to compile.
 */
package common;

import com.cydalia.mobiletoken.enroll.view.TemporaryPinInputFragment;
import o.SecureFactory;
import o.TwoChannelEnrolManager;
import shared.UserManager;
import shared.DemoModeManager;
import shared.LanguageUtils;
import o.DeviceInfoProvider;

public final class TemporaryPinInputFragmentInjector {
    public static void setDemoModeManager(TemporaryPinInputFragment fragment, DemoModeManager demoModeManager) {
        fragment.demoModeManager = demoModeManager;
    }

    public static void setLanguageUtils(TemporaryPinInputFragment fragment, LanguageUtils languageUtils) {
        fragment.languageUtils = languageUtils;
    }

    public static void setUserManager(TemporaryPinInputFragment fragment, UserManager userManager) {
        fragment.userManager = userManager;
    }

    public static void setPlatformUtils(TemporaryPinInputFragment fragment, DeviceInfoProvider platformUtils) {
        fragment.platformUtils = platformUtils;
    }

    public static void setSecureFactory(TemporaryPinInputFragment fragment, SecureFactory secureFactory) {
        fragment.secureFactory = secureFactory;
    }

    public static void setTwoChannelEnrolManager(TemporaryPinInputFragment fragment, TwoChannelEnrolManager twoChannelEnrolManager) {
        fragment.twoChannelEnrolManager = twoChannelEnrolManager;
    }
}
