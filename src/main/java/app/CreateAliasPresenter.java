/*
 * The enrolment manager is both the source of the starting name and the place a saved one goes;
 * back navigation picks its target from the user list.
 */
package app;

import o.TwoChannelEnrolManager;
import shared.UserManager;

/**
 * Names the token being enrolled: the name goes into the enrolment's parameters. Back leaves the
 * enrolment for the user manager when other users are enrolled, else for the main screen.
 */
public class CreateAliasPresenter extends AliasPresenter<CreateAliasView> {
    private final TwoChannelEnrolManager twoChannelEnrolManager;
    private final UserManager userManager;

    public CreateAliasPresenter(TwoChannelEnrolManager twoChannelEnrolManager, UserManager userManager) {
        this.twoChannelEnrolManager = twoChannelEnrolManager;
        this.userManager = userManager;
    }

    @Override
    protected String getInitialAlias() {
        // No parameters yet means no starting name, so the input starts empty with next disabled.
        return twoChannelEnrolManager.getParams() == null ? null : twoChannelEnrolManager.getParams().getUserNameAlias();
    }

    @Override
    protected void saveAlias(String alias) {
        twoChannelEnrolManager.setUserNameAlias(alias);
    }

    @Override
    public boolean onBackPressed() {
        // Without a view nothing navigates and false is returned; otherwise true.
        if (!isViewAttached()) {
            return false;
        }
        // A null or empty list goes to the main screen; a single stored user already sends back to
        // the user manager.
        if (userManager.getUsers() != null && !userManager.getUsers().isEmpty()) {
            getView().navigateToUserManager();
        } else {
            getView().navigateToMain();
        }
        return true;
    }
}
