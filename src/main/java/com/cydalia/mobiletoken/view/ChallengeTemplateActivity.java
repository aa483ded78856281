/*
 * Shows an offline challenge screen. onCreate gets a ChallengeHandle through reflectively
 * looked-up methods, registers this activity as its ChallengeListener, and then calls
 * closeChallenge(false). Challenges arrive in onChallengeReceived. It clears the previous view and
 * uses the handle's ViewType to pick one of three controllers, whose view is added to
 * templateLayout, or to show an error dialog. A null challenge, or closeChallenge(true), hands
 * over to OfflineLoginPinActivity with the handle's token name. The three controller fields also
 * drive analytics: trackOfflineEvent reports on whichever one is set.
 */
package com.cydalia.mobiletoken.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.welrotec.idp.mobile.otp.dsformatting.extraCallback;
import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;

import java.lang.reflect.Method;

import javax.inject.Inject;

import common.AccessibilityHelper;
import o.AnalyticsTracker;
import core.ChallengeHandle;
import core.ChallengeListener;
import core.ChallengeViews;
import o.DeviceInfoProvider;
import util.auth.cipher.reflect.ReflectionCache;
import o.Challenge;
import o.ChallengeTemplate;
import o.ChallengeTypeInfoView;
import o.CurrencyListBuilder;
import o.InputChallengeController;
import o.SecureFactory;
import o.Hilt_ChallengeTemplateActivity;
import core.SessionOperations;

