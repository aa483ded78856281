/*
 * Collects a PIN for an offline challenge and passes the resulting one-time password to
 * OfflineOTPActivity. onCreate builds the PIN view inside pin_main_layout, gets a
 * ChallengeController from a reflective static call and registers this activity as its
 * OtpCallback. initPinChallenge then makes four calls to the controller, in order: the entered
 * PIN, the selected token name from the intent, the offline PIN type, and finally a call with no
 * arguments. The controller reports back through onOtpGenerated. The entered PIN is cleared on
 * pause and when focus is lost while no dialog shows, and releaseResources releases the view.
 */
package com.cydalia.mobiletoken.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cydalia.mobiletoken.R;

import java.io.Serializable;

import o.AppUtils;
import o.ChallengeController;
import o.ClassLookup;
import o.OtpCallback;
import o.PinData;
import o.PinErrorDialogListener;
import o.PinInputController;
import o.PinSubmitClickListener;
import o.ufe78;

public class OfflineChallengePinActivty extends MTABaseActivity implements OtpCallback {
	/**
	 * Assigned in onCreate, so initPinChallenge and onOtpGenerated must only run after onCreate
	 * has completed.
	 */
	private ChallengeController pinHandler;
	private LinearLayout pinLayout;
	private PinInputController pinView;

	/**
	 * Resets the view for pin dialog and initialises <br>
	 * the respective pin controller to handle pin challenge <br>
	 * and to update its challenge data values.
	 */
	public static void initPinChallenge(OfflineChallengePinActivty activity) {
		try {
			activity.handled = false;
			activity.resetPinState();
			activity.pinHandlerBackup = activity.pinHandler;

			ChallengeController handler = activity.pinHandler;
			// The controller receives a clone, not the view's own PinData object.
			PinData pinData = activity.pinView.pinData.clone();
			try {
				Object[] args = {pinData};
				// All four calls use the same method name; the overload is picked by parameter
				// type: PinData, String, int, then no parameters.
				ClassLookup.find("o.\ufe78").getMethod("\u02ca", PinData.class).invoke(handler, args);
			} catch (Throwable e) {
				// Unwraps the exception thrown by the reflected call
				throw e.getCause();
			}
			ChallengeController tokenHandler = activity.pinHandler;
			String tokenName = activity.getIntent().getStringExtra("key_selected_user_token_name");
			try {
				Object[] args = {tokenName};
				ClassLookup.find("o.\ufe78").getMethod("\u02ca", String.class).invoke(tokenHandler, args);
			} catch (Throwable e) {
				throw e.getCause();
			}
			ChallengeController typeHandler = activity.pinHandler;
			int pinType = ufe78.PinType.OFFLINE;
			try {
				// The int is boxed into the argument array, and invoke unboxes it again to match
				// the int.class overload.
				Object[] args = {pinType};
				ClassLookup.find("o.\ufe78").getMethod("\u02ca", int.class).invoke(typeHandler, args);
			} catch (Throwable e) {
				throw e.getCause();
			}
			ChallengeController startHandler = activity.pinHandler;
			try {
				// The no-argument overload comes last, after the PIN, the token name and the type
				// have been supplied.
				ClassLookup.find("o.\ufe78").getMethod("\u02ca", null).invoke(startHandler, null);
				return;
			} catch (Throwable e) {
				throw e.getCause();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			// Setting Title bar
			setContentView(R.layout.pin_main_layout);
			findViewById(R.id.titlebar_logo).setVisibility(View.VISIBLE);

			pinLayout = ((LinearLayout) findViewById(R.id.pin_main_layout));

			/**
			 * Inflating the pin layout to display according to the challenge type
			 */
			pinView = new PinInputController(this);
			pinLayout
					.addView(pinView.createPinView(
							context.getString(R.string.V25_OFFLINE_CHALLENGE_PIN_TITLE),
							context.getString(R.string.V25_OFFLINE_CHALLENGE_PIN_DESC),
							context.getColor(android.R.color.black), View.GONE));
			ChallengeController controller;
			try {
				// The same static call is used in OfflineModeActivity, so both screens work with
				// whatever instance it returns.
				controller = (ChallengeController) ClassLookup.find("o.\ufe78").getMethod("\u02bb", null).invoke(null, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			pinHandler = controller;

			ChallengeController handler = pinHandler;
			try {
				Object[] args = {this};
				// Registers this activity so that the controller's result arrives in
				// onOtpGenerated.
				ClassLookup.find("o.\ufe78").getMethod("\u02ca", OtpCallback.class).invoke(handler, args);
			} catch (Throwable e) {
				throw e.getCause();
			}
			pinView.submitButton
					.setOnClickListener(new PinSubmitClickListener(
							OfflineChallengePinActivty.this));

		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (pinView != null) {
			// Clears the entered digits whenever the screen leaves the foreground.
			pinView.clearPin();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (getResources().getBoolean(R.bool.isTablet)) {
			float px = getResources().getDimension(R.dimen.pageMargin);
			// Divides pixels by density; for example, 48 px at density 2.0 gives 24, which is used
			// as the left and right padding.
			int dips = (int) (px / getResources().getDisplayMetrics().density);
			LinearLayout pinMain = (LinearLayout) findViewById(R.id.pin_main_layout);
			if (pinMain != null) {
				pinMain.setPadding(dips, 0, dips, 0);
			}
		}
	}

	public final void keyboardClickListener(View view) throws Throwable {
		if (pinView != null) {
			pinView.onKeyClick(view);
		}
	}

	@Override
	protected final void releaseResources() {
		if (pinView != null) {
			// The view is released first and then dropped, so later null checks on pinView skip
			// any work.
			pinView.release();
		}
		pinView = null;
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public final void onOtpGenerated(String generatedOTP) throws Throwable {
		// The dialog is dismissed before either branch runs.
		dismissDialog();
		if (generatedOTP != null) {
			// A non-null OTP moves on to OfflineOTPActivity together with the domain type read
			// from the controller; a null OTP shows an error dialog and keeps this screen.
			final Intent intent = new Intent(this, OfflineOTPActivity.class);
			intent.putExtra("key_offline_login_generated_otp", generatedOTP);
			ChallengeController handler = pinHandler;
			Serializable domainType;
			try {
				domainType = (Serializable) ClassLookup.find("o.\ufe78").getMethod("\u02bc", null).invoke(handler, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			intent.putExtra("key_current_domain_type", domainType);
			startActivity(intent);
			// Finishing keeps this PIN screen out of the back stack behind the OTP screen.
			finish();
		} else {
			AppUtils.showErrorDialog(this, getString(R.string.GEN_ERR_FINGERPRINT),
					new PinErrorDialogListener(this));
		}
		ChallengeController handler = pinHandler;
		try {
			// This no-argument call runs after both branches, once the OTP has been handled or the
			// error shown.
			ClassLookup.find("o.\ufe78").getMethod("\u02bf", null).invoke(handler, null);
			return;
		} catch (Throwable e) {
			throw e.getCause();
		}
	}

	/**
	 * Clears the entered pin when the window loses focus <br>
	 * while no dialog is showing.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The dialog check keeps the PIN while this activity's own dialog holds focus.
		if (!hasFocus && (dialog == null || !dialog.isShowing())) {
			if (pinView != null) {
				pinView.clearPin();
			}
		}
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the throwable leaves exactly as it was caught.
		throw (T) thrown;
	}
}
