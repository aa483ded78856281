/*
 * Confirms that enrolment is complete, with a header greeting the authenticated username. Both the
 * continue button and back go through one callback, finishEnrolment. It wipes the enrolment
 * params, tracks the event and opens MainActivity.
 */
package com.cydalia.mobiletoken.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.main.view.MainActivity;
import com.cydalia.ncc.NccButton;

import javax.inject.Inject;

import common.EnrolmentCompleteBaseActivity;
import core.TrackedScreen;
import core.TrackingParams;
import o.TwoChannelEnrolManager;

public class EnrolmentCompleteActivity extends EnrolmentCompleteBaseActivity
		implements TrackedScreen {

	@Inject public TwoChannelEnrolManager twoChannelEnrolManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enrolment_complete);
		// Registering this callback sends system back to finishEnrolment instead of just closing
		// the screen.
		getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				finishEnrolment();
			}
		});
		initLayout();
		initStatusBar();

		NccButton continueButton = (NccButton) findViewById(R.id.enrolment_complete_continue);
		updateHeader();
		continueButton.setOnClickListener(this::onContinueClick);
	}

	private void onContinueClick(View v) {
		// Dispatches back rather than calling finishEnrolment directly, so both paths share the
		// registered callback.
		getOnBackPressedDispatcher().onBackPressed();
	}

	private void updateHeader() {
		TextView header = findViewById(R.id.enrol_complete_header);
		String authenticatedUsername = twoChannelEnrolManager.getParams().getAuthenticatedUsername();
		// A missing username becomes an empty string, so the header never shows the text null.
		if (authenticatedUsername == null) authenticatedUsername = "";
		header.setText(getResources().getString(R.string.V08_ACT_OK_TITLE, authenticatedUsername));
	}

	private void finishEnrolment() {
		// The username is read before wipeParams so it can still be tracked afterwards; it is sent
		// only when non-null.
		String registeredUsername = twoChannelEnrolManager.getParams().getRegisteredUsername();
		twoChannelEnrolManager.wipeParams();

		trackEvent(TrackingElementId.ENROL_READY_CONTINUE, null,
				registeredUsername != null ? TrackingParams.fromUsername(registeredUsername) : null);

		startActivity(new Intent(this, MainActivity.class));
		// finish() keeps this screen off the back stack beneath MainActivity.
		finish();
	}

	@Override
	protected void onReleaseResources() {

	}

	@Override
	public TrackingScreenUri getTrackingScreen() {
		return TrackingScreenUri.ENROL_READY;
	}
}
