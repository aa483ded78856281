/*
 * Static helpers that each assign one dependency to a field of InputPinActivity: user manager,
 * platform utilities, secure factory and fingerprint service.
 */
package o;

import com.cydalia.mobiletoken.input.view.InputPinActivity;

import shared.UserManager;

public final class AlertControllerAlertParams {
    /**
     * The two ICustomTabsCallback overloads differ only by parameter type. Values are stored
     * without checks, so a null argument is kept as is.
     */
    public static void ICustomTabsCallback(InputPinActivity inputPinActivity, UserManager onwindowstartingsupportactionmode) {
        inputPinActivity.userManager = onwindowstartingsupportactionmode;
    }

    public static void ICustomTabsCallback(InputPinActivity inputPinActivity, DeviceInfoProvider createcheckbox) {
        inputPinActivity.platformUtils = createcheckbox;
    }

    public static void extraCallback(InputPinActivity inputPinActivity, SecureFactory localelistforlanguagetags) {
        inputPinActivity.secureFactory = localelistforlanguagetags;
    }

    public static void onActivityLayout(InputPinActivity inputPinActivity, FingerprintService activityResultContractsOpenDocumentTree) {
        inputPinActivity.fingerprintService = activityResultContractsOpenDocumentTree;
    }
}
