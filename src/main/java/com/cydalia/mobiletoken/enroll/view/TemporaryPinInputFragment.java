/*
 * Temporary PIN entry screen, used both for enrolment and for changing the PIN, built on
 * BasePinFragment. The two factories store a country and a pinChange flag as arguments.
 * onViewCreated reads those from the arguments on first creation or from saved state after
 * recreation, then passes them to the presenter. Results from CommonDialogFragment dialogs are
 * routed by result key to presenter callbacks. The presenter combines the injected services with a
 * PinSession obtained through a cached reflective call.
 */
package com.cydalia.mobiletoken.enroll.view;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.view.View;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.usermanager.UserManagerActivity;

import java.lang.reflect.Method;

import javax.inject.Inject;

import o.Country;
import shared.DemoModeManager;
import shared.LanguageUtils;
import o.MvpPresenter;
import o.PinSession;
import o.BasePinFragment;
import o.DeviceInfoProvider;
import util.auth.cipher.reflect.ReflectionCache;
import o.SecureFactory;
import o.TemporaryPinPresenter;
import o.TemporaryPinView;
import o.TwoChannelEnrolManager;
import shared.UserManager;

public class TemporaryPinInputFragment extends BasePinFragment<TemporaryPinView, TemporaryPinPresenter> implements TemporaryPinView {
    @Inject
    public TwoChannelEnrolManager twoChannelEnrolManager;
    @Inject
    public SecureFactory secureFactory;
    @Inject
    public UserManager userManager;
    @Inject
    public DeviceInfoProvider platformUtils;
    @Inject
    public LanguageUtils languageUtils;
    @Inject
    public DemoModeManager demoModeManager;

    /**
     * Filled in onViewCreated and written back in onSaveInstanceState, so both values survive
     * recreation.
     */
    private Country country;
    private boolean pinChange;
    private boolean temporaryPinInputFragmentInjected;

    /** Injects through this fragment's own injector, once; the base's injector is SegmentFragment's. */
    @Override
    protected void injectOnce() {
        if (!temporaryPinInputFragmentInjected) {
            temporaryPinInputFragmentInjected = true;
            ((TemporaryPinInputFragment_GeneratedInjector) getComponent()).injectTemporaryPinInputFragment(this);
        }
    }

