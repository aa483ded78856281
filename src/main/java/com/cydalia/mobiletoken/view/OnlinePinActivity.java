/*
 * Shows an order's title and HTML text above a PIN keypad. When four PIN bytes are typed and the
 * shared challenge controller is not in the online state, it passes the PIN to that controller and
 * issues a submit request. onCreate fetches the controller through ReflectionHelper and registers
 * this activity as its ConfirmationListener. onSuccess, onError, handleErrorCode and back-press
 * all react to outcomes, and most of them end in handleResult. handleResult reads the pending URL
 * and dialog type kept in AppSettings and then opens a link, returns RESULT_OK, or moves on to
 * ChallengeActivity. Static helpers let listener and runnable classes reach private state and
 * methods.
 */
package com.cydalia.mobiletoken.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.model.GetOrderServiceResult;
import com.cydalia.mobiletoken.model.MTAError;

import o.AppSettings;
import o.ChallengeController;
import o.ConfirmationListener;
import o.DelayedRetryRunnable;
import o.ErrorDialogListener;
import o.ErrorRetryListener;
import o.FlowListener;
import o.NetworkRetryCallback;
import o.OnlinePinSession;
import o.OnlinePinWebViewClient;
import o.OrderTextLongClickListener;
import o.PinCode;
import o.PinInputController;
import o.ReflectionHelper;
import o.RefreshOrderRunnable;
import o.u150b;

public class OnlinePinActivity extends MTABaseActivity implements ConfirmationListener, FlowListener {

	public LinearLayout onlinePinLayout;
	/**
	 * Created in onCreate, given the user's token key in onResume, stopped in onStop and fully
	 * detached in releaseResources.
	 */
	private OnlinePinSession onlinePinState;
	private PinInputController pinInput;
	/**
	 * Counts order-refresh attempts for handleErrorCode's limit against maxRetries; reset to 0 by
	 * releaseResources.
	 */
	private int retryCount = 0;
	private static int maxRetries = 3;
	/**
	 * When true, handleResult skips the success message before moving to the challenge screen.
	 */
	private boolean cancelled = false;
	private ChallengeController challengeHandler;
	private final int invalidIndex = -1;

	public static void callHandleResult(OnlinePinActivity activity) {
		activity.handleResult();
	}

	/**
	 * Repeats the tail of onResume, and each call raises retryCount toward the maxRetries limit.
	 */
	public static void retryOrderRefresh(OnlinePinActivity activity) {
		activity.retryCount++;
		activity.currentTask = activity.onlinePinState;
		activity.runOnUiThread(new RefreshOrderRunnable(activity));
	}

	public static PinInputController getPinInput(OnlinePinActivity activity) {
		return activity.pinInput;
	}

	public static OnlinePinSession getOnlinePinState(OnlinePinActivity activity) {
		return activity.onlinePinState;
	}

	public static void callOpenChallengeScreen(OnlinePinActivity activity) {
		activity.openChallengeScreen();
	}

