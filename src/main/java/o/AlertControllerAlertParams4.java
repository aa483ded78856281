package o;

import com.cydalia.mobiletoken.language.view.LanguageFragment;

public final class AlertControllerAlertParams4 {
    public static void onActivityResized(LanguageFragment languageFragment, setContentdefault setcontentdefault) {
        languageFragment.demoModeManager = setcontentdefault;
    }

    public static void onActivityResized(LanguageFragment languageFragment, checkOnClickListener checkonclicklistener) {
        languageFragment.languageUtils = checkonclicklistener;
    }

    public static void onActivityLayout(LanguageFragment languageFragment, onWindowStartingSupportActionMode onwindowstartingsupportactionmode) {
        languageFragment.userManager = onwindowstartingsupportactionmode;
    }
}
