/*
 * Alias entry step of enrolment. It gives its injected enrolment manager and user manager to a
 * CreateAliasPresenter and fills the shared alias layout with the create-flow title, description
 * and Next labels. It then follows the presenter's callbacks: a saved alias leads to country
 * selection, and the presenter can instead route to the main screen or the user manager. Each
 * route finishes the host activity, so Back does not return to this screen.
 */
package com.cydalia.mobiletoken.alias.create.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.country.view.CountrySelectionActivity;
import com.cydalia.mobiletoken.main.view.MainActivity;
import com.cydalia.mobiletoken.usermanager.UserManagerActivity;

import javax.inject.Inject;

import app.CreateAliasBaseFragment;
import app.CreateAliasPresenter;
import app.CreateAliasView;
import o.MvpPresenter;
import o.TwoChannelEnrolManager;
import shared.UserManager;

public class CreateAliasFragment extends CreateAliasBaseFragment implements CreateAliasView {

    @Inject
    public TwoChannelEnrolManager twoChannelEnrolManager;
    @Inject
    public UserManager userManager;
    @Override
    public CreateAliasPresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Kept as a separate protected factory so a subclass can supply another presenter. It reads
     * the injected fields, which stay null until injection has run.
     */
    protected CreateAliasPresenter buildPresenter() {
        return new CreateAliasPresenter(twoChannelEnrolManager, userManager);
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.ENROL_USER_NAME;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.V07_NAME_TITLE);
        headerDetails.setText(R.string.V07_NAME_DESC);
        nextButton.setText(getResources().getString(R.string.GEN_BTN_NEXT));
        nextLandscapeButton.setText(getResources().getString(R.string.GEN_BTN_NEXT));
    }

    @Override
    public void onAliasSaved() {
        // The next screen is started before the host is finished, so the app keeps a visible
        // activity during the switch.
        CountrySelectionActivity.start(requireContext());
        finishActivity();
    }

    @Override
    public void navigateToMain() {
        startActivity(new Intent(requireContext(), MainActivity.class));
        finishActivity();
    }


    @Override
    public void navigateToUserManager() {
        UserManagerActivity.start(requireContext(), "full");
        finishActivity();
    }

}
