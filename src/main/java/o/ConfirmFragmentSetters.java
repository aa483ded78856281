/*
 * Writes each of ConfirmFragment's dependency fields from a separate static method that takes the
 * fragment and the value. A method does nothing but its one assignment, so calls can come in any
 * order and a repeated call keeps the last value written. Because the fields are written from a
 * class in another package, they must stay public.
 */
package o;

import com.cydalia.mobiletoken.confirm.view.ConfirmFragment;

import app.VersionInfoUtil;
import shared.LanguageUtils;
import shared.UserManager;

/**
 * Static setters for ConfirmFragment's dependency fields. Overloads share names and differ only by
 * parameter type, so the argument's static type decides which field gets written.
 */
public final class ConfirmFragmentSetters {

    public static void onActivityResized(ConfirmFragment confirmFragment, AppRaterUtils appRaterUtils) {
        // Assigns the field directly, with no null check. The other setters here do the same.
        confirmFragment.appRaterUtils = appRaterUtils;
    }

    public static void extraCallback(ConfirmFragment confirmFragment, LanguageUtils languageUtils) {
        confirmFragment.languageUtils = languageUtils;
    }

    /**
     * The DeviceInfoProvider argument lands in the field named platformUtils.
     */
    public static void onActivityLayout(ConfirmFragment confirmFragment, DeviceInfoProvider platformUtils) {
        confirmFragment.platformUtils = platformUtils;
    }

    /**
     * The only setter with this name; it writes userManager.
     */
    public static void ICustomTabsCallback(ConfirmFragment confirmFragment, UserManager userManager) {
        confirmFragment.userManager = userManager;
    }

    /**
     * The ChallengeChannel argument lands in mtaAuthenticationServiceHandler.
     */
    public static void extraCallbackWithResult(ConfirmFragment confirmFragment, ChallengeChannel mtaAuthenticationServiceHandler) {
        confirmFragment.mtaAuthenticationServiceHandler = mtaAuthenticationServiceHandler;
    }

    /**
     * A DeepLinkHandler is written to launchParameters; a bare null argument matches several
     * extraCallback overloads and does not compile without a cast.
     */
    public static void extraCallback(ConfirmFragment confirmFragment, DeepLinkHandler launchParameters) {
        confirmFragment.launchParameters = launchParameters;
    }

    public static void extraCallback(ConfirmFragment confirmFragment, FirstTimeInfoUtils firstTimeInfoUtils) {
        confirmFragment.firstTimeInfoUtils = firstTimeInfoUtils;
    }

    public static void extraCallbackWithResult(ConfirmFragment confirmFragment, VersionInfoUtil versionInfoUtil) {
        confirmFragment.versionInfoUtil = versionInfoUtil;
    }

    public static void onActivityLayout(ConfirmFragment confirmFragment, ConfirmationMessageProvider confirmationMessageProvider) {
        confirmFragment.confirmationMessageProvider = confirmationMessageProvider;
    }

    public static void onActivityLayout(ConfirmFragment confirmFragment, SecureFactory secureFactory) {
        confirmFragment.secureFactory = secureFactory;
    }

    /**
     * The parameter is typed Object, so any value compiles here.
     */
    public static void injectEzioTools(ConfirmFragment confirmFragment, Object ezioTools) {
        confirmFragment.ezioTools = ezioTools;
    }

    public static void extraCallback(ConfirmFragment confirmFragment, FingerprintService fingerprintService) {
        confirmFragment.fingerprintService = fingerprintService;
    }

    /**
     * A FingerprintListener goes to fingerprintHelper, while the FingerprintService overload above
     * writes fingerprintService.
     */
    public static void extraCallback(ConfirmFragment confirmFragment, FingerprintListener fingerprintHelper) {
        confirmFragment.fingerprintHelper = fingerprintHelper;
    }
}
