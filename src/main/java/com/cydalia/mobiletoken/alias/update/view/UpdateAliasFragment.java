/*
 * Screen for renaming an existing user. newInstance stores the ActiveUser in the fragment
 * arguments, onCreate reads it back into user, and buildPresenter passes that user, the injected
 * managers and the message provider to an UpdateAliasPresenter. The view relabels the shared alias
 * layout for the change-name flow with Change buttons. Once the presenter reports the alias saved,
 * the fragment only navigates back.
 */
package com.cydalia.mobiletoken.alias.update.view;

import android.os.Bundle;
import android.view.View;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.model.ActiveUser;

import javax.inject.Inject;

import o.ConfirmationMessageProvider;
import shared.DemoModeManager;
import o.MvpPresenter;
import app.UpdateAliasBaseFragment;
import app.UpdateAliasPresenter;
import app.UpdateAliasView;
import shared.UserManager;

public class UpdateAliasFragment extends UpdateAliasBaseFragment implements UpdateAliasView {

    private static final String USER = "user";

    @Inject
    public UserManager userManager;
    @Inject
    public DemoModeManager demoModeManager;
    @Inject
    public ConfirmationMessageProvider confirmationMessageProvider;

    private ActiveUser user;

    /**
     * Use this instead of the constructor. Fragment arguments survive recreation by the system, so
     * the user comes back with the recreated fragment.
     */
    public static UpdateAliasFragment newInstance(ActiveUser user) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(USER, user);

        UpdateAliasFragment updateAliasFragment = new UpdateAliasFragment();
        updateAliasFragment.setArguments(bundle);

        return updateAliasFragment;
    }

    @Override
    public UpdateAliasPresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Passes the current value of user, which is filled in onCreate. A presenter built before then
     * would receive null.
     */
    protected UpdateAliasPresenter buildPresenter() {
        return new UpdateAliasPresenter(userManager, demoModeManager,
                user, confirmationMessageProvider);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment created without newInstance has no arguments. It fails here rather than later
        // with a missing user.
        if (getArguments() == null) {
            throw new IllegalArgumentException("No arguments provided!");
        }

        user = getArguments().getParcelable(USER);
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.SETTINGS_CHANGE_NAME;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.V20_NEW_NAME_TITLE);
        headerDetails.setText(R.string.V20_NEW_NAME_DESC);
        nextButton.setText(getResources().getString(R.string.GEN_BTN_CHANGE));
        nextLandscapeButton.setText(getResources().getString(R.string.GEN_BTN_CHANGE));
    }

    @Override
    public void onAliasSaved() {
        submit();
    }

    /**
     * Going back is the only step taken here after a save.
     */
    public void submit() {
        navigateBack();
    }
}
