/*
 * Static setters that each write one collaborator straight into a field of an
 * ActivationCodeFragment. The code that builds the fragment uses them to supply its enrolment
 * manager, device-info provider, user manager and demo-mode manager from outside. No setter checks
 * for null, and each call overwrites that field's previous value.
 */
package o;

import com.cydalia.mobiletoken.enroll.view.ActivationCodeFragment;
import shared.UserManager;
import shared.DemoModeManager;

public final class ActivationCodeFragmentInjector
{
    public static void setTwoChannelEnrolManager(final ActivationCodeFragment activationCodeFragment, final TwoChannelEnrolManager twoChannelEnrolManager) {
        activationCodeFragment.twoChannelEnrolManager = twoChannelEnrolManager;
    }
    
    public static void setPlatformUtils(final ActivationCodeFragment activationCodeFragment, final DeviceInfoProvider platformUtils) {
        activationCodeFragment.platformUtils = platformUtils;
    }
    
    public static void setUserManager(final ActivationCodeFragment activationCodeFragment, final UserManager userManager) {
        activationCodeFragment.userManager = userManager;
    }
    
    public static void setDemoModeManager(final ActivationCodeFragment activationCodeFragment, final DemoModeManager demoModeManager) {
        activationCodeFragment.demoModeManager = demoModeManager;
    }
}