public class ChallengeTemplateActivity extends Hilt_ChallengeTemplateActivity
		implements ChallengeListener {

	@Inject public AnalyticsTracker analyticsTracker;
	@Inject public DeviceInfoProvider  platformUtils;
	@Inject public SecureFactory secureFactory;
	/**
	 * Set in onCreate and used as the receiver of every later reflective call. It is cleared in
	 * onReleaseResources.
	 */
	private ChallengeHandle							challengeHandle;
	private LinearLayout				 templateLayout;
	/**
	 * At most one of the three controller fields is set at a time. cleanupViews nulls all of them
	 * before routeCallback creates a new one.
	 */
	private InputChallengeController challengeInterpolator;
	private ChallengeTypeInfoView selectTransition;
	private CurrencyListBuilder listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers finishActivity as the result listener for CommonDialogFragment on this
		// fragment manager.
		CommonDialogFragment.setResultListener(getSupportFragmentManager(), this, this::finishActivity);

		setContentView(R.layout.template_main_layout);

		initLayout();
		initStatusBar();

		templateLayout = (LinearLayout) findViewById(R.id.template_main_layout);
		// The challenge handle and its methods are resolved reflectively and cached by id
		try {
			// Each reflective method is looked up once through ReflectionCache.resolveClass and
			// stored in methodCache under a fixed integer key. Later calls reuse the cached
			// Method.
			Object method = ReflectionCache.methodCache.get(-1284440721);
			if (method == null) {
				long threadTime = SystemClock.currentThreadTimeMillis();
				int first = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 89;
				char second = (char) (Color.red(0) + 5347);
				float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				method = ((Class<?>) ReflectionCache.resolveClass(first, second,
						18 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
						.getMethod("onMessageChannelReady", (Class<?>[]) null);
				ReflectionCache.methodCache.put(-1284440721, method);
			}
			// The receiver is null, so onMessageChannelReady is invoked as a static method. Its
			// result becomes the handle for the rest of the activity.
			ChallengeHandle handle = (ChallengeHandle) ((Method) method).invoke(null, (Object[]) null);
			challengeHandle = handle;

			// onActivityLayout is called on the handle with this activity as the ChallengeListener
			// argument.
			method = ReflectionCache.methodCache.get(119550873);
			if (method == null) {
				method = ((Class<?>) ReflectionCache.resolveClass(View.getDefaultSize(0, 0) + 90,
						(char) (TextUtils.indexOf("", "", 0) + 5347), 18 - Drawable.resolveOpacity(0, 0)))
						.getMethod("onActivityLayout", ChallengeListener.class);
				ReflectionCache.methodCache.put(119550873, method);
			}
			((Method) method).invoke(handle, this);
		} catch (Throwable e) {
			// Method.invoke wraps exceptions from the target in InvocationTargetException. The
			// cause is unwrapped so the original exception reaches the caller, not the wrapper.
			Throwable cause = e.getCause();
			throw rethrow(cause != null ? cause : e);
		}
		// No controller exists yet, so the trackOfflineEvent inside records nothing. This call
		// only hides the overlay and makes the two onActivityResized calls.
		closeChallenge(false);
	}

	private void finishActivity(String tag, Bundle bundle) {
		finish();
	}

	@Override
	protected void onReleaseResources() {
		cleanupViews();
		challengeHandle = null;
	}

	@Override
	public void onBackPressed() {
		// Back is ignored while the blocking overlay is shown. Otherwise the cancel variant of the
		// current challenge's event is tracked before the default back handling.
		if (blockingOverlayVisible) return;
		trackOfflineEvent(true);
		super.onBackPressed();
	}

	/**
	 * With true, the screen is replaced by OfflineLoginPinActivity. With false, the overlay is
	 * hidden and the handle gets onActivityResized with OP_GET_NEXT_PRIMITIVE, then the
	 * no-argument onActivityResized.
	 */
	public void closeChallenge(boolean eraseUsedButton) {
		trackOfflineEvent(false);
		if (eraseUsedButton) {
			startPinActivity();
		} else {
			showBlockingOverlay(false);
			try {
				Object method = ReflectionCache.methodCache.get(1170435717);
				if (method == null) {
					long elapsedNanos = SystemClock.elapsedRealtimeNanos();
					long elapsed = SystemClock.elapsedRealtime();
					method = ((Class<?>) ReflectionCache.resolveClass(91
							- (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1),
							(char) (5348 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
							17 - TextUtils.lastIndexOf("", '0')))
							.getMethod("onActivityResized", SessionOperations.Operation.class);
					ReflectionCache.methodCache.put(1170435717, method);
				}
				((Method) method).invoke(challengeHandle, SessionOperations.Operation.OP_GET_NEXT_PRIMITIVE);

				// A separate no-parameter overload, cached under its own key, which runs after the
				// OP_GET_NEXT_PRIMITIVE call.
				method = ReflectionCache.methodCache.get(-1237090529);
				if (method == null) {
					float length = PointF.length(0.0F, 0.0F);
					long cpuTime = android.os.Process.getElapsedCpuTime();
					method = ((Class<?>) ReflectionCache.resolveClass((length > 0.0F ? 1
							: length == 0.0F ? 0 : -1) + 90,
							(char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 5346),
							TextUtils.lastIndexOf("", '0') + 19)).getMethod("onActivityResized", (Class<?>[]) null);
					ReflectionCache.methodCache.put(-1237090529, method);
				}
				((Method) method).invoke(challengeHandle, (Object[]) null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw rethrow(cause != null ? cause : e);
			}
		}
	}

	@Override
	public void onChallengeReceived(extraCallback challenge) {
		hideProgress();
		// A null challenge ends this screen and opens the PIN activity. Otherwise the old view and
		// controller are cleared first, so only the new one is shown and tracked.
		if (challenge != null) {
			cleanupViews();
			routeCallback(challenge);
		} else {
			startPinActivity();
		}
	}

	/**
	 * The token name comes from the handle's asBinder method, cast to String, and is passed as the
	 * key_selected_user_token_name extra. finish() then removes this screen from the back stack.
	 */
	private void startPinActivity() {
		final Intent intent = new Intent(this, OfflineLoginPinActivity.class);
		String tokenName;
		try {
			Object method = ReflectionCache.methodCache.get(2083516505);
			if (method == null) {
				float maxVolume = AudioTrack.getMaxVolume();
				long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
				method = ((Class<?>) ReflectionCache.resolveClass(91
						- (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
						(char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5347),
						(android.os.Process.myPid() >> 22) + 18)).getMethod("asBinder", (Class<?>[]) null);
				ReflectionCache.methodCache.put(2083516505, method);
			}
			tokenName = (String) ((Method) method).invoke(challengeHandle, (Object[]) null);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw rethrow(cause != null ? cause : e);
		}
		intent.putExtra("key_selected_user_token_name", tokenName);
		startActivity(intent);
		finish();
	}

	/**
	 * Checks the controllers in the order input, select, list and tracks only the first one that
	 * is set; with none set, nothing is tracked. True picks the CANCEL variant, so a back press on
	 * a list challenge tracks CONFIRM_LIST_ITEM_CANCEL_OFFLINE.
	 */
	private void trackOfflineEvent(boolean eraseUsedButton) {
		if (challengeInterpolator != null) {
			trackEvent(eraseUsedButton ? TrackingElementId.CONFIRM_INPUT_CANCEL_OFFLINE :
					TrackingElementId.CONFIRM_INPUT_OFFLINE, null, null);
		} else if (selectTransition != null) {
			trackEvent(eraseUsedButton ? TrackingElementId.CONFIRM_SELECT_ITEM_CANCEL_OFFLINE :
					TrackingElementId.CONFIRM_SELECT_ITEM_OFFLINE, null, null);
		} else if (listView != null) {
			trackEvent(eraseUsedButton ? TrackingElementId.CONFIRM_LIST_ITEM_CANCEL_OFFLINE :
					TrackingElementId.CONFIRM_LIST_ITEM_OFFLINE, null, null);
		}
	}

	private void routeCallback(extraCallback challenge) {
		ChallengeViews.ViewType challengeType;
		try {
			Object method = ReflectionCache.methodCache.get(-1401389379);
			if (method == null) {
				float maxVolume = AudioTrack.getMaxVolume();
				method = ((Class<?>) ReflectionCache.resolveClass((maxVolume > 0.0F ? 1
						: maxVolume == 0.0F ? 0 : -1) + 89, (char) (TextUtils.indexOf("", "", 0) + 5347),
						17 - ImageFormat.getBitsPerPixel(0)))
						.getMethod("extraCallbackWithResult", extraCallback.class);
				ReflectionCache.methodCache.put(-1401389379, method);
			}
			// The handle maps the challenge to a ViewType, which decides both the tracked screen
			// and the view shown.
			challengeType = (ChallengeViews.ViewType) ((Method) method).invoke(challengeHandle, challenge);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw rethrow(cause != null ? cause : e);
		}
		switch (challengeType) {
			case VIEW_TYPE_INFO:
				analyticsTracker.trackScreen(TrackingScreenUri.CONFIRM_OFFLINE_SELECT);
				showSelectChallenge(challenge);
				break;
			case VIEW_TYPE_LIST:
				analyticsTracker.trackScreen(TrackingScreenUri.CONFIRM_OFFLINE_LIST);
				// These casts assume VIEW_TYPE_LIST comes only with a ChallengeTemplate and
				// VIEW_TYPE_INPUT only with a Challenge. Any other pairing throws
				// ClassCastException.
				showListChallenge((ChallengeTemplate) challenge);
				break;
			case VIEW_TYPE_INPUT:
				analyticsTracker.trackScreen(TrackingScreenUri.CONFIRM_OFFLINE_INPUT);
				showInputChallenge((Challenge) challenge);
				break;
			case VIEW_TYPE_ERROR:
				// No controller is created in this case, so a later back press tracks no event.
				new CommonDialogFragment.Builder().
						setIcon(R.drawable.ic_info).
						setMessage(R.string.V23_OFFLINE_CHALLENGE_ERR_INVALID_CHALLENGE).
						addOkButton().
						build().
						show(getSupportFragmentManager());
				break;
		}
	}

	private void showListChallenge(ChallengeTemplate challenge) {
		listView = new CurrencyListBuilder(this, challenge);
		templateLayout.addView(listView.createView());
	}

	private void showSelectChallenge(final extraCallback challenge) {
		selectTransition = new ChallengeTypeInfoView(this, challenge);
		templateLayout.addView(selectTransition.createView());
	}

	/** inits the layout and sets provided challenge to the interpolator */
	private void showInputChallenge(Challenge challenge) {
		challengeInterpolator = new InputChallengeController(this, challenge, platformUtils, secureFactory);
		templateLayout.addView(challengeInterpolator.inflateView());
		if (!AccessibilityHelper.INSTANCE.isAccessibilityEnabled(getBaseContext())) {
			challengeInterpolator.requestInput();
		}
	}

	/**
	 * Each controller is released with its own method and then nulled, so trackOfflineEvent no
	 * longer sees it. The views are then removed from templateLayout.
	 */
	private void cleanupViews() {
		if (challengeInterpolator != null) challengeInterpolator.reset();
		challengeInterpolator = null;

		if (selectTransition != null) selectTransition.clearState();
		selectTransition = null;

		if (listView != null) listView.clear();
		listView = null;

		ChallengeViews.removeViews(templateLayout);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
