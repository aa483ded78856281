package o;

import com.cydalia.mobiletoken.input.view.InputPinActivity;

public final class AlertControllerAlertParams {
    public static void ICustomTabsCallback(InputPinActivity inputPinActivity, onWindowStartingSupportActionMode onwindowstartingsupportactionmode) {
        inputPinActivity.userManager = onwindowstartingsupportactionmode;
    }

    public static void ICustomTabsCallback(InputPinActivity inputPinActivity, createCheckBox createcheckbox) {
        inputPinActivity.platformUtils = createcheckbox;
    }

    public static void extraCallback(InputPinActivity inputPinActivity, localeListForLanguageTags localelistforlanguagetags) {
        inputPinActivity.secureFactory = localelistforlanguagetags;
    }

    public static void onActivityLayout(InputPinActivity inputPinActivity, ActivityResultContractsOpenDocumentTree activityResultContractsOpenDocumentTree) {
        inputPinActivity.fingerprintService = activityResultContractsOpenDocumentTree;
    }
}
