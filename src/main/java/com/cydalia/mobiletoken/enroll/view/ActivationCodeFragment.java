/*
 * Screen where the user types an activation code, has it validated through ActivationCodePresenter
 * and is routed onward by the presenter's callbacks. The factory arguments are read in
 * onViewCreated and passed to presenter.start: country, in-app flag and prefilled code, or an
 * email timestamp that also starts a new session. Text changes go to the presenter, which toggles
 * the next button, and a tap, IME done or Enter key submits the cleaned code when online. The
 * presenter answers through the view methods with headers, dialogs, errors, a PIN screen, or an
 * activity launch followed by finishFlow.
 */
package com.cydalia.mobiletoken.enroll.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.language.view.LanguageSelectionActivity;
import com.cydalia.mobiletoken.main.view.MainActivity;
import com.cydalia.mobiletoken.methodselection.MethodSelectionActivity;
import com.cydalia.mobiletoken.segment.SegmentActivity;
import com.cydalia.mobiletoken.usermanager.UserManagerActivity;
import com.cydalia.ncc.NccInputField;

import java.util.Objects;

import javax.inject.Inject;

import o.ActivationChannelInfo;
import o.ActivationCodeDebugDialog;
import o.ActivationCodePresenter;
import o.ActivationCodeView;
import o.BasePresenter;
import o.BuildEnvironment;
import o.Country;
import shared.DemoModeManager;
import o.InputTextUtils;
import common.InputTextWatcher;
import o.LayoutMvpFragment;
import o.DeviceInfoProvider;
import o.PatternInputFilter;
import o.TwoChannelEnrolManager;
import shared.UserManager;

public class ActivationCodeFragment extends LayoutMvpFragment implements ActivationCodeView {
    @Inject
    public UserManager userManager;
    @Inject
    public TwoChannelEnrolManager twoChannelEnrolManager;
    @Inject
    public DeviceInfoProvider platformUtils;
    @Inject
    public DemoModeManager demoModeManager;
    private TextView headerView;
    private TextView infoView;
    private View nextButton;
    private NccInputField activationCodeField;

    /**
     * Arguments for the direct entry path; the emailTimeStamp key is left out, so onViewCreated
     * skips startNewSession and the presenter gets a null timestamp.
     */
    public static ActivationCodeFragment newInstance(Country country, boolean inapp, String code) {
        Bundle args = new Bundle();
        args.putSerializable("country", country);
        args.putBoolean("inapp", inapp);
        args.putString("code", code);
        ActivationCodeFragment fragment = new ActivationCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Arguments for the email path; when read back, inapp defaults to false and code to null, so
     * no code is prefilled.
     */
    public static ActivationCodeFragment newInstance(Country country, String emailTimeStamp) {
        Bundle args = new Bundle();
        args.putSerializable("country", country);
        args.putString("emailTimeStamp", emailTimeStamp);
        ActivationCodeFragment fragment = new ActivationCodeFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return createActivationCodePresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both factories set arguments, so this guards against a fragment created by other means;
        // the lines after it read the arguments without null checks.
        if (getArguments() == null) {
            throw new IllegalArgumentException("No arguments provided!");
        }
        setToolbarTitle(R.string.V02_ACT_CODE_TITLE);

        // Only the email factory stores this key, so a new session starts only on that path, and
        // it starts before the presenter is started.
        if (getArguments().containsKey("emailTimeStamp")) {
            startNewSession();
        }

        CommonDialogFragment.setResultListener(getParentFragmentManager(), this, this::onDialogResult);

        nextButton = view.findViewById(R.id.next_button);
        nextButton.setOnClickListener(this::onNextClicked);

        activationCodeField = view.findViewById(R.id.activation_code);
        // Adding the no-suggestions flag keeps the keyboard from offering completions for the
        // code.
        activationCodeField.setInputType(activationCodeField.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        activationCodeField.addTextWatcher(new InputTextWatcher(activationCodeField.getInput(),
                this::onActivationCodeChanged));
        // setRawInputType only changes the requested keyboard, here the phone keypad, without
        // replacing the field's key listener.
        activationCodeField.getInput().setRawInputType(InputType.TYPE_CLASS_PHONE);
        activationCodeField.setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(13), new PatternInputFilter("[0-9\u00a0]+")});
        activationCodeField.setOnEditorActionListener(this::onEditorAction);
        activationCodeField.getInput().setOnKeyListener(this::onKey);

        headerView = view.findViewById(R.id.activationCodeHeaderDetails);
        infoView = view.findViewById(R.id.activationCodeInfoText);

        ((ActivationCodePresenter) getPresenter())
                .start((Country) getArguments().getSerializable("country"),
                        getArguments().getBoolean("inapp", false),
                        getArguments().getString("emailTimeStamp", null));

        // A code from the in-app factory is written into the field; a null code leaves the field
        // empty.
        String code = getArguments().getString("code", null);
        if (code != null) {
            activationCodeField.getInput().setText(code);
        }

        // checkActivationCode is reached only when BuildEnvironment.RELEASE's value is not
        // "release", and it then shows its debug dialog only on a debuggable build with no
        // prefilled code.
        if (!"release".equals(BuildEnvironment.RELEASE.getValue())) {
            checkActivationCode(code);
        }
    }

    /**
     * The presenter is told only when the dialog closed without being cancelled; a cancelled
     * result is ignored.
     */
    private void onDialogResult(String request, Bundle result) {
        if (!CommonDialogFragment.wasCancelled(result)) {
            ((ActivationCodePresenter) getPresenter()).onDialogConfirmed();
        }
    }

