/*
 * Writes three collaborators directly into an UpdateAliasFragment's fields: the demo-mode manager,
 * the user manager and the confirmation-message provider, with one static setter for each. Nothing
 * is checked, so a null argument is stored as null.
 */
package o;

import com.cydalia.mobiletoken.alias.update.view.UpdateAliasFragment;
import shared.UserManager;
import shared.DemoModeManager;

/**
 * Sets the injected fields of an UpdateAliasFragment.
 */

public final class UpdateAliasFragmentInjector {
    public static void setDemoModeManager(UpdateAliasFragment fragment, DemoModeManager demoModeManager) {
        fragment.demoModeManager = demoModeManager;
    }

    public static void setUserManager(UpdateAliasFragment fragment, UserManager userManager) {
        fragment.userManager = userManager;
    }

    public static void setConfirmationMessageProvider(UpdateAliasFragment fragment,
        ConfirmationMessageProvider confirmationMessageProvider) {
        fragment.confirmationMessageProvider = confirmationMessageProvider;
    }
}
