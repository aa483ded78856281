/*
 * Static helpers that assign the demo-mode manager, language utilities and user manager fields of
 * LanguageFragment. The two onActivityResized overloads differ only by parameter type, and values
 * are stored unchecked.
 */
package o;

import com.cydalia.mobiletoken.language.view.LanguageFragment;

import shared.DemoModeManager;
import shared.LanguageUtils;
import shared.UserManager;

public final class AlertControllerAlertParams4 {
    public static void onActivityResized(LanguageFragment languageFragment, DemoModeManager setcontentdefault) {
        languageFragment.demoModeManager = setcontentdefault;
    }

    public static void onActivityResized(LanguageFragment languageFragment, LanguageUtils checkonclicklistener) {
        languageFragment.languageUtils = checkonclicklistener;
    }

    public static void onActivityLayout(LanguageFragment languageFragment, UserManager onwindowstartingsupportactionmode) {
        languageFragment.userManager = onwindowstartingsupportactionmode;
    }
}
