/*
 * Wires a switch, promotion buttons and a terms link to BiometricSettingsPresenter, which calls
 * back through the BiometricSettingsView methods here to draw state, show dialogs, open the terms
 * or start enrolment. The user and the promotion flag travel in the fragment arguments:
 * newInstance writes them, and getUser and onViewCreated read them. Enrolment is an activity
 * started by class name through a result launcher, and its result code goes back to the presenter.
 * The view binding exists only between onCreateView and onDestroyView, so code that touches views
 * checks it first.
 */
package com.cydalia.mobiletoken.fingerprint.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.io.Serializable;

import javax.inject.Inject;

import app.BaseHiltFragment;
import common.BiometricSetupLayoutBinding;
import o.BiometricSettingsPresenter;
import o.BiometricSettingsView;
import o.ConfirmationMessageProvider;
import o.Country;
import o.FingerprintService;
import o.TrackingEventId;

/**
 * The biometric setup screen, shown in the settings or as a promotion: it shows whether
 * biometric login is on for the user, turns it off, and starts the enrolment to turn it on.
 */
public final class BiometricSetupFragment extends BaseHiltFragment<BiometricSettingsView, BiometricSettingsPresenter>
        implements BiometricSettingsView {

    /**
     * Argument keys: newInstance writes them, and getUser and onViewCreated read them back.
     */
    private static final String KEY_USER = "user";
    private static final String KEY_FROM_PROMO = "from_promo";

    /** The PIN screen that turns biometrics on (InputPinActivity.createIntent's extra "user");
     *  it answers RESULT_OK once biometrics are on. */
    private static final String ENROLL_ACTIVITY = "com.cydalia.mobiletoken.input.view.InputPinActivity";
    /** The legal document screen and the extras its start() puts. */
    private static final String LEGAL_ACTIVITY = "com.cydalia.mobiletoken.view.LegalPolicyActivity";
    private static final String KEY_LEGAL_POLICY = "key_legal_policy";
    /**
     * Extra keys read by the legal screen; openTerms fills them with the country and the "terms"
     * policy value.
     */
    private static final String KEY_COUNTRY = "key_country";

    /**
     * Both injected services are read by createPresenter, so they must be set before the presenter
     * is created, or it gets nulls.
     */
    @Inject
    public ConfirmationMessageProvider confirmationMessageProvider;

    @Inject
    public FingerprintService fingerprintService;

    /**
     * Null outside the view's life; renderState checks it because the presenter can call back
     * after onDestroyView.
     */
    private BiometricSetupLayoutBinding binding;

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, before it is created. Whatever code the enrolment screen returns, including a
     * cancel, is passed unchanged to the presenter.
     */
    private final ActivityResultLauncher<Intent> enrolment = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> getPresenter().onResult(result.getResultCode()));

    /**
     * One shared instance, so renderState can remove and re-attach exactly this listener.
     */
    private final CompoundButton.OnCheckedChangeListener switchListener =
            (buttonView, isChecked) -> getPresenter().disable();

    public static BiometricSetupFragment newInstance(ActiveUser user, boolean isFromPromo) {
        Bundle args = new Bundle();
        // The user goes in as a Parcelable; getUser reads it back with the same key.
        args.putParcelable(KEY_USER, user);
        args.putBoolean(KEY_FROM_PROMO, isFromPromo);
        BiometricSetupFragment fragment = new BiometricSetupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Suppresses the warning for the untyped getParcelable, which is used only below API 33.
     */
    @SuppressWarnings("deprecation")
    private ActiveUser getUser() {
        Bundle args = requireArguments();
        // API 33 and later use the type-checked getParcelable; older versions fall back to the
        // untyped call.
        ActiveUser user = Build.VERSION.SDK_INT >= 33
                ? args.getParcelable(KEY_USER, ActiveUser.class)
                : args.getParcelable(KEY_USER);
        // A fragment built without a user fails here with IllegalArgumentException. One built
        // without any arguments fails earlier, in requireArguments.
        if (user == null) {
            throw new IllegalArgumentException("No user provided!");
        }
        return user;
    }

    @Override
    protected BiometricSettingsPresenter createPresenter() {
        // Reads the user from the arguments, so it throws if newInstance was not used.
        return new BiometricSettingsPresenter(fingerprintService, getUser(), confirmationMessageProvider);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        binding = BiometricSetupLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults to false when the key is absent, which selects the settings layout.
        boolean fromPromo = requireArguments().getBoolean(KEY_FROM_PROMO, false);
        // The promotion asks to turn biometrics on or skip; the settings show a switch.
        binding.promoBodyText.setVisibility(fromPromo ? View.VISIBLE : View.GONE);
        binding.buttonContainer.setVisibility(fromPromo ? View.VISIBLE : View.GONE);
        binding.termsSwitch.setVisibility(fromPromo ? View.GONE : View.VISIBLE);
        binding.enableButton.setOnClickListener(v -> getPresenter().disable());
        binding.skipButton.setOnClickListener(v -> getPresenter().onSkipClicked());
        binding.termsLink.setOnClickListener(v -> getPresenter().onTermsClicked());
        binding.termsSwitch.setSwitchOnCheckedListener(switchListener);
        // Passes the promotion flag as the starting enabled value: true from the promotion, false
        // from the settings.
        getPresenter().setBiometricEnabled(fromPromo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps views from outliving onDestroyView; renderState's null check
        // relies on this.
        binding = null;
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        // Before createPresenter has run there is no presenter, so the settings info screen URI is
        // the fallback.
        return getPresenter() != null ? getPresenter().screenUri() : TrackingScreenUri.SETTINGS_ACTIVATE_BIOMETRICS_INFO;
    }

    @Override
    public void close() {
        finishActivity();
    }

    @Override
    public void trackClick(TrackingElementId elementId, String elementName, String elementType) {
        trackElement(elementId, elementName, elementType);
    }

    @Override
    public void trackEvent(TrackingEventId eventId, String elementName, String elementType) {
        analyticsTracker.trackError(eventId, elementName, elementType);
    }

    @Override
    public void openTerms(Country country) {
        // The target class is named by string, not by class reference.
        Intent intent = new Intent().setClassName(requireContext(), LEGAL_ACTIVITY);
        // The cast makes Country's runtime class Serializable a requirement; otherwise it throws
        // ClassCastException.
        intent.putExtra(KEY_COUNTRY, (Serializable) country);
        intent.putExtra(KEY_LEGAL_POLICY, "terms");
        startActivity(intent);
    }

    @Override
    public void showBiometricState(boolean enabled) {
        renderState(enabled);
    }

    @Override
    public void startBiometricSetup() {
        // Takes the user from the arguments again rather than from the presenter.
        startEnrollment(getUser());
    }

    @Override
    public void showDialog(int messageResId) {
        // Info-icon dialog with a message resource chosen by the presenter, shown through the
        // parent fragment manager.
        new CommonDialogFragment.Builder()
                .setIcon(R.drawable.ic_info)
                .setMessage(messageResId)
                .build()
                .show(getParentFragmentManager());
    }

    @Override
    public void startEnrollment(ActiveUser user) {
        Intent intent = new Intent().setClassName(requireContext(), ENROLL_ACTIVITY);
        // The user goes under the same "user" key; the result comes back through the enrolment
        // launcher's callback.
        intent.putExtra(KEY_USER, user);
        enrolment.launch(intent);
    }

    /** Sets the switch without taking it for the user's own toggle. */
    @Override
    public void renderState(boolean enabled) {
        // Does nothing once the view is destroyed.
        if (binding != null) {
            // While the listener is removed, setting the checked state can't reach the presenter;
            // the same listener is put back afterwards.
            binding.termsSwitch.setSwitchOnCheckedListener(null);
            binding.termsSwitch.setItemChecked(enabled);
            binding.termsSwitch.setSwitchOnCheckedListener(switchListener);
        }
    }
}
