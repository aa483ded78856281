/*
 * Activity that starts a ChallengeController for the active user's token and, when an order result
 * comes back through its callback, alerts the user and moves on to one of two follow-up
 * activities. onCreate finds the active user, falling back to the first stored user, gets the
 * controllers through ReflectionHelper and registers itself as the token manager's callback. It
 * may also show a rating dialog driven by the "apprater" preferences. Each onResume calls
 * startChallenge, which checks the network before starting the token manager. Results arrive in
 * onOrderResult or onError, which share tokenManager, activeUser and the two dialog fields with
 * clearSession and onStop.
 */
package com.cydalia.mobiletoken.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.base.Throwables;
import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.model.GetOrderServiceResult;
import com.cydalia.mobiletoken.model.MTAError;

import java.util.List;

import o.AppSettings;
import o.ChallengeCallback;
import o.ChallengeController;
import o.DeveloperOptionsClickListener;
import o.ErrorDialogListener2;
import o.FlavorConfig;
import o.GoOfflineListener;
import o.NoThanksListener;
import o.RateDialogCancelListener;
import o.RateNowListener;
import o.ReflectionHelper;
import o.RemindLaterListener;
import o.TryAgainListener;
import o.UiUpdateRunnable;
import o.UserLayoutClickListener;

/**
 * Registered as the ChallengeCallback of the token manager in onCreate and onOrderResult, so that
 * manager reports back through onError and onOrderResult below.
 */
public class ChallengeActivity extends MTABaseActivity implements ChallengeCallback {

	/**
	 * User whose token drives this screen; resolved in onCreate, read by startChallenge and
	 * onOrderResult, and set to null by clearSession.
	 */
	private ActiveUser activeUser;

	public final int defaultState = 1;// 1 default state

	/**
	 * Controller returned by the static accessor of the class loaded in onCreate; it has this
	 * activity as its callback, gets a no-argument call in onStop and clearSession, and is set to
	 * null by clearSession, after which onOrderResult gets and registers it again.
	 */
	private ChallengeController tokenManager;
	/**
	 * Second controller, from a different class, that is given the token name in onCreate and each
	 * order result in onOrderResult.
	 */
	private ChallengeController challengeManager;
	private LinearLayout userLayout;

	/**
	 * Error dialog currently tracked; onError returns early while it is showing.
	 */
	private Dialog errorDialog = null;

    /**
     * Offline prompt built by showNetworkErrorDialog; dismissed in onResume, onStop, clearSession
     * and onDestroy.
     */
    private Dialog networkErrorDialog = null;
    // Sound player
	private MediaPlayer soundPlayer = null;

	/**
	 * Static access points that take the activity as an argument, letting code outside this class
	 * read its private fields or run its private steps.
	 */
	public static ActiveUser getActiveUser(ChallengeActivity activity) {
		return activity.activeUser;
	}

	public static ChallengeController getTokenManager(ChallengeActivity activity) {
		return activity.tokenManager;
	}

	public static void startChallenge(ChallengeActivity activity) {
		activity.startChallenge();
	}

