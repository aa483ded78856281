package app;

import com.cydalia.mobiletoken.transferuser.view.TransferFromFragment;
import shared.UserManager;
import shared.PlatformUtils;
import core.InAppEnrolService;

public final class TransferFromFragmentInjector {
    /**
     * Sets the fragment's field directly, so the field must be visible to this package.
     */
    public static void injectInAppEnrolService(TransferFromFragment transferFromFragment, InAppEnrolService inAppEnrolService) {
        transferFromFragment.inAppEnrolService = inAppEnrolService;
    }

    public static void injectUserManager(TransferFromFragment transferFromFragment, UserManager userManager) {
        transferFromFragment.userManager = userManager;
    }

    public static void injectPlatformUtils(TransferFromFragment transferFromFragment, PlatformUtils platformUtils) {
        transferFromFragment.platformUtils = platformUtils;
    }
}
