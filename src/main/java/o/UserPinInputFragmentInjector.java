/*
 * Static setters that write each dependency straight into one of UserPinInputFragment's fields,
 * one setter per field, seven in all. They hold no state and check neither for null nor for
 * repeated assignment. Whatever calls them must do so before the fragment reads those fields.
 */
package o;

import com.cydalia.mobiletoken.enroll.view.UserPinInputFragment;
import shared.UserManager;
import shared.DemoModeManager;

public final class UserPinInputFragmentInjector {
    /**
     * The fragment lives in another package, so writing its fields directly from package o
     * requires them to be public.
     */
    public static void setConfirmationMessageProvider(UserPinInputFragment userPinInputFragment, ConfirmationMessageProvider confirmationMessageProvider) {
        userPinInputFragment.confirmationMessageProvider = confirmationMessageProvider;
    }

    public static void setDemoModeManager(UserPinInputFragment userPinInputFragment, DemoModeManager demoModeManager) {
        userPinInputFragment.demoModeManager = demoModeManager;
    }

    public static void setFeatureConfig(UserPinInputFragment userPinInputFragment, FeatureConfig featureConfig) {
        userPinInputFragment.featureConfig = featureConfig;
    }

    public static void setSecureFactory(UserPinInputFragment userPinInputFragment, SecureFactory secureFactory) {
        userPinInputFragment.secureFactory = secureFactory;
    }

    public static void setTwoChannelEnrolManager(UserPinInputFragment userPinInputFragment, TwoChannelEnrolManager twoChannelEnrolManager) {
        userPinInputFragment.twoChannelEnrolManager = twoChannelEnrolManager;
    }

    public static void setUserManager(UserPinInputFragment userPinInputFragment, UserManager userManager) {
        userPinInputFragment.userManager = userManager;
    }

    public static void setUserPinValidator(UserPinInputFragment userPinInputFragment, UserPinValidator userPinValidator) {
        userPinInputFragment.userPinValidator = userPinValidator;
    }
}
