/*
 * Static setters that write a user manager, an MtaManagementService and a TwoChannelEnrolManager
 * directly into a VerifyUserIdFragment's fields, with no checks, so the caller decides what the
 * fragment receives.
 */
package o;

import com.cydalia.mobiletoken.enroll.view.VerifyUserIdFragment;
import shared.UserManager;

public final class VerifyUserIdFragmentBinder {

    public static void setUserManager(VerifyUserIdFragment fragment, UserManager userManager) {
        fragment.userManager = userManager;
    }

    public static void setMtaManagementService(VerifyUserIdFragment fragment, MtaManagementService mtaManagementService) {
        fragment.mtaManagementService = mtaManagementService;
    }

    public static void setTwoChannelEnrolManager(VerifyUserIdFragment fragment, TwoChannelEnrolManager twoChannelEnrolManager) {
        fragment.twoChannelEnrolManager = twoChannelEnrolManager;
    }

}
