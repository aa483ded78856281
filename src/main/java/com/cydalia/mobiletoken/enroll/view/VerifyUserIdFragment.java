/*
 * Runs the screen where an enrolling user re-enters their user ID. It is built with a country and
 * an ActiveUser as arguments and forwards both to VerifyUserIdPresenter once the view exists.
 * Edits, the continue button, the keyboard Done action and the hardware Enter key are all reported
 * to the presenter. The presenter calls back to enable the button, clear the input, show dialogs
 * or progress, and navigate away. The view binding lives only between onCreateView and
 * onDestroyView, and every view method goes through getBinding.
 */
package com.cydalia.mobiletoken.enroll.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleCompat;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.main.view.MainActivity;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.view.EnrolmentCompleteActivity;

import javax.inject.Inject;

import app.BaseMvpFragment;
import o.Country;
import o.ErrorCode;
import o.MtaManagementService;
import o.TwoChannelEnrolManager;
import o.VerifyUserIdFragment_GeneratedInjector;
import shared.UserManager;
import o.VerifyUserIdBinding;
import o.VerifyUserIdPresenter;
import o.VerifyUserIdView;

public final class VerifyUserIdFragment extends BaseMvpFragment implements VerifyUserIdView {
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws when it is null.
     */
    @Nullable
    private VerifyUserIdBinding binding;

    @Inject
    public UserManager userManager;
    @Inject
    public MtaManagementService mtaManagementService;
    @Inject
    public TwoChannelEnrolManager twoChannelEnrolManager;

    /**
     * Guards injectOnce so the generated injector runs at most once per instance.
     */
    private boolean verifyUserIdInjected;

    /** Injects through this screen's own injector, once; the base's injector is SegmentFragment's. */
    @Override
    protected void injectOnce() {
        if (!verifyUserIdInjected) {
            verifyUserIdInjected = true;
            ((VerifyUserIdFragment_GeneratedInjector) getComponent()).injectVerifyUserIdFragment(this);
        }
    }

    /**
     * Only the shared instance below is ever created, because the constructor is private. create
     * sets the arguments that onViewCreated requires.
     */
    public static final class Factory {

        private Factory() {
        }

        @NonNull
        public VerifyUserIdFragment create(@NonNull Country country, @NonNull ActiveUser user) {
            final VerifyUserIdFragment fragment = new VerifyUserIdFragment();
            fragment.putArguments(country, user);
            return fragment;
        }
    }

    public static final Factory factory = new Factory();

    @NonNull
    public static VerifyUserIdFragment newInstance(@NonNull Country country, @NonNull ActiveUser user) {
        return factory.create(country, user);
    }

