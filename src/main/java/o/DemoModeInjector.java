/*
 * Assigns the given demo mode manager directly to the consent info activity's field, with no
 * checks.
 */
package o;

import com.cydalia.mobiletoken.consent.ConsentInfoActivity;
import shared.DemoModeManager;

public final class DemoModeInjector {
    public static void injectDemoModeManager(
            final ConsentInfoActivity injectedAct,
            final DemoModeManager demoModeManager
    ) {
        injectedAct.demoModeManager = demoModeManager;
    }
}