	/**
	 * Sends the cancel request constant to the controller, then invokes its no-argument method, in
	 * the same set-then-run order as onBackPressed.
	 */
	public static void cancelChallenge(OnlinePinActivity activity) {
		try {
			ChallengeController controller = activity.challengeHandler;
			int request = u150b.PinConstants.cancelRequest;
			try {
				Object[] args = {request};
				ReflectionHelper.loadClass("o.\u150b").getMethod("\u02ca", int.class).invoke(controller, args);
			} catch (Throwable e) {
				// Method.invoke wraps any exception thrown by the target in
				// InvocationTargetException, so getCause rethrows the target's own exception.
				throw e.getCause();
			}
			ChallengeController startController = activity.challengeHandler;
			try {
				ReflectionHelper.loadClass("o.\u150b").getMethod("\u02ca", null).invoke(startController, null);
				return;
			} catch (Throwable e) {
				throw e.getCause();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Always returns true after setting the flag.
	 */
	public static boolean markCancelled(OnlinePinActivity activity) {
		activity.cancelled = true;
		return true;
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final View contentView = inflater.inflate(R.layout.online_pin_layout, null);

			findViewById(R.id.titlebar_logo).setVisibility(View.VISIBLE);
			ChallengeController sharedController;
			try {
				sharedController = (ChallengeController) ReflectionHelper.loadClass("o.\u150b").getMethod("\u02bb", null).invoke(null, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			challengeHandler = sharedController;
			// The same online check appears in releaseResources and keyboardClickListener; here it
			// runs on the controller before a fresh session is created.
			if (challengeHandler.state != null && challengeHandler.state.online) {
				try {
					ReflectionHelper.loadClass("o.\u150b").getMethod("\u02cb", null).invoke(challengeHandler, null);
				} catch (Throwable e) {
					throw e.getCause();
				}
			}
			onlinePinState = OnlinePinSession.create();
			onlinePinState.owner = this;
			try {
				// Registers this activity with the controller as its ConfirmationListener.
				Object[] args = {this};
				ReflectionHelper.loadClass("o.\u150b").getMethod("\u02ca", ConfirmationListener.class).invoke(challengeHandler, args);
			} catch (Throwable e) {
				throw e.getCause();
			}
			onlinePinLayout = (LinearLayout) contentView.findViewById(R.id.online_pin_layout);

			final TextView oPinText = (TextView) contentView.findViewById(R.id.pinCodeHeaderOnline);
			GetOrderServiceResult titleOrder;
			try {
				titleOrder = (GetOrderServiceResult) ReflectionHelper.loadClass("o.\u150b").getMethod("\u02bd", null)
						.invoke(challengeHandler, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			oPinText.setText(titleOrder.getOrderTitle());
			// Both headers start invisible and are passed to the web view client set below.
			oPinText.setVisibility(View.INVISIBLE);
			final TextView pinText = (TextView) contentView.findViewById(R.id.pinCodeHeader);
			pinText.setVisibility(View.INVISIBLE);

			final WebView orderTxtView = (WebView) contentView.findViewById(R.id.pinOnlineWB);
			WebSettings orderTxtSettings = orderTxtView.getSettings();
			orderTxtSettings.setDefaultTextEncodingName("utf-8");
			// setLayerType exists only from API 11, so older devices skip it; the NewApi
			// suppression on onCreate covers this call.
			if (Build.VERSION.SDK_INT >= 11) {
				orderTxtView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
			orderTxtView.setOnLongClickListener(new OrderTextLongClickListener(this));
			GetOrderServiceResult textOrder;
			try {
				textOrder = (GetOrderServiceResult) ReflectionHelper.loadClass("o.\u150b").getMethod("\u02bd", null)
						.invoke(challengeHandler, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			orderTxtView.loadDataWithBaseURL(null, textOrder.getOrderText(), "text/html", "utf-8", null);

			// The keypad starts active with an empty PIN before any key press.
			this.pinInput = new PinInputController(this);
			pinInput.active = true;
			pinInput.clearInput();

			orderTxtView.setWebViewClient(new OnlinePinWebViewClient(this, oPinText, pinText));

			// Tablets get a larger default font of 19 for the order text.
			if(getResources().getBoolean(R.bool.isTablet))
				orderTxtSettings.setDefaultFontSize(19);

			setContentCustomView(contentView);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	protected final void releaseResources() {
		try {
			if(this.pinInput != null){
				this.pinInput.release();
			}
			this.pinInput = null;
			if(challengeHandler != null)
				if (challengeHandler.state != null && challengeHandler.state.online) {
					try {
						ReflectionHelper.loadClass("o.\u150b").getMethod("\u02cb", null).invoke(challengeHandler, null);
					} catch (Throwable e) {
						throw e.getCause();
					}
				}
			if (this.onlinePinState != null) {
				this.onlinePinState.stop();
				this.onlinePinState.pinView = null;
				this.onlinePinState.tokenKey = null;
				this.onlinePinState.owner = null;
			}
			this.onlinePinState = null;
			this.retryCount = 0;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	protected void onResume() {
		try {
			super.onResume();
			final OnlinePinSession session = this.onlinePinState;
			Object userManager;
			try {
				userManager = ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			final String userId = AppSettings.getUserId();
			final ActiveUser user;
			try {
				Object[] args = {userId};
				user = (ActiveUser) ReflectionHelper.loadClass("o.\u1551").getMethod("\u141d", String.class).invoke(userManager, args);
			} catch (Throwable e) {
				throw e.getCause();
			}
			session.tokenKey = user.getTokenKey();
			retryCount++;
			// currentTask, a base-class field, points at the session here; keyboardClickListener
			// later points it at the controller.
			currentTask = onlinePinState;
			runOnUiThread(new RefreshOrderRunnable(this));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	protected void onPause() {
		// Clears any partly typed PIN when the screen leaves the foreground.
		super.onPause();
		if(pinInput != null)
			this.pinInput.clearInput();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// On tablets only, the page margin in pixels is divided by density; for example, a margin
		// of 32 px at density 2.0 gives a padding of 16 on each side.
		if(getResources().getBoolean(R.bool.isTablet)){
			float ratio = getResources().getDisplayMetrics().density;
			float marginPx = getResources().getDimension(R.dimen.pageMargin);
			int paddingSides = (int) (marginPx / ratio);

			LinearLayout rootLayout = (LinearLayout) this.findViewById(R.id.online_pin_layout);
			if(rootLayout != null){
				rootLayout.setPadding(paddingSides, 0, paddingSides, 0);
			}
		}
	}

	/**
	 * Routes each key to the keypad and submits only when the key is not back, the PIN holds
	 * exactly 4 bytes and the controller state is null or not online. For example, the third digit
	 * gives 3 bytes and does nothing, while the fourth triggers submission. Without a network, a
	 * dialog with NetworkRetryCallback is shown and nothing is sent.
	 */
	public final void keyboardClickListener(final View v) throws Throwable {
		if(this.pinInput != null){
			this.pinInput.onKey(v);
			if(v.getId()!= R.id.keyback && pinInput.pin != null && pinInput.pin.toByteArray().length == 4
					&& (challengeHandler.state == null || !challengeHandler.state.online)){
				if(!AppSettings.isNetworkAvailable()){
					final NetworkRetryCallback networkCallback = new NetworkRetryCallback(this);
					AppSettings.showDialog(this, getString(R.string.GEN_ERR_NETWORK), networkCallback);
				}else{
					final ChallengeController controller = challengeHandler;
					// Passes pinInput.pin.clone() to the controller rather than the live
					// pinInput.pin object.
					final PinCode pinCopy = pinInput.pin.clone();
					try {
						Object[] args = {pinCopy};
						ReflectionHelper.loadClass("o.\u150b").getMethod("\u02ca", PinCode.class).invoke(controller, args);
					} catch (Throwable e) {
						throw e.getCause();
					}
					// The base class's submitted flag is reset and onSubmit runs before
					// currentTask switches to the controller and the submit request is set and
					// then run.
					submitted = false;
					onSubmit();
					currentTask = challengeHandler;
					int request = u150b.PinConstants.submitRequest;
					try {
						Object[] args = {request};
						ReflectionHelper.loadClass("o.\u150b").getMethod("\u02ca", int.class).invoke(challengeHandler, args);
					} catch (Throwable e) {
						throw e.getCause();
					}
					try {
						ReflectionHelper.loadClass("o.\u150b").getMethod("\u02ca", null).invoke(challengeHandler, null);
					} catch (Throwable e) {
						throw e.getCause();
					}
				}
			}
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
		// Focus loss clears the PIN unless the base-class dialog is showing, so opening this
		// screen's own dialog keeps typed digits.
		if(!hasFocus){
			if( dialog == null || !dialog.isShowing()){
				if(this.pinInput != null){
					this.pinInput.clearInput();
				}
			}
		}
	}

	@Override
	public final void onSuccess() {
		dismissProgress();
		if (AppSettings.pendingAction != null) {
			AppSettings.pendingAction = null;
		}

		SharedPreferences prefs = getSharedPreferences("apprater", 0);
		if(prefs.getString("internal", null) == null || prefs.getString("internal", null).equalsIgnoreCase("YES")){
			AppSettings.showRateDialog(this);
		}
		prefs.edit().remove("internal").commit();

		this.handleResult();
	}

	@Override
	public final void onError(MTAError error) throws Throwable {
		dismissProgress();
		if(this.pinInput != null)this.pinInput.clearInput();
		String text;
		if (error.getErrorCode() == -25) {
			try {
				text = (String) ReflectionHelper.loadClass("o.\u150b").getMethod("\u037a", null).invoke(challengeHandler, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
		} else {
			text = error.getMessage();
		}
		AppSettings.showDialog(this,text, new ErrorDialogListener(this, error) );
	}

	@Override
	public void onBackPressed() {
		try {
			// Cancel this challenge while exiting
			int request = u150b.PinConstants.cancelRequest;
			try {
				Object[] args = {request};
				ReflectionHelper.loadClass("o.\u150b").getMethod("\u02ca", int.class).invoke(challengeHandler, args);
			} catch (Throwable e) {
				throw e.getCause();
			}
			try {
				ReflectionHelper.loadClass("o.\u150b").getMethod("\u02ca", null).invoke(challengeHandler, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			cancelled = true;
			if(AppSettings.pendingDialogType == null){
				AppSettings.showMessage(R.string.V81_ONLINE_CHALLENGE_CANCEL_CONFIRM_TEXT, false, this);
			}
			if(AppSettings.pendingAction != null){
				AppSettings.pendingAction = null;
			}
			this.handleResult();
			if(AppSettings.pendingDialogType != null){
				AppSettings.pendingDialogType = null;
			}
			if(AppSettings.pendingUrl != null){
				this.finish();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public final void onPinCancelled() {
		if(this.pinInput != null)this.pinInput.clearInput();
	}

	/**
	 * Picks one of three outcomes. If a pending URL exists and no dialog type is set, the link is
	 * opened. If the dialog type is TYPE_CONFIRM_WITH_RETURN_NULL, RESULT_OK is returned to the
	 * caller. Otherwise the success message is shown unless the screen was cancelled, and the
	 * challenge screen follows.
	 */
	private void handleResult(){
		if(AppSettings.pendingUrl != null && AppSettings.pendingDialogType == null){
			try {

				// Strips one leading "o", so "oabc" becomes "abc" before parsing.
				if(AppSettings.pendingUrl.startsWith("o")){
					AppSettings.pendingUrl = AppSettings.pendingUrl.replaceFirst("o", "");
				}
				Uri uri = Uri.parse(AppSettings.pendingUrl);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP );
				startActivity(intent);
				this.finish();
				AppSettings.pendingUrl = null;
				return;
			} catch (Exception e) {
				AppSettings.showFallbackError();
				return;
			}
		}else if(AppSettings.pendingDialogType != null && AppSettings.pendingDialogType.equals(AppSettings.DialogType.TYPE_CONFIRM_WITH_RETURN_NULL)){
			// Returns the launching intent as the result, then clears both pending values after
			// finishing.
			setResult(RESULT_OK, getIntent());
			this.finish();

			if(AppSettings.pendingDialogType != null){
				AppSettings.pendingDialogType = null;
			}
			if(AppSettings.pendingUrl != null){
				AppSettings.pendingUrl = null;
			}
			return;
		}
		if (!cancelled) {
			AppSettings.showMessage(R.string.V09_MAIN_SUCCESS_CONFIRM_TEXT, true, this);
		}
		this.openChallengeScreen();
	}

	@Override
	public final void handleErrorCode(MTAError error){
		int ec = error.getErrorCode();
		if (ec == -7 && !AppSettings.isNetworkAvailable() && retryCount <= maxRetries  ) {
			new Handler().postDelayed(new DelayedRetryRunnable(this), 250);
			return;
		}
		switch (ec) {
		case -19:
		case -36:
			cancelled = true;
			if (AppSettings.pendingAction != null) {
				AppSettings.pendingAction = null;
			}
			this.handleResult();
			if(AppSettings.pendingDialogType != null){
				AppSettings.pendingDialogType = null;
			}
			if(AppSettings.pendingUrl != null){
				this.finish();
			}
			break;
		case -35:
			final ErrorRetryListener retryListener = new ErrorRetryListener(this);
			AppSettings.showDialog(this,error.getMessage(), retryListener);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onStop() {
		// Stops the session but keeps the object, because onResume writes the token key into it
		// again.
		super.onStop();
		if (this.onlinePinState != null) {
			this.onlinePinState.stop();
		}
	}

	private void openChallengeScreen() {
		// clearAll is checked before releaseResources, which sets onlinePinState to null.
		if (this.onlinePinState != null) {
			OnlinePinSession.clearAll();
		}
		final Intent intent = new Intent(this, ChallengeActivity.class);
		releaseResources();
		startActivity(intent);
		this.finish();
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates unchanged; the
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