    @NonNull
    @Override
    public VerifyUserIdPresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Throws IllegalArgumentException if used outside the view lifecycle, for instance if the
     * presenter calls a view method after onDestroyView.
     */
    @NonNull
    private VerifyUserIdBinding getBinding() {
        VerifyUserIdBinding binding = this.binding;
        if (binding == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return binding;
    }

    @NonNull
    public final UserManager getUserManager() {
        return userManager;
    }

    @NonNull
    public final MtaManagementService getMtaManagementService() {
        return mtaManagementService;
    }

    @NonNull
    public final TwoChannelEnrolManager getTwoChannelEnrolManager() {
        return twoChannelEnrolManager;
    }

    /**
     * Reads the injected fields through their getters, so injection must have run before the
     * presenter is built; otherwise null collaborators are passed.
     */
    @NonNull
    protected VerifyUserIdPresenter buildPresenter() {
        return new VerifyUserIdPresenter(getUserManager(), getMtaManagementService(), getTwoChannelEnrolManager());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = VerifyUserIdBinding.inflate(inflater, container, false);
        return this.getBinding().getRoot();
    }

    /**
     * The binding is dropped before the base tears down, so the destroyed view hierarchy is not
     * kept reachable from this fragment.
     */
    @Override
    public void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(R.string.GEN_USER_ID_TITLE);

        // Clicks always go to the presenter; whether continuing is allowed is reflected only in
        // the button's enabled state, which the presenter sets through setContinueEnabled.
        this.getBinding().continueButton.setOnClickListener(v -> ((VerifyUserIdPresenter) getPresenter()).onContinueClicked());
        this.getBinding().userIdEditText.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Each edit passes the complete current text, not the delta, so the presenter can
            // re-validate from scratch.
            @Override
            public void afterTextChanged(Editable s) {
                ((VerifyUserIdPresenter) getPresenter()).onUserIdChanged(s.toString());
            }
        });

        // Done continues only while the button is enabled, yet returns true either way so the
        // keyboard treats Done as handled. Any other action returns false and keeps its default
        // behaviour.
        this.getBinding().userIdEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (this.getBinding().continueButton.isEnabled()) {
                    ((VerifyUserIdPresenter) getPresenter()).onContinueClicked();
                }
            } else {
                return false;
            }

            return true;
        });

        // Hardware Enter mirrors the Done action and continues only while the button is enabled.
        // The key listener fires for both key down and key up, so only key up continues; both are
        // consumed.
        this.getBinding().userIdEditText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_UP && this.getBinding().continueButton.isEnabled()) {
                    ((VerifyUserIdPresenter) getPresenter()).onContinueClicked();
                }
            } else {
                return false;
            }

            return true;
        });

        // Every dialog result, including "verificationCancelKey" from showVerificationInterrupted,
        // reaches the presenter with its result key and whether the dialog was cancelled.
        CommonDialogFragment.setResultListener(
                getParentFragmentManager(), this,
                (key, result) -> {
                    ((VerifyUserIdPresenter) getPresenter()).onDialogResultReceived(CommonDialogFragment.getResultKey(result), CommonDialogFragment.wasCancelled(result));
                });

        Country country;
        // From API 33 the typed getSerializable is used. Older versions use the untyped call plus
        // an instanceof check, so a value of the wrong type becomes null and fails the check
        // below.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            Bundle args = this.getArguments();
            country = args != null ? args.getSerializable("country", Country.class) : null;
        } else {
            Bundle args = this.getArguments();
            Object obj = args != null ? args.getSerializable("country") : null;
            country = obj instanceof Country ? (Country) obj : null;
        }

        if (country == null) {
            throw new IllegalArgumentException("Country as argument is required");
        }

        // Arguments are known to exist here, since the country check passed. BundleCompat chooses
        // the typed or untyped parcelable lookup by API level, and a missing user throws.
        ActiveUser user = BundleCompat.getParcelable(requireArguments(), "user", ActiveUser.class);
        if (user == null) {
            throw new IllegalArgumentException("User as argument is required");
        }

        ((VerifyUserIdPresenter) getPresenter()).onUserDataReceived(country, user);
    }

    @Override
    public void setContinueEnabled(boolean enabled) {
        this.getBinding().continueButton.setEnabled(enabled);
    }

    @Override
    public void clearUserIdInput() {
        this.getBinding().userIdEditText.setText("");
    }

    @Override
    public void showDialog(int style, int icon, int title, int message, int positiveButton, int qty, @NonNull String resultKey, @NonNull TrackingScreenUri trackingScreen) {
        // A non-zero qty treats message as a plurals resource and passes qty as both the quantity
        // and the format argument; for example, qty 3 selects the form for 3 with 3 filled in. A
        // zero qty treats message as a plain string resource.
        String messageStr = qty != 0 ? getResources().getQuantityString(message, qty, qty) : getString(message);

        new CommonDialogFragment.Builder()
                .setToolbarTitleRes(style)
                .setIcon(icon)
                .setTitle(title)
                .setMessage(messageStr)
                .setPositiveButton(positiveButton)
                .setResultKeyWithBundle(resultKey, null)
                .setScreenUri(trackingScreen)
                .build()
                .show(getDialogFragmentManager());
    }

    @Override
    public void showVerificationInterrupted() {
        // Unlike showDialog, this dialog has a negative button as well; the presenter can tell the
        // choices apart from the cancelled flag or key passed by the result listener.
        new CommonDialogFragment.Builder()
                .setIcon(R.drawable.ic_warning)
                .setTitle(R.string.ENROLMENT_USER_ID_VERIFICATION_INTERRUPTED_TITLE)
                .setMessage(R.string.ENROLMENT_USER_ID_VERIFICATION_INTERRUPTED_DESCRIPTION)
                .setPositiveButton(R.string.ENROLMENT_USER_ID_VERIFICATION_INTERRUPTED_ENTER_BTN)
                .setNegativeButton(R.string.ENROLMENT_USER_ID_VERIFICATION_INTERRUPTED_CANCEL_BTN)
                .setResultKeyWithBundle("verificationCancelKey", null)
                .setScreenUri(TrackingScreenUri.ENROL_USER_ID_VERIFICATION_INTERRUPTED)
                .build()
                .show(getDialogFragmentManager());
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Each true call must be matched by a later false call to remove the progress indicator.
        if (isLoading) {
            // The progress cannot be cancelled; hiding it again is up to the later setLoading(false).
            showProgress();
        } else {
            hideProgress();
        }
    }

    @Override
    public void navigateToEnrolmentComplete(@NonNull Country country) {
        // Starts the next activity before finishing so the task is never left without a screen.
        startActivity(new Intent(getContext(), EnrolmentCompleteActivity.class));
        finishScreen();
    }

    @Override
    public void navigateToMain() {
        startActivity(new Intent(getContext(), MainActivity.class));
        finishScreen();
    }

    @Override
    public void setKeyboardVisible(boolean visible) {
        // Delegates to the base helper, targeting the user ID field so that field receives or
        // loses input focus from the keyboard.
        setKeyboardVisible(getContext(), this.getBinding().userIdEditText, visible);
    }

    @NonNull
    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.ENROL_USER_ID_VERIFY;
    }

    @Override
    public void trackError(@NonNull ErrorCode error, @Nullable String detail, @Nullable String extra) {
        // analyticsTracker is the tracker inherited from the base fragment.
        analyticsTracker.trackError(error, detail, extra);
    }

    /**
     * Keys and types here must match the reads in onViewCreated: "country" as Serializable and
     * "user" as Parcelable.
     */
    private void putArguments(@NonNull Country country, @NonNull ActiveUser user) {
        final Bundle args = new Bundle();
        args.putSerializable("country", country);
        args.putParcelable("user", user);
        setArguments(args);
    }

}