    private void onNextClicked(View view) {
        submitCode();
    }

    /**
     * Returning false leaves the IME event unconsumed even after submitting, and the enabled check
     * keeps a done press from sending a code while the presenter has left the button disabled.
     */
    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE && nextButton.isEnabled()) {
            submitCode();
        }
        return false;
    }

    /**
     * Enter is consumed on both key down and key up, but submitCode runs only on ACTION_UP, so one
     * press submits once; other keys pass through.
     */
    private boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP && nextButton.isEnabled()) {
                submitCode();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads the channel, recipient and reference from the enrol manager's channel info and shows
     * them in a debug dialog; Objects.requireNonNull throws NullPointerException if any of them is
     * null.
     */
    private void checkActivationCode(String defaultCode) {
        if (platformUtils.isDebuggable() && defaultCode == null) {
            ActivationChannelInfo activationChannelInfo = twoChannelEnrolManager.getParams().getChannelInfo();
            ActivationCodeDebugDialog.show(
                    Objects.requireNonNull(Objects.requireNonNull(activationChannelInfo.getChannel())
                            .name()),
                    Objects.requireNonNull(activationChannelInfo.getRecipient()),
                    Objects.requireNonNull(activationChannelInfo.getReference()),
                    getParentFragmentManager());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Input is enabled on resume and disabled on pause, so the field cannot be edited while the
        // screen is not in front.
        setEnabledState(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        setEnabledState(false);
    }

    protected ActivationCodePresenter createActivationCodePresenter() {
        return new ActivationCodePresenter(twoChannelEnrolManager, platformUtils, demoModeManager, userManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activation_code_fragment;
    }

    private void onActivationCodeChanged(Editable editable) {
        ((ActivationCodePresenter) getPresenter()).onActivationCodeChanged(editable);
    }

    /**
     * Taps while offline do nothing; when online, InputTextUtils.getCleanText produces the text
     * sent to the presenter.
     */
    private void submitCode() {
        if (isOnline()) {
            ((ActivationCodePresenter) getPresenter())
                    .onCodeEntered(InputTextUtils.getCleanText(activationCodeField.getInput()));
        }
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    @Override
    public void setHeader(int headerId) {
        headerView.setText(getString(headerId));
    }

    @Override
    public void setHeaderDetails(int headerId, String details) {
        headerView.setTypeface(headerView.getTypeface(), Typeface.BOLD);
        headerView.setText(getString(headerId));
        infoView.setVisibility(View.VISIBLE);
        infoView.setText(details);
    }

    /**
     * Success only hides the progress indicator; failure shows the generic error.
     */
    @Override
    public void showValidationResult(boolean success) {
        if (success) {
            showProgress(false);
        } else {
            showGenericError();
        }
    }

    @Override
    public void showInfoDialog(int messageId, String defaultCode) {
        CommonDialogFragment.Builder infoDialog = new CommonDialogFragment.Builder();
        infoDialog.setIcon(R.drawable.ic_info)
                .setTitle(messageId)
                .build()
                .show(getDialogFragmentManager());
    }

    /**
     * Unlike showInfoDialog, this dialog carries message and details text and is cancelable.
     */
    @Override
    public void showErrorDialog(int titleId, int messageId, int detailsId) {
        CommonDialogFragment.Builder errorDialog = new CommonDialogFragment.Builder();
        errorDialog.setIcon(R.drawable.ic_info)
                .setTitle(titleId)
                .setMessage(messageId)
                .setDetails(detailsId)
                .cancelable()
                .build()
                .show(getDialogFragmentManager());
    }

    @Override
    public void openMethodSelection(Country country) {
        MethodSelectionActivity.launch(requireContext(), country);
        finishFlow();
    }

    @Override
    public void checkPinState(Country country) {
        startPinCheck();
    }

    @Override
    public void openMain() {
        startActivity(new Intent(getActivity(), MainActivity.class));
        finishFlow();
    }

    @Override
    public void openSegment(Country country) {
        SegmentActivity.start(requireContext(), country);
        finishFlow();
    }

    @Override
    public void openLanguageSelection(Country country) {
        LanguageSelectionActivity.start(requireContext(), country);
        finishFlow();
    }

    /**
     * Replaces the current fragment, whereas openUserPin shows its fragment with true as the
     * second argument.
     */
    @Override
    public void openTemporaryPin(Country country) {
        TemporaryPinInputFragment fragment = TemporaryPinInputFragment.newInstance(country);
        replaceFragment(fragment);
    }

    @Override
    public void openUserPin(Country country, boolean isFingerprintDevice) {
        UserPinInputFragment fragment = UserPinInputFragment.newInstance(country, isFingerprintDevice, true);
        showFragment(fragment, true);
    }

    @Override
    public void openUserManager() {
        UserManagerActivity.start(requireContext(), "full");
        finishFlow();
    }

    /**
     * Called from onResume and onPause as well as through the view interface; it toggles only the
     * code field, not the next button.
     */
    @Override
    public void setEnabledState(boolean enabled) {
        setInputEnabled(getContext(), activationCodeField, enabled);
    }

    /**
     * Puts the error on the field and focuses it so the user can correct the code in place.
     */
    @Override
    public void showError(int errorId) {
        activationCodeField.setError(errorId);
        activationCodeField.requestFocus();
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.ENROL_ACTIVATION_CODE;
    }
}
