/*
 * Fills AliasPresenter's two hooks for the one ActiveUser passed in at construction. The read hook
 * returns that user's current alias. The write hook changes and saves the same user object, then
 * posts a text message through ConfirmationMessageProvider.
 */
package app;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;

import o.ConfirmationMessageProvider;
import o.UiMessage;
import shared.DemoModeManager;
import shared.UserManager;

/**
 * Renames an enrolled user: the input starts with the user's name, and a valid new name is stored
 * with the user (not in demo mode, whose users are not stored) and a confirmation is posted for the
 * screen that comes back.
 */
public class UpdateAliasPresenter extends AliasPresenter<UpdateAliasView> {
    private final UserManager userManager;
    private final DemoModeManager demoModeManager;
    private final ActiveUser user;
    private final ConfirmationMessageProvider confirmationMessageProvider;

    public UpdateAliasPresenter(UserManager userManager, DemoModeManager demoModeManager, ActiveUser user,
                                ConfirmationMessageProvider confirmationMessageProvider) {
        this.userManager = userManager;
        this.demoModeManager = demoModeManager;
        this.user = user;
        this.confirmationMessageProvider = confirmationMessageProvider;
    }

    @Override
    protected String getInitialAlias() {
        // A null user gives a null starting alias instead of throwing.
        return user == null ? null : user.getUserNameAlias();
    }

    @Override
    protected void saveAlias(String alias) {
        if (user == null) {
            // Without a user, nothing is saved and no confirmation is posted.
            return;
        }
        if (!demoModeManager.isDemoMode()) {
            user.setUserNameAlias(alias);
            userManager.saveUser(user);
        }
        // The message is posted in demo mode too, so the flow ends the same way whether or not the
        // new name was stored.
        confirmationMessageProvider.post(new UiMessage.Text(R.string.V83_NEW_NAME_CONFIRM_TEXT));
    }
}
