/*
 * Screen for ordering an activation code. It builds its presenter from injected services, wires
 * the user id, phone number and email fields to that presenter, and carries out what the presenter
 * asks for through the view interface. Arguments hold the country, the email mode and the
 * method-selection flag, and onViewCreated reads them and calls the presenter's init, so instances
 * must come from newInstance or createInstance. Whether any field had an error is saved in
 * onSaveInstanceState, and after recreation onResume calls onViewReady again. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.cydalia.mobiletoken.enroll.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.help.HelpActivity;
import com.cydalia.mobiletoken.main.view.MainActivity;
import com.cydalia.mobiletoken.methodselection.MethodSelectionActivity;
import com.cydalia.ncc.NccInputField;

import java.io.Serializable;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import o.ActivationCodeOrderBinding;
import o.ActivationCodeOrderPresenter;
import o.ActivationCodeOrderView;
import o.Country;
import o.CountryCodeBottomSheet;
import app.CrashReporter;
import shared.DemoModeManager;
import o.DeviceInfoProvider;
import app.PresenterFragment;
import app.ReEnrolmentService;
import o.TwoChannelEnrolManager;
import shared.UserManager;
import common.ViewUtils;

public final class ActivationCodeOrderFragment extends PresenterFragment<ActivationCodeOrderPresenter, ActivationCodeOrderView> implements ActivationCodeOrderView {

    public static final Companion Companion = new Companion();
    public static final int DEFAULT_FLAGS = 8;

    @Inject
    public UserManager userManager;

    @Inject
    public DeviceInfoProvider platformUtils;

    @Inject
    public ReEnrolmentService reEnrolmentService;

    @Inject
    public TwoChannelEnrolManager twoChannelEnrolManager;

    @Inject
    public CrashReporter crashlyticsManager;

    @Inject
    public DemoModeManager demoModeManager;

    /**
     * Kept so that onSaveInstanceState can dismiss an open country picker. It is replaced each
     * time the picker is shown.
     */
    private CountryCodeBottomSheet bottomSheet;
    /**
     * Non-null only between onCreateView and onDestroyView. getBinding throws outside that window.
     */
    private ActivationCodeOrderBinding binding;
    /**
     * True when the saved state recorded a field error. onResume then asks the presenter to
     * validate again.
     */
    private boolean validateInputs;

    /**
     * Returns the injected instance, or throws Kotlin's uninitialized-property exception if
     * injection has not happened. The trailing return is never reached, and the other getters
     * below follow the same pattern.
     */
    public final UserManager getUserManager() {
        UserManager userManager = this.userManager;
        if (userManager != null) {
            return userManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final DeviceInfoProvider getPlatformUtils() {
        DeviceInfoProvider platformUtils = this.platformUtils;
        if (platformUtils != null) {
            return platformUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final ReEnrolmentService getReEnrolmentService() {
        ReEnrolmentService reEnrolmentService = this.reEnrolmentService;
        if (reEnrolmentService != null) {
            return reEnrolmentService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final TwoChannelEnrolManager getTwoChannelEnrolManager() {
        TwoChannelEnrolManager twoChannelEnrolManager = this.twoChannelEnrolManager;
        if (twoChannelEnrolManager != null) {
            return twoChannelEnrolManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final CrashReporter getCrashlyticsManager() {
        CrashReporter crashlyticsManager = this.crashlyticsManager;
        if (crashlyticsManager != null) {
            return crashlyticsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final DemoModeManager getDemoModeManager() {
        DemoModeManager demoModeManager = this.demoModeManager;
        if (demoModeManager != null) {
            return demoModeManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    @NotNull
    @Override
    protected ActivationCodeOrderPresenter createPresenter() {
        // Builds a new presenter from the six injected services, so injection must be finished
        // before this runs.
        return new ActivationCodeOrderPresenter(getReEnrolmentService(), getUserManager(), getPlatformUtils(), getTwoChannelEnrolManager(), getCrashlyticsManager(), getDemoModeManager());
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivationCodeOrderBinding.inflate(inflater, container, false);
        // Restored from the flag written in onSaveInstanceState. A first creation has no saved
        // state and starts with this set to false.
        validateInputs = savedInstanceState != null && savedInstanceState.getBoolean("validateInputs", false);
        return getBinding().getScrollView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewReady is called here only when the saved state had an error, for example after
        // recreation with an invalid email. Otherwise this resume makes no presenter call.
        if (validateInputs) {
            getPresenterInstance().onViewReady();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the reference to the destroyed layout. Any getBinding call after this throws.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        // dismissAllowingStateLoss lets the picker close while state is being saved. The picker is
        // not part of the saved state.
        if (bottomSheet != null) {
            bottomSheet.dismissAllowingStateLoss();
        }
        // True if any of the three fields currently has an error; for example, only an email error
        // still gives true. Each presenter null check makes its clause false instead of throwing.
        boolean showErrors = (getPresenterInstance() != null && getPresenterInstance().getUserIdInputError() != null)
                || (getPresenterInstance() != null && getPresenterInstance().getPhoneNumberInputError() != null)
                || (getPresenterInstance() != null && getPresenterInstance().getEmailInputError() != null);
        outState.putBoolean("validateInputs", showErrors);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(R.string.ENROLMENT_ORDER_ACTIVATION_CODE_PAGE_TITLE);

        // Dialog results from the parent fragment manager go to the presenter together with their
        // result key and a cancelled flag. The keys are the ones set in the show error methods
        // below.
        CommonDialogFragment.Companion.setResultListener(
                getParentFragmentManager(), this, (requestKey, result) -> {
                    getPresenterInstance().handleDialogAction(
                            CommonDialogFragment.Companion.getResultKey(result),
                            result,
                            CommonDialogFragment.Companion.wasCancelled(result)
                    );
                }
        );

        getBinding().continueButton.setOnClickListener(v -> getPresenterInstance().onNextClicked());
        // Each field gets an ErrorLogic that pairs a change callback with an error getter on the
        // same presenter, so each check updates the presenter before its error is read.
        getBinding()
                .userId.setErrorLogicCallback(
                        createErrorLogicCallback(
                                new ActivationCodeOrderFragment$UserIdChangedRef(getPresenterInstance()),
                                new ActivationCodeOrderFragment$UserIdErrorRef(getPresenterInstance())
                        )
                );
        getBinding().phoneNumber.setErrorLogicCallback(
                createErrorLogicCallback(
                        new ActivationCodeOrderFragment$PhoneNumberChangedRef(getPresenterInstance()),
                        new ActivationCodeOrderFragment$PhoneNumberErrorRef(getPresenterInstance())
                )
        );
        getBinding().emailAddress.setErrorLogicCallback(
                createErrorLogicCallback(
                        new ActivationCodeOrderFragment$EmailChangedRef(getPresenterInstance()),
                        new ActivationCodeOrderFragment$EmailErrorRef(getPresenterInstance())
                )
        );
        // A click on the country code input runs showCountryPicker.
        ViewUtils.setClickAction(getBinding().countryCode.getInput(), this::showCountryPicker);
        // Filters come from the presenter: digit filters for the phone number and text filters for
        // the email address.
        getBinding().phoneNumber.setFilters(getPresenterInstance().getDigitInputFilters());
        getBinding().emailAddress.setFilters(getPresenterInstance().getTextInputFilters());

        Country country;
        // On API 33 and later the typed getSerializable is used. Older versions use the untyped
        // form and check the type, so a missing value or one of the wrong type gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            country = getArguments() != null ? getArguments().getSerializable("country", Country.class) : null;
        } else {
            @SuppressWarnings("deprecation") Serializable object = getArguments() != null ? getArguments().getSerializable("country") : null;
            country = object instanceof Country ? ((Country) object) : null;
        }
        // A missing country, or a missing arguments bundle, stops setup with an exception.
        if (country == null)
            throw new IllegalArgumentException("Country as argument is required");

        if (getArguments() == null)
            throw new IllegalArgumentException("Argument is required");
        // Both flags default to false when they are absent from the bundle.
        boolean email = getArguments().getBoolean("email", false);

        if (getArguments() == null)
            throw new IllegalArgumentException("Argument is required");
        boolean methodSelection = getArguments().getBoolean("method_selection", false);

        // init runs last, after every listener, error callback and filter has been set.
        getPresenterInstance().init(country, email, methodSelection);
    }

    /**
     * Returns Unit so that it can serve as a no-argument click action. The picker gets two header
     * strings and onCountrySelected as its selection callback.
     */
    private Unit showCountryPicker() {
        String countryNordic = getString(R.string.Phone_Number_Input_Country_Code_Nordics_Header);
        String countryWorld = getString(R.string.Phone_Number_Input_Country_Code_World);
        CountryCodeBottomSheet.Factory companion = CountryCodeBottomSheet.FACTORY;
        // mask 8 leaves the fourth argument at its default value
        bottomSheet = CountryCodeBottomSheet.Factory.create$default(
                companion, countryNordic, countryWorld, this::onCountrySelected, null, 8, null
        );
        if (bottomSheet != null) {
            // Shown in the child fragment manager. The reference is kept in bottomSheet so that
            // saving state can dismiss it.
            bottomSheet.show(getChildFragmentManager(), "CustomerInfoBottomSheet");
        }
        return Unit.INSTANCE;
    }

    private Unit onCountrySelected(String countryCode) {
        // Updates the visible code first, then passes the same code to the presenter.
        getBinding().countryCode.setText(countryCode);
        getPresenterInstance().onCountryChanged(countryCode);
        return Unit.INSTANCE;
    }

    private NccInputField.ErrorProvider createErrorLogicCallback(
            Function1<? super String, Unit> valueChanged,
            Function0<? extends ActivationCodeOrderPresenter.InputError> errorProvider
    ) {
        return new ActivationCodeOrderFragment$ErrorLogic(valueChanged, errorProvider, this);
    }

    /**
     * Throws IllegalArgumentException when called before onCreateView or after onDestroyView.
     */
    private ActivationCodeOrderBinding getBinding() {
        ActivationCodeOrderBinding currentBinding = binding;
        if (currentBinding == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return currentBinding;
    }

    @Override
    public void setProgressVisible(boolean isVisible) {
        if (isVisible) {
            setLoading(false);
        } else {
            hideLoading();
        }
    }

    @Override
    public void clearErrors() {
        setViewEnabled(getContext(), getBinding().userId, false);
        setViewEnabled(getContext(), getBinding().phoneNumber, false);
        setViewEnabled(getContext(), getBinding().emailAddress, false);
    }

    @Override
    public void setContactMode(boolean showingEmail, @NotNull String defaultCountryCode) {
        // In phone-only mode the email field is GONE and takes no space, and the info text
        // switches to the phone number description. In both modes the country code field is reset
        // to the given default.
        getBinding().emailAddress.setVisibility(showingEmail ? View.VISIBLE : View.GONE);
        getBinding().infoText.setText(
                getString(
                        showingEmail
                                ? R.string.ENROLMENT_ORDER_ACTIVATION_CODE_INFO
                                : R.string.ENROLMENT_ORDER_ACTIVATION_CODE_PHONE_NUMBER_DESCRIPTION
                )
        );
        getBinding().countryCode.setText(defaultCountryCode);
    }

    @Override
    public void openActivationCode(@NotNull Country defaultSelectedCountry, @NotNull String activationCode) {
        // Passes the country and the received code on to the activation code screen, which
        // replaces this one.
        replaceFragment(ActivationCodeFragment.newInstance(defaultSelectedCountry, activationCode), true);
    }

    @Override
    public void setEmailError(int errorMessageId) {
        getBinding().emailAddress.setError(errorMessageId);
    }

    @Override
    public void setPhoneNumberError(int errorMessageId) {
        getBinding().phoneNumber.setError(errorMessageId);
    }

    @Override
    public void setUserIdError(int errorMessageId) {
        getBinding().userId.setError(errorMessageId);
    }

    @Override
    public void setUserIdError(int errorMessageId, int minLength, int maxLength) {
        // The message resource takes the minimum and maximum lengths as its two format arguments,
        // for example 6 and 12.
        getBinding().userId.setError(getString(errorMessageId, minLength, maxLength));
    }

    @Override
    public void showTriesLeftError(int errorTextResource, int triesLeft) {
        // triesLeft both picks the plural form and fills the message; for example, 1 selects the
        // singular text showing 1. The result key routes the button press back through the
        // listener set in onViewCreated.
        new CommonDialogFragment.Builder()
                .setIcon(R.drawable.ic_secure_lock)
                .setTitle(R.string.ENROLMENT_ORDER_ACTIVATION_CODE_ERROR_TRIES_LEFT_TITLE)
                .setMessage(getResources().getQuantityString(errorTextResource, triesLeft, triesLeft))
                .setPositiveButton(R.string.GEN_BTN_TRY_AGAIN)
                .setResultKeyWithBundle("codeOrderSoftErrorKey", null)
                .build()
                .show(getDialogFragmentManager());
    }

    @Override
    public void showQuarantineError(int errorMessageId, @NotNull String time) {
        // The time string is filled into the message. The dismissal reports under
        // codeOrderErrorKey, which differs from the key of the tries-left dialog.
        new CommonDialogFragment.Builder()
                .setIcon(R.drawable.ic_secure_lock)
                .setTitle(R.string.ENROLMENT_ORDER_ERROR_QUARANTINE_TIME_TITLE)
                .setMessage(getResources().getString(errorMessageId, time))
                .setPositiveButton(R.string.GEN_BTN_OK)
                .setResultKeyWithBundle("codeOrderErrorKey", null)
                .build()
                .show(getDialogFragmentManager());
    }

    @Override
    public void showGenericError(
            int iconResource,
            int titleResource,
            int messageResource,
            int positiveButtonText,
            int negativeButtonText,
            @NotNull String resultKey,
            @Nullable Bundle resultBundle
    ) {
        // Every part of the dialog, including the result key and bundle, comes from the caller.
        // The result returns through the listener set in onViewCreated.
        new CommonDialogFragment.Builder()
                .setIcon(iconResource)
                .setTitle(titleResource)
                .setMessage(messageResource)
                .setPositiveButton(positiveButtonText)
                .setNegativeButton(negativeButtonText)
                .setResultKeyWithBundle(resultKey, resultBundle)
                .build()
                .show(getDialogFragmentManager());
    }

    @Override
    public void openMainScreen() {
        // Each navigation method starts its target and then calls finishActivity from the base
        // class.
        Intent intent = new Intent(requireContext(), MainActivity.class);
        startActivity(intent);
        finishActivity();
    }

    @Override
    public void openHelp(@NotNull Country country) {
        // Help receives MainActivity's class name as its third argument.
        HelpActivity.start(requireContext(), country, MainActivity.class.getName());
        finishActivity();
    }

    @Override
    public void openMethodSelection(@NotNull Country country) {
        MethodSelectionActivity.NAVIGATOR.start(requireContext(), country);
        finishActivity();
    }

    @NotNull
    @Override
    public TrackingScreenUri getScreenUri() {
        // The tracking screen identity comes from the presenter.
        return getPresenterInstance().getScreenUri();
    }

    /**
     * Stores the three values under the keys that onViewCreated reads back, so the key strings in
     * both places must match.
     */
    private void putArguments(Country country, boolean email, boolean methodSelection) {
        Bundle args = new Bundle();
        args.putSerializable("country", country);
        args.putBoolean("email", email);
        args.putBoolean("method_selection", methodSelection);
        setArguments(args);
    }

    public static final ActivationCodeOrderFragment newInstance(Country country, boolean email, boolean methodSelection) {
        return Companion.createInstance(country, email, methodSelection);
    }

    public static final class Companion {
        private Companion() {
        }


        /**
         * Create new instance.
         *
         * @return Instance of the view
         */
        public static /* synthetic */ ActivationCodeOrderFragment createInstance$default(Companion companion, Country country, boolean email, boolean methodSelection, int i, Object obj) {
            // Bit 2 of the mask resets email to false and bit 4 resets methodSelection to false.
            // For example, mask 6 resets both and mask 2 resets only email, while country is
            // always used as given.
            if ((i & 2) != 0) {
                email = false;
            }
            if ((i & 4) != 0) {
                methodSelection = false;
            }
            return companion.createInstance(country, email, methodSelection);
        }

        public final ActivationCodeOrderFragment createInstance(Country defaultSelectedCountry, boolean email, boolean methodSelection) {
            // A null country throws here, before any fragment is created.
            Intrinsics.checkNotNullParameter(defaultSelectedCountry, "");
            ActivationCodeOrderFragment fragmentInstance = new ActivationCodeOrderFragment();
            fragmentInstance.putArguments(defaultSelectedCountry, email, methodSelection);
            return fragmentInstance;
        }
    }
}