    @Override
    public TemporaryPinPresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Enrolment entry point: pinChange is stored as false.
     */
    public static TemporaryPinInputFragment newInstance(Country country) {
        Bundle args = new Bundle();
        args.putSerializable("country", country);
        args.putBoolean("pinChange", false);
        final TemporaryPinInputFragment fragment = new TemporaryPinInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * PIN-change entry point: the country comes from the active user and pinChange is stored as
     * true.
     */
    public static TemporaryPinInputFragment newInstanceForPinChange(ActiveUser activeUser) {
        Bundle args = new Bundle();
        args.putSerializable("country", activeUser.getCountry());
        args.putBoolean("pinChange", true);
        final TemporaryPinInputFragment fragment = new TemporaryPinInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The result listener is registered before the presenter starts, so any dialog it opens
        // reports back to onDialogResult.
        CommonDialogFragment.setResultListener(getParentFragmentManager(), this,
                (str, bundle) -> onDialogResult(str, bundle));
        setCancelEnabled(true);
        // On first creation the arguments must contain the country. After recreation the saved
        // bundle is used instead, so the values from onSaveInstanceState take precedence.
        if (savedInstanceState == null) {
            if (getArguments() == null || !getArguments().containsKey("country")) {
                throw new IllegalArgumentException("No arguments provided!");
            }
            this.country = (Country) getArguments().getSerializable("country");
            this.pinChange = getArguments().getBoolean("pinChange", false);
        } else {
            this.country = (Country) savedInstanceState.getSerializable("country");
            this.pinChange = savedInstanceState.getBoolean("pinChange", false);
        }
        ((TemporaryPinPresenter) getPresenter()).onViewReady(this.country, this.pinChange);
    }

    /**
     * String switch in two stages: hashCode picks a candidate, equals confirms it, and the
     * resulting index selects the action. An unknown key keeps i at -1 and is ignored.
     */
    private void onDialogResult(String str, Bundle bundle) {
        int i = -1;
        String resultKey = CommonDialogFragment.getResultKey(bundle);
        switch (resultKey.hashCode()) {
            case -2080598170:
                if (resultKey.equals("errorStringKey")) {
                    i = 0;
                    break;
                }
                break;
            case 985014898:
                if (resultKey.equals("finaliseEnrolmentLaterKey")) {
                    i = 1;
                    break;
                }
                break;
            case 1190134282:
                if (resultKey.equals("errorCodeKey")) {
                    i = 2;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                ((TemporaryPinPresenter) getPresenter()).onErrorStringResult(bundle.getString("errorStringDataKey"));
                return;
            case 1:
                // Only a result reported as cancelled calls onFinaliseLater; any other outcome of
                // this dialog does nothing.
                if (CommonDialogFragment.wasCancelled(bundle)) {
                    ((TemporaryPinPresenter) getPresenter()).onFinaliseLater();
                    return;
                }
                return;
            case 2:
                ((TemporaryPinPresenter) getPresenter()).onErrorCodeResult(bundle.getInt("errorCodeDataKey"));
                return;
            default:
                return;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Calls super first, then writes both fields under the same keys that onViewCreated
        // restores.
        super.onSaveInstanceState(bundle);
        bundle.putSerializable("country", this.country);
        bundle.putBoolean("pinChange", this.pinChange);
    }

    protected TemporaryPinPresenter buildPresenter() {
        try {
            TwoChannelEnrolManager twoChannelEnrolManager = this.twoChannelEnrolManager;
            SecureFactory secureFactory = this.secureFactory;
            PinSession pinDependencies;
            // The dependency provider is resolved reflectively and its method cached
            try {
                // The Method is looked up only on a cache miss and is then stored under a fixed
                // key, so later presenter builds reuse it.
                Object method = ReflectionCache.methods.get(-2088485240);
                if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) ReflectionCache.loadClass(123
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (60779 - android.os.Process.getGidForName("")), Color.blue(0) + 21))
                            .getMethod("onNavigationEvent", null);
                    ReflectionCache.methods.put(-2088485240, method);
                }
                // Invoked as a static method with no arguments; a result that is not a PinSession
                // makes the cast throw.
                pinDependencies = (PinSession) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                // Invocation errors arrive wrapped, so the cause is rethrown when present and the
                // original throwable otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            UserManager userManager = this.userManager;
            DeviceInfoProvider platformUtils = this.platformUtils;
            DemoModeManager demoModeManager = this.demoModeManager;
            return new TemporaryPinPresenter(twoChannelEnrolManager, secureFactory, pinDependencies, userManager,
                    platformUtils, demoModeManager);
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including checked ones, without wrapping or
            // declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void showCancelDialog() {
        // The result of this dialog comes back to onDialogResult under finaliseEnrolmentLaterKey.
        new CommonDialogFragment.Builder().setIcon(R.drawable.ic_info).setTitle(R.string.ENROLMENT_CANCEL_TITLE).setMessage(R.string.ENROLMENT_CANCEL_DESCRIPTION).setPositiveButton(R.string.ENROLMENT_CANCEL_BUTTON_INPUT_TEMP_PIN).setNegativeButton(R.string.ENROLMENT_CANCEL_BUTTON_FINALISE_LATER).setResultKey("finaliseEnrolmentLaterKey").build().show(getDialogFragmentManager());
    }

    @Override
    public void openUserManager() {
        // Opens the user manager with "full", then closes this screen.
        UserManagerActivity.start(requireContext(), "full");
        closeScreen();
    }

    @Override
    public void applyLanguage(String str, String str2) {
        // Skipped when the fragment has no activity, since the language is applied to the
        // activity.
        if (getActivity() != null) {
            this.languageUtils.applyLanguage(getActivity(), str, str2, false);
        }
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return ((TemporaryPinPresenter) getPresenter()).getTrackingScreenUri();
    }

    @Override
    public void showErrorDialog(int i, int i2, int i3, String str, int i4) {
        Bundle bundle = new Bundle();
        bundle.putInt("errorCodeDataKey", i4);
        // i4 is stored in the result bundle so onDialogResult can pass it to onErrorCodeResult. i,
        // i2 and i3 are the icon, title and button resources, and str is the message.
        new CommonDialogFragment.Builder().setIcon(i).setTitle(i2).setMessage(str).setPositiveButton(i3).setResultKeyWithBundle("errorCodeKey", bundle).build().show(getDialogFragmentManager());
    }

    /**
     * The generic cast is erased at runtime, so the throwable passes through unwrapped. The
     * RuntimeException return type only lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
