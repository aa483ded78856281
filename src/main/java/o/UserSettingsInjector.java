/*
 * Static setters that each assign one dependency straight to a field of a UserSettingsFragment.
 * None checks for null or depends on another, so they can run in any order, a later call
 * overwrites the field, and a field never set keeps whatever value the fragment already held.
 */
package o;

import com.cydalia.mobiletoken.settings.view.UserSettingsFragment;
import shared.UserManager;
import shared.DemoModeManager;
import shared.LanguageUtils;

/**
 * Sets the dependencies of a {@link UserSettingsFragment}.
 */
public final class UserSettingsInjector {

    /**
     * Direct field assignment needs these fragment fields to be visible from package o; making any
     * of them private breaks this class.
     */
    public static void setDemoModeManager(final UserSettingsFragment target,
                                          final DemoModeManager demoModeManager) {
        target.demoModeManager = demoModeManager;
    }

    public static void setLanguageUtils(final UserSettingsFragment target,
                                        final LanguageUtils languageUtils) {
        target.languageUtils = languageUtils;
    }

    /**
     * The DeviceInfoProvider argument is stored in the fragment's platformUtils field.
     */
    public static void setPlatformUtils(final UserSettingsFragment target,
                                        final DeviceInfoProvider platformUtils) {
        target.platformUtils = platformUtils;
    }

    public static void setUserManager(final UserSettingsFragment target,
                                      final UserManager userManager) {
        target.userManager = userManager;
    }

    public static void setConfirmationMessageProvider(final UserSettingsFragment target,
                                                      final ConfirmationMessageProvider confirmationMessageProvider) {
        target.confirmationMessageProvider = confirmationMessageProvider;
    }

    public static void setFingerprintService(final UserSettingsFragment target,
                                             final FingerprintService fingerprintService) {
        target.fingerprintService = fingerprintService;
    }

    public static void setUserListState(final UserSettingsFragment target,
                                        final UserListState userListState) {
        target.userListState = userListState;
    }

}
