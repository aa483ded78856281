/*
 * Sets three dependencies on a TransferFromFragment by writing its fields directly, with one
 * static method per field. The fields must be visible from this package, and the values are
 * assigned without any null check.
 */
package app;

import com.cydalia.mobiletoken.transferuser.view.TransferFromFragment;
import shared.UserManager;
import o.DeviceInfoProvider;
import core.InAppEnrolService;

public final class TransferFromFragmentInjector {
    public static void injectInAppEnrolService(TransferFromFragment transferFromFragment, InAppEnrolService inAppEnrolService) {
        transferFromFragment.inAppEnrolService = inAppEnrolService;
    }

    public static void injectUserManager(TransferFromFragment transferFromFragment, UserManager userManager) {
        transferFromFragment.userManager = userManager;
    }

    public static void injectPlatformUtils(TransferFromFragment transferFromFragment, DeviceInfoProvider platformUtils) {
        transferFromFragment.platformUtils = platformUtils;
    }
}
