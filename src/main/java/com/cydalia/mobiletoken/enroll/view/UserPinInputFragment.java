/*
 * Runs the user PIN screen for both enrolment and PIN change. On first creation it reads a country
 * and three flags from the fragment arguments; after recreation it reads them from the saved
 * state. It then hands them to UserPinPresenter.start. The presenter drives the flow by calling
 * back the navigate methods, which open another activity or fragment. Dialog results are routed to
 * the presenter by their result key. buildPresenter passes the injected fields to the presenter,
 * so injection has to have happened before it runs.
 */
package com.cydalia.mobiletoken.enroll.view;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.main.view.MainActivity;
import com.cydalia.mobiletoken.methodselection.MethodSelectionActivity;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.view.EnrolmentCompleteActivity;

import java.lang.reflect.Method;

import javax.inject.Inject;

import o.ConfirmationMessageProvider;
import o.Country;
import shared.DemoModeManager;
import o.FeatureConfig;
import o.BasePinFragment;
import o.PinSession;
import o.Presenter;
import common.UserPinInputFragmentInjector;
import util.auth.cipher.reflect.ReflectionCache;
import o.SecureFactory;
import common.InappInstructionsFragment;
import o.TwoChannelEnrolManager;
import shared.UserManager;
import app.UserPinPresenter;
import o.UserPinInputView;
import o.UserPinValidator;

public class UserPinInputFragment extends BasePinFragment implements UserPinInputView {
	@Inject public SecureFactory secureFactory;
	@Inject public TwoChannelEnrolManager twoChannelEnrolManager;
	@Inject public ConfirmationMessageProvider confirmationMessageProvider;
	@Inject public DemoModeManager demoModeManager;
	@Inject public UserManager userManager;
	@Inject public FeatureConfig featureConfig;
	@Inject public UserPinValidator userPinValidator;

	private Country country;
	private boolean inApp;
	private boolean instructions;
	private boolean pinChange;
	/**
	 * Set on the first injectOnce call so that later calls skip injection and the injected fields
	 * are not replaced.
	 */
	private boolean userPinInputFragmentInjected;

	/** Injects through this fragment's own injector, once; the base's injector is SegmentFragment's. */
	@Override
	protected void injectOnce() {
		if (!userPinInputFragmentInjected) {
			userPinInputFragmentInjected = true;
			((UserPinInputFragmentInjector) getComponent()).inject(this);
		}
	}

	@NonNull
	@Override
	public Presenter createPresenter() {
		return buildPresenter();
	}

	/**
	 * Builds the enrolment variant: pinChange is stored explicitly as false next to the country,
	 * in-app and instructions values.
	 */
	public static UserPinInputFragment newInstance(final Country country, final boolean inApp, final boolean instructions) {
		Bundle b = new Bundle();
		b.putSerializable("country", country);
		b.putBoolean("inapp", inApp);
		b.putBoolean("instructions", instructions);
		b.putBoolean("pinChange", false);

		UserPinInputFragment f = new UserPinInputFragment();
		f.setArguments(b);
		return f;
	}

	/**
	 * Builds the PIN change variant: "inapp" and "instructions" are absent, so onViewCreated reads
	 * them through its false defaults.
	 */
	public static UserPinInputFragment newInstance(final Country country) {
		Bundle b = new Bundle();
		b.putSerializable("country", country);
		b.putBoolean("pinChange", true);

		UserPinInputFragment f = new UserPinInputFragment();
		f.setArguments(b);
		return f;
	}

	@Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		CommonDialogFragment.setResultListener(getParentFragmentManager(), this, this::handleDialogResult);

		// A null state means first creation, so the arguments are the source; a missing "country"
		// key is treated as a programming error and throws. Start is called on every view
		// creation, recreation included.
		if (savedInstanceState == null) {
			if (getArguments() != null && getArguments().containsKey("country")) {
				this.country = (Country) getArguments().getSerializable("country");
				this.pinChange = getArguments().getBoolean("pinChange", false);
				this.inApp = getArguments().getBoolean("inapp", false);
				this.instructions = getArguments().getBoolean("instructions", false);
			} else {
				throw new IllegalArgumentException("No arguments provided!");
			}
		} else {
			this.country = (Country) savedInstanceState.getSerializable("country");
			this.pinChange = savedInstanceState.getBoolean("pinChange", false);
			this.inApp = savedInstanceState.getBoolean("inapp", false);
			this.instructions = savedInstanceState.getBoolean("instructions", false);
		}