	public static void keepScreenOn(ChallengeActivity activity) {
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	/**
	 * Stores the current time as the first-launch date only when none is stored yet (0 means
	 * absent), so repeated calls keep the earliest date; commit writes synchronously even when
	 * nothing changed.
	 */
	public static void saveFirstLaunchDate(ChallengeActivity activity) {
		SharedPreferences prefs = activity.getSharedPreferences("apprater", 0);
		SharedPreferences.Editor editor = prefs.edit();
		if (prefs.getLong("date_firstlaunch", 0L) == 0L) {
			editor.putLong("date_firstlaunch", System.currentTimeMillis());
		}
		editor.commit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Method.invoke wraps an exception thrown by the invoked method in
		// InvocationTargetException, so each inner catch rethrows the wrapped exception through
		// getCause; the outer catch passes any throwable on through sneakyThrow because onCreate
		// declares no checked exceptions.
		try {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.challenge_layout);
		
		// Setup the main title bar.
		View title = findViewById(R.id.titlebar_logo);
		title.setVisibility(View.VISIBLE);

		ImageButton menubutton = (ImageButton) findViewById(R.id.cydalia_button);
		menubutton.setImageResource(R.drawable.ic_menu_item); 
		menubutton.setTag("Settings");			
		menubutton.setVisibility(View.VISIBLE);
		
		// Shared token manager instance, with this activity as its callback
		try {
			// The static no-argument method of the loaded class returns the controller; the next
			// call registers this activity on it as callback, done here so it is in place before
			// onResume calls startChallenge.
			tokenManager = (ChallengeController) ReflectionHelper.loadClass("o.\u02e4").getMethod("\u02bb").invoke(null);
		} catch (Throwable e) {
			throw e.getCause();
		}
		try {
			ReflectionHelper.loadClass("o.\u02e4").getMethod("\u02ca", ChallengeCallback.class).invoke(tokenManager, this);
		} catch (Throwable e) {
			throw e.getCause();
		}
		try {
			challengeManager = (ChallengeController) ReflectionHelper.loadClass("o.\u150b").getMethod("\u02bb").invoke(null);
		} catch (Throwable e) {
			throw e.getCause();
		}
		userLayout = (LinearLayout) findViewById(R.id.userlayout);

		// Looks the active user up by the stored token serial; the user manager instance is
		// fetched anew before each call.
		String serialNo = AppSettings.getActiveToken();
		Object userManager;
		try {
			userManager = ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bb").invoke(null);
		} catch (Throwable e) {
			throw e.getCause();
		}
		try {
			activeUser = (ActiveUser) ReflectionHelper.loadClass("o.\u1551").getMethod("\u141d", String.class).invoke(userManager, serialNo);
		} catch (Throwable e) {
			throw e.getCause();
		}
		// Fall back to the first stored user
		if (activeUser == null) {
			try {
				userManager = ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bb").invoke(null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			List<?> users;
			try {
				users = (List<?>) ReflectionHelper.loadClass("o.\u1551").getMethod("\u1fbe").invoke(userManager);
			} catch (Throwable e) {
				throw e.getCause();
			}
			// Requires at least one stored user, since get(0) throws on an empty list; the chosen
			// user's token name becomes the stored active token so later launches find it
			// directly.
			activeUser = (ActiveUser) users.get(0);
			AppSettings.setActiveToken(activeUser.getTokenName());
		}

		String countryCode = activeUser.getCountryCode();
		
		TextView challengeText1 = (TextView) findViewById(R.id.no_challenge1);
		TextView challengeText2 = (TextView) findViewById(R.id.no_challenge2);

		// Texts are looked up per country: a user with country code CC reads the keys
		// V09_MAIN_NO_CHALLENGES_1_CC and V09_MAIN_NO_CHALLENGES_2_CC.
		challengeText1.setText(AppSettings
				.getLocalizedText("V09_MAIN_NO_CHALLENGES_1_" + countryCode));
		challengeText2.setText(AppSettings
				.getLocalizedText("V09_MAIN_NO_CHALLENGES_2_" + countryCode));
		try {
			userManager = ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bb").invoke(null);
		} catch (Throwable e) {
			throw e.getCause();
		}
		int size;
		try {
			// Number returned by the user manager; the user row is shown only when it is above 1,
			// so with a single user the alias stays hidden.
			size = (Integer) ReflectionHelper.loadClass("o.\u1551").getMethod("\u02c8").invoke(userManager);
		} catch (Throwable e) {
			throw e.getCause();
		}
		if (size > 1) {
			userLayout.setVisibility(View.VISIBLE);
			TextView tv = (TextView) findViewById(R.id.user);
			tv.setText(activeUser.getUserNameAlias());
		}

		try {
			// Calls a no-argument method on the challenge controller, then passes it the active
			// user's token name, in that order.
			ReflectionHelper.loadClass("o.\u150b").getMethod("\u02bc").invoke(challengeManager);
		} catch (Throwable e) {
			throw e.getCause();
		}
		String tokenName = activeUser.getTokenName();
		try {
			ReflectionHelper.loadClass("o.\u150b").getMethod("\u02ca", String.class).invoke(challengeManager, tokenName);
		} catch (Throwable e) {
			throw e.getCause();
		}
		
		SharedPreferences prefs = getSharedPreferences("apprater", 0);
		
		// A missing internal flag counts the same as YES, so the rating checks run unless the flag
		// holds another value; a stored appversion also skips them.
		String internal = prefs.getString("internal", null);
    	if(internal==null || internal.equalsIgnoreCase("YES"))
    	{
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		prefs = getSharedPreferences("apprater", 0);
		String appVersion = prefs.getString("appversion", null);
		if(appVersion==null)
		{
			Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
			Long launch_count = prefs.getLong("launch_count", 0);
			
			//Condition check for 5 launch happened or week passed
	        if (date_firstLaunch != 0) {
	            // Seven days are 7*24*60*60*1000 = 604,800,000 ms, which still fits in int; with a
	            // first-launch date t stored, the dialog shows on any launch from t + 604800000
	            // onward.
	            if (System.currentTimeMillis() >= date_firstLaunch +7*24*60*60*1000) {
	          	  showRateDialog(prefs);
	            }
	        } 
	        else if (launch_count >= 5) {
	      	   showRateDialog(prefs);
	        } 		  
		}
		
    	}
		userLayout.setOnClickListener(new UserLayoutClickListener(this));

		Object eventLogManager;
		try {
			// Fetches another instance through its static accessor and calls a no-argument method
			// on it; any failure ends onCreate through the outer catch.
			eventLogManager = ReflectionHelper.loadClass("o.\ufe78").getMethod("\u02bb").invoke(null);
		} catch (Throwable e) {
			throw e.getCause();
		}
		try {
			ReflectionHelper.loadClass("o.\ufe78").getMethod("\u02bf").invoke(eventLogManager);
		} catch (Throwable e) {
			throw e.getCause();
		}
		
		/**
		 * Hide the developer options button for the demo and test product types, show it otherwise
		 */
		Button showOptions = (Button)findViewById(R.id.developerOptionButton);
		
		if(FlavorConfig.productType == FlavorConfig.ProductType.DEMO || FlavorConfig.productType == FlavorConfig.ProductType.TEST){
			showOptions.setVisibility(View.GONE);
		}else{
			showOptions.setVisibility(View.VISIBLE);
		}
		
		showOptions.setOnClickListener(new DeveloperOptionsClickListener(ChallengeActivity.this));
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	
	private void startChallenge() {
		try {

		// Without network the screen must not stay awake, so the flag is cleared and the offline
		// prompt shown instead of starting the controller.
		if (!AppSettings.isNetworkAvailable()) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			showNetworkErrorDialog();
			return;
		}

		// Keeps the display on while the controller runs; onError and the no-network path clear
		// the flag again.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		Object sharedTokenManager;
		try {
			sharedTokenManager = ReflectionHelper.loadClass("o.\u02e4").getMethod("\u02bb").invoke(null);
		} catch (Throwable e) {
			throw e.getCause();
		}
		// The token key goes to the instance from the static accessor, while the following
		// no-argument call goes to the tokenManager field, which clearSession sets to null.
		String tokenKey = activeUser.getTokenKey();
		try {
			ReflectionHelper.loadClass("o.\u02e4").getMethod("\u02ca", String.class).invoke(sharedTokenManager, tokenKey);
		} catch (Throwable e) {
			throw e.getCause();
		}
		pendingTokenManager = tokenManager;
		try {
			ReflectionHelper.loadClass("o.\u02e4").getMethod("\u02cb").invoke(tokenManager);
		} catch (Throwable e) {
			throw e.getCause();
		}

		// Posts the UI update to the main thread; runOnUiThread runs it right away when already
		// called there, as from onResume.
		runOnUiThread(new UiUpdateRunnable(ChallengeActivity.this));	
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}
	
	@SuppressLint("InlinedApi")
	private void showNetworkErrorDialog() {

		// Clear any pending launch state
		if (AppSettings.pendingLaunchData != null)
			AppSettings.pendingLaunchData = null;
		if (AppSettings.pendingLaunchAction != null)
			AppSettings.pendingLaunchAction = null;
		if (AppSettings.pendingLaunchSource != null)
			AppSettings.pendingLaunchSource = null;

		// Dismisses a visible error dialog so the network prompt does not stack on it.
		if (errorDialog != null && errorDialog.isShowing()) {
			errorDialog.dismiss();
		}
		AlertDialog.Builder builder = null;

		// API 11 and newer get the Holo Light dialog theme through a ContextThemeWrapper; older
		// versions use the activity's own theme.
		if (android.os.Build.VERSION.SDK_INT >= 11)

		{
			builder = new AlertDialog.Builder(
					new ContextThemeWrapper(this,
							android.R.style.Theme_Holo_Light_Dialog));
		} else {
			// Pre-Honeycomb
			builder = new AlertDialog.Builder(this);
		}

		// Not cancelable, so the user has to choose Go offline or Try again; each choice is
		// handled by its listener, which gets this activity.
		builder.setMessage(strings.getString(R.string.GEN_ERR_NETWORK))
				.setCancelable(false)

				.setPositiveButton(strings.getString(R.string.GEN_BTN_GO_OFFLINE),
						new GoOfflineListener(ChallengeActivity.this))

				.setNegativeButton(strings.getString(R.string.GEN_BTN_TRY_AGAIN),
						new TryAgainListener(ChallengeActivity.this));

		networkErrorDialog = builder.create();

		networkErrorDialog.show();

		
	}

	@Override
	protected final void clearSession() {
		try {

		// Drops the user and closes both dialogs before the controller calls, so no dialog
		// outlives the session.
		activeUser = null;

		// error dialog
		if (networkErrorDialog != null) {
			networkErrorDialog.dismiss();
		}
		networkErrorDialog = null;

		if (errorDialog != null) {
			errorDialog.dismiss();
		}
		errorDialog = null;

		// token manager
		if (tokenManager != null) {
			// Makes the same no-argument call as onStop and then a second one before the reference
			// is dropped; a later onOrderResult gets and registers a controller again.
			try {
				ReflectionHelper.loadClass("o.\u02e4").getMethod("\u02cb").invoke(tokenManager);
			} catch (Throwable e) {
				throw e.getCause();
			}
			try {
				ReflectionHelper.loadClass("o.\u02e4").getMethod("\u02bc").invoke(tokenManager);
			} catch (Throwable e) {
				throw e.getCause();
			}
		}
		tokenManager = null;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	@Override
	protected void onDestroy() {

		// Showing dialogs are dismissed before the window goes away, which Android otherwise
		// reports as a leaked window.
		if (networkErrorDialog != null && networkErrorDialog.isShowing()) {
			networkErrorDialog.dismiss();
		}
		networkErrorDialog = null;

		if (errorDialog != null && errorDialog.isShowing()) {
			errorDialog.dismiss();
		}
		errorDialog = null;
		super.onDestroy();

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Closes a prompt left from before, then restarts the flow so each return to the
		// foreground checks the network again; a new prompt is built if it is still missing.
		if (networkErrorDialog != null){
			networkErrorDialog.dismiss();
		}
		startChallenge();
	}

	@Override
	protected void onStop()

	{
		try {
		super.onStop();

		// Same no-argument call on the controller as the last step of startChallenge and in
		// clearSession; the null check covers a session already cleared.
		if (tokenManager != null) {
			try {
				ReflectionHelper.loadClass("o.\u02e4").getMethod("\u02cb").invoke(tokenManager);
			} catch (Throwable e) {
				throw e.getCause();
			}
		}

		if (networkErrorDialog != null){
			networkErrorDialog.dismiss();
		}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}

	}

	@Override
	public final void onError(MTAError mtaError) throws Throwable {

		// The user count read below is the same value onCreate compares with 1, and is passed to
		// the dialog listener as showVersion.
		String message = mtaError.getMessage();
		Object userManager;
		try {
			userManager = ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bb").invoke(null);
		} catch (Throwable e) {
			throw e.getCause();
		}
		int showVersion;
		try {
			showVersion = (Integer) ReflectionHelper.loadClass("o.\u1551").getMethod("\u02c8").invoke(userManager);
		} catch (Throwable e) {
			throw e.getCause();
		}
		// Code -21 replaces the message with text from the token manager and then reaches the
		// default dialog; code -7 without network shows the offline prompt instead and returns
		// before the one-dialog check.
		if (mtaError.getErrorCode() == -21) {
			try {
				message = (String) ReflectionHelper.loadClass("o.\u02e4").getMethod("\u1fbe").invoke(tokenManager);
			} catch (Throwable e) {
				throw e.getCause();
			}
		} else if (mtaError.getErrorCode() == -7 && !AppSettings.isNetworkAvailable()) {
			// No network: offer the offline mode.
			showNetworkErrorDialog();
			return;
		}
		ErrorDialogListener2 listener = new ErrorDialogListener2(
				ChallengeActivity.this, showVersion, mtaError);
		// The screen may sleep again once an error is reported, even if the dialog below is
		// skipped.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// A visible error dialog makes this call return without showing another.
		if (errorDialog != null && errorDialog.isShowing()) {
			return;
		}

		if (AppSettings.pendingLaunchData != null)
			AppSettings.pendingLaunchData = null;
		if (AppSettings.pendingLaunchAction != null)
			AppSettings.pendingLaunchAction = null;
		if (AppSettings.pendingLaunchSource != null)
			AppSettings.pendingLaunchSource = null;
		// Each case picks a button label: -17 take over, -37 OK with text from the token manager,
		// -38 OK with the locked text, -15 reconnect; any other code, -21 included, uses
		// AppSettings.showErrorDialog. All assign errorDialog so the check above sees it.
		switch (mtaError.getErrorCode()) {
		case -17: {
			errorDialog = createErrorDialog(R.string.GEN_BTN_TAKE_OVER, message, listener);
			return;
		}
		case -37: {
			try {
				message = (String) ReflectionHelper.loadClass("o.\u02e4").getMethod("\u02be").invoke(tokenManager);
			} catch (Throwable e) {
				throw e.getCause();
			}
			errorDialog = createErrorDialog(R.string.GEN_BTN_OK, message, listener);
			return;
		}

		case -38: {
			message = this.getResources()
					.getString(R.string.V09_TOKEN_LOCKED);
			errorDialog = createErrorDialog(R.string.GEN_BTN_OK, message, listener);
			return;
		}
		case -15: {
			errorDialog = createErrorDialog(R.string.GEN_BTN_RECONNECT, message, listener);
			return;
		}
		default:
			errorDialog = AppSettings.showErrorDialog(ChallengeActivity.this,
					message, listener);
			break;
		}

	}

	@Override
	public final void onOrderResult(GetOrderServiceResult result) throws Throwable {

		// Both controllers are fetched again when missing; clearSession sets tokenManager to null,
		// so the callback registration is repeated with it.
		if (challengeManager == null) {
			try {
				challengeManager = (ChallengeController) ReflectionHelper.loadClass("o.\u150b").getMethod("\u02bb").invoke(null);
			} catch (Throwable e) {
				throw e.getCause();
			}
		}
		try {
			ReflectionHelper.loadClass("o.\u150b").getMethod("\u02ca", GetOrderServiceResult.class).invoke(challengeManager, result);
		} catch (Throwable e) {
			throw e.getCause();
		}

		if (tokenManager == null) {
			try {
				tokenManager = (ChallengeController) ReflectionHelper.loadClass("o.\u02e4").getMethod("\u02bb").invoke(null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			try {
				ReflectionHelper.loadClass("o.\u02e4").getMethod("\u02ca", ChallengeCallback.class).invoke(tokenManager, this);
			} catch (Throwable e) {
				throw e.getCause();
			}
		}
		try {
			ReflectionHelper.loadClass("o.\u02e4").getMethod("\u037a").invoke(tokenManager);
		} catch (Throwable e) {
			throw e.getCause();
		}

		boolean sound = false;
		boolean vibrate = false;

		// A pending confirm action silences the alert; otherwise the ringer mode decides: silent
		// gives neither, vibrate gives vibration only, normal gives both, and any other mode keeps
		// both false.
		if ("confirm".equalsIgnoreCase(AppSettings.pendingLaunchAction)) {

			sound = false;
			vibrate = false;

		} else {
			AudioManager audiomanager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
			// mode can be RINGER_MODE_NORMAL or RINGER_MODE_SILENT or RINGER_MODE_VIBRATE
			switch (audiomanager.getRingerMode()) {
			case AudioManager.RINGER_MODE_SILENT:
				sound = false;
				vibrate = false;
				break;
			case AudioManager.RINGER_MODE_NORMAL:
				sound = true;
				vibrate = true;
				break;
			case AudioManager.RINGER_MODE_VIBRATE:
				sound = false;
				vibrate = true;
				break;
			}
		}

		if (vibrate) {
			Vibrator vibratorSrvc = (Vibrator) ChallengeActivity.this
					.getSystemService(Context.VIBRATOR_SERVICE);
			// Vibrates for 1000 ms.
			vibratorSrvc.vibrate(1000);
		}

		// Sound also needs the user's own sound flag; an exception while creating or starting the
		// player is caught so the screen change still happens.
		if (sound && activeUser.getSoundFlag()) {

			try {
				soundPlayer = MediaPlayer.create(ChallengeActivity.this,
						R.raw.marimba_cloth01);
				soundPlayer.start();
			} catch (Exception e) {
				Throwables.getStackTraceAsString(e);
			}
		}

		Intent intent;
		String orderResult = result.getResult();
		// A result of XCONFIRM, in any letter case, opens ExtraChallengeOnlineActivity; every
		// other value, null included, opens OnlinePinActivity.
		if ("XCONFIRM".equalsIgnoreCase(orderResult)) {
			intent = new Intent(ChallengeActivity.this,ExtraChallengeOnlineActivity.class);
		} else {
			intent = new Intent(ChallengeActivity.this, OnlinePinActivity.class);
		}
		startActivity(intent);
		// Finishing removes this activity from the back stack, so Back from the next screen does
		// not return here.
		finish();
	}

	/**
	 * Builds and shows an alert with an HTML-formatted message and one positive button; Back
	 * cancels it but a touch outside does not. The shown dialog is returned so onError can track
	 * it in errorDialog.
	 */
	@SuppressLint("InlinedApi")
	private AlertDialog createErrorDialog(int buttonMessage, String message,
			ErrorDialogListener2 listener) {
		AlertDialog.Builder builder = null;

		if (android.os.Build.VERSION.SDK_INT >= 11)

		{
			builder = new AlertDialog.Builder(
					new ContextThemeWrapper(this,
							android.R.style.Theme_Holo_Light_Dialog));
		} else {
			// Pre-Honeycomb
			builder = new AlertDialog.Builder(this);
		}

		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setMessage(Html.fromHtml(message));
		builder.setCancelable(true);
		builder.setPositiveButton(getString(buttonMessage), listener);
		AlertDialog alert = builder.create();
		alert.setCanceledOnTouchOutside(false);
		alert.show();

		return alert;
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();
		AppSettings.handleBackPressed();

	}
	/**
	 * Shows the custom rating dialog, marking AppSettings.rateDialogShown first; its three buttons
	 * and the cancel listener share the same preferences and editor.
	 */
	private void showRateDialog(SharedPreferences pref){
		
    	
    	final SharedPreferences prefs = pref;
    	AppSettings.rateDialogShown=true;
	       final SharedPreferences.Editor editor = pref.edit();

	      final Dialog dialog = new Dialog(ChallengeActivity.this);
	       // The title feature must be requested before setContentView.
	       dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	       dialog.setContentView(R.layout.rate_dialog);
	       // Not cancelable by touching outside
	       dialog.setCanceledOnTouchOutside(false);
	      
	       Button btnRate = (Button) dialog.findViewById(R.id.rate_now_btn);
	       Button btnCnclRate = (Button) dialog.findViewById(R.id.remind_later_btn);
	       Button btnNoThanks = (Button) dialog.findViewById(R.id.no_thanks_btn);
	      
	      
	       // With a nonzero launch count the first-launch date is removed, so later checks in
	       // onCreate take the launch-count path: with a count of 3, for example, the next launch
	       // finds date 0 and shows nothing while the count stays below 5.
	       if(pref.getLong("launch_count", 0)!=0)
	       {
	    	 editor.remove("date_firstlaunch").commit();
	       }
	      
	       btnRate.setOnClickListener(new RateNowListener(ChallengeActivity.this,editor,prefs,dialog));
	       btnCnclRate.setOnClickListener(new RemindLaterListener(ChallengeActivity.this,prefs,editor,dialog));
	       btnNoThanks.setOnClickListener(new NoThanksListener(ChallengeActivity.this,editor,prefs,dialog));
	       dialog.setOnCancelListener(new RateDialogCancelListener(ChallengeActivity.this,prefs,editor));

	       dialog.show();      
	   }

	// Rethrows a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the compiler demands no throws
		// clause; the cast is erased at runtime and the original throwable, checked or not,
		// propagates unchanged. The RuntimeException return type only lets callers write throw
		// sneakyThrow(x).
		throw (T) thrown;
	}
}
