/*
 * Presents a screen for editing the active user's name alias. The constructor clears the
 * dispatcher and sets the user, and onUserLoaded then shows the stored alias with saving disabled.
 * onSave stores the alias through saveName, then makes the field read-only, posts the confirmation
 * message and closes the view.
 */
package app;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.model.ActiveUser;
import o.BasePresenter;

public class UserNamePresenter extends BasePresenter<UserNameView> {
    static final ScreenMessage sForgotUserNameDialogArgs = new ScreenMessage.FromResource(com.cydalia.mobiletoken.R.string.V83_NEW_NAME_CONFIRM_TEXT);
    private final UserNameRepository repository;
    private final MessageDispatcher changeUserNameFlags;

    public UserNamePresenter(PresenterHost host, UserNameRepository repository, ActiveUser activeUser, MessageDispatcher dispatcher) {
        super(host);
        this.repository = repository;
        this.changeUserNameFlags = dispatcher;
        dispatcher.clear();
        this.setUser(activeUser);
    }

    @Override
    public void onViewDetached() {
    }

    @Override
    protected void onUserLoaded() {
        if (this.hasView()) {
            this.getView().setName(user.getUserNameAlias());
            this.getView().setSaveEnabled(false);
        }

    }

    @Override
    public void onSave(String name) {
        this.saveName(name);
        if (this.hasView()) {
            this.getView().setEditable(false);
            this.changeUserNameFlags.post(sForgotUserNameDialogArgs);
            this.getView().close();
        }

    }

    @Override
    protected void saveName(String name) {
        // When the repository reports locked, nothing is tracked or stored, yet onSave still posts
        // the confirmation and closes the view.
        if (!this.repository.isLocked()) {
            if (this.hasView()) {
                this.getView().track(TrackingElementId.SETTINGS_NAME_INPUT, null, null);
            }

            user.setUserNameAlias(name);
            userStore.save(user);
        }

    }

    @Override
    public boolean onBackPressed() {
        if (this.hasView()) {
            this.getView().navigateBack();
        }

        // Returns false even after navigating back.
        return false;
    }
}
