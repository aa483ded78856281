package o;

import com.cydalia.mobiletoken.confirm.view.ConfirmFragment;

/**
 * Static setters for ConfirmFragment's dependency fields. Overloads share names and differ only by
 * parameter type, so the argument's static type decides which field gets written.
 */
public final class unregisterOnBackInvokedCallback {

    public static void onActivityResized(ConfirmFragment confirmFragment, hasPanelItems appRaterUtils) {
        // Assigns the field directly, with no null check. The other setters here do the same.
        confirmFragment.appRaterUtils = appRaterUtils;
    }

    public static void extraCallback(ConfirmFragment confirmFragment, checkOnClickListener languageUtils) {
        confirmFragment.languageUtils = languageUtils;
    }

    public static void onActivityLayout(ConfirmFragment confirmFragment, createCheckBox platformUtils) {
        confirmFragment.platformUtils = platformUtils;
    }

    public static void ICustomTabsCallback(ConfirmFragment confirmFragment, onWindowStartingSupportActionMode userManager) {
        confirmFragment.userManager = userManager;
    }

    public static void extraCallbackWithResult(ConfirmFragment confirmFragment, OnBackPressedDispatcher5 mtaAuthenticationServiceHandler) {
        confirmFragment.mtaAuthenticationServiceHandler = mtaAuthenticationServiceHandler;
    }

    public static void extraCallback(ConfirmFragment confirmFragment, getActivityHandlesConfigChangesFlags launchParameters) {
        confirmFragment.launchParameters = launchParameters;
    }

    public static void extraCallback(ConfirmFragment confirmFragment, AppCompatViewInflater firstTimeInfoUtils) {
        confirmFragment.firstTimeInfoUtils = firstTimeInfoUtils;
    }

    public static void extraCallbackWithResult(ConfirmFragment confirmFragment, ResourcesFlusher versionInfoUtil) {
        confirmFragment.versionInfoUtil = versionInfoUtil;
    }

    public static void onActivityLayout(ConfirmFragment confirmFragment, setEnabled confirmationMessageProvider) {
        confirmFragment.confirmationMessageProvider = confirmationMessageProvider;
    }

    public static void onActivityLayout(ConfirmFragment confirmFragment, localeListForLanguageTags secureFactory) {
        confirmFragment.secureFactory = secureFactory;
    }

    /**
     * The parameter is typed Object, so any value compiles here.
     */
    public static void injectEzioTools(ConfirmFragment confirmFragment, Object ezioTools) {
        confirmFragment.ezioTools = ezioTools;
    }

    public static void extraCallback(ConfirmFragment confirmFragment, ActivityResultContractsOpenDocumentTree fingerprintService) {
        confirmFragment.fingerprintService = fingerprintService;
    }

    public static void extraCallback(ConfirmFragment confirmFragment, ActivityResultContractsGetMultipleContents fingerprintHelper) {
        confirmFragment.fingerprintHelper = fingerprintHelper;
    }
}