		((UserPinPresenter) getPresenter()).start(country, inApp, instructions, pinChange);
	}

	private void handleDialogResult(final String requestKey, @NonNull Bundle result) {
		final String resultKey = CommonDialogFragment.getResultKey(result);

		// Only the two error keys are handled. With "errorCodeKey" the int is read with
		// Bundle.getInt, which yields 0 if "errorCodeDataKey" is absent; any other key is ignored.
		switch (resultKey) {
			case "errorCodeKey":
				((UserPinPresenter) getPresenter()).onCancelConfirmed(result.getInt("errorCodeDataKey"));
				break;
			case "errorStringKey":
				((UserPinPresenter) getPresenter()).onErrorDismissed(result.getString("errorStringDataKey", ""));
				break;
			default:
				break;
		}
	}

	/**
	 * Writes the same four values under the keys onViewCreated reads back, so a recreated fragment
	 * restarts the presenter with identical inputs.
	 */
	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("country", this.country);
		outState.putBoolean("pinChange", this.pinChange);
		outState.putBoolean("inapp", this.inApp);
		outState.putBoolean("instructions", this.instructions);
	}

	/**
	 * Obtains a PinSession from a static no-argument method found by reflection, then builds the
	 * presenter from it and the injected collaborators. Any throwable is rethrown unchecked
	 * through sneakyThrow.
	 */
	@NonNull
	protected UserPinPresenter buildPresenter() {
		try {
			PinSession flowCoordinator;
			// The flow coordinator is obtained through a cached reflective static call
			try {
				// The Method is cached under a fixed key, so the class lookup and getMethod run
				// only on the first call; later calls reuse the stored Method.
				Object cached = ReflectionCache.cache.get(-2088485240);
				if (cached == null) {
					float length = PointF.length(0.0F, 0.0F);
					long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
					cached = ((Class) ReflectionCache.resolveClass((length > 0.0F ? 1
							: length == 0.0F ? 0 : -1) + 122,
							(char) (60779 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
							(android.os.Process.myTid() >> 22) + 21)).getMethod("onNavigationEvent", null);
					ReflectionCache.cache.put(-2088485240, cached);
				}
				// A null receiver and no arguments means the method is static; its result is cast
				// to PinSession.
				flowCoordinator = (PinSession) ((Method) cached).invoke(null, null);
			} catch (Throwable e) {
				// Reflection wraps an exception thrown inside the invoked method as the cause, so
				// the cause is rethrown to surface the original exception. Without a cause, the
				// throwable itself is rethrown.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			return new UserPinPresenter(this.twoChannelEnrolManager, this.secureFactory,
					flowCoordinator, this.userPinValidator,
					this.demoModeManager, this.confirmationMessageProvider, this.userManager, featureConfig);
		} catch (Throwable thrown) {
			// sneakyThrow never returns; the throw keyword only satisfies the compiler's
			// return-path check.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void navigateToMethodSelection(Country country) {
		MethodSelectionActivity.launch(requireContext(), country);
		this.finishScreen();
	}

	@Override
	public void navigateToVerifyUserId(Country country, ActiveUser user) {
		showFragment(VerifyUserIdFragment.newInstance(country, user));
	}

	@Override
	public void navigateToEnrolmentComplete() {
		startActivity(new Intent(getContext(), EnrolmentCompleteActivity.class));
		this.finishScreen();
	}

	@Override
	public void navigateToEnrolmentCompleteFragment() {
		showFragment(new EnrolmentCompleteFragment());
	}

	@Override
	public void navigateToNextStep(Country country, boolean inApp) {
		showFragment(InappInstructionsFragment.newInstance(country, inApp));
	}

	/**
	 * The transition override comes after starting MainActivity and finishing, so that switch
	 * slides in from the left and out to the right.
	 */
	@Override
	public void navigateToMain() {
		startActivity(new Intent(requireContext(), MainActivity.class));
		this.finishScreen();
		requireActivity().overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
	}

	@Override
	public void navigateToTemporaryPin(Country country) {
		final TemporaryPinInputFragment f = TemporaryPinInputFragment.newInstance(country);
		showFragment(f, R.anim.slide_from_left, R.anim.slide_to_right);
	}

	@Override
	public TrackingScreenUri getTrackingScreenUri() {
		return ((UserPinPresenter) getPresenter()).getScreenUri();
	}

	/**
	 * Because of erasure the cast to T is unchecked at runtime, so the original throwable
	 * propagates unchanged even when it is a checked exception.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
