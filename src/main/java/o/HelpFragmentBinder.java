/*
 * Static setters that write a demo mode manager, device info provider and language utilities
 * directly into a HelpFragment's fields, with no checks, so the caller decides what the fragment
 * receives.
 */
package o;

import com.cydalia.mobiletoken.help.view.HelpFragment;
import shared.DemoModeManager;
import shared.LanguageUtils;

public final class HelpFragmentBinder {

    public static void setDemoModeManager(HelpFragment fragment, DemoModeManager demoModeManager) {
        fragment.demoModeManager = demoModeManager;
    }

    public static void setPlatformUtils(HelpFragment fragment, DeviceInfoProvider platformUtils) {
        fragment.platformUtils = platformUtils;
    }

    public static void setLanguageUtils(HelpFragment fragment, LanguageUtils languageUtils) {
        fragment.languageUtils = languageUtils;
    }

}
