/*
 * Collects a PIN for the user passed in the launch intent and hands it to a PinPresenter built
 * from the four injected services. onCreate takes the user from the intent on a fresh start or
 * from saved state after recreation, then gives it to the presenter, and onSaveInstanceState
 * writes it back under the same "user" key. The presenter then drives the screen through the
 * PinView callbacks: dialogs for locked, invalid or failed entries, loading state, clearing the
 * PIN and finishing with a result. Dialog results come back through a fragment result listener and
 * are forwarded to the presenter by their result key.
 */
package com.cydalia.mobiletoken.input.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.cc.CommonPinInputView;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.model.MTAError;

import javax.inject.Inject;

import o.Hilt_InputPinActivity;
import o.ErrorCode;
import o.FingerprintService;
import shared.PinCode;
import o.PinPresenter;
import core.PinView;
import o.DeviceInfoProvider;
import o.Presenter;
import o.SecureFactory;
import shared.UserManager;
import kotlin.Unit;

public class InputPinActivity extends Hilt_InputPinActivity<PinView, Presenter<PinView>> implements PinView {
    private CommonPinInputView pinInputView;
    /**
     * Non-null once onCreate passes its check; kept across recreation through the "user"
     * saved-state key.
     */
    private ActiveUser user;
    @Inject
    public UserManager userManager;
    @Inject
    public FingerprintService fingerprintService;
    @Inject
    public DeviceInfoProvider platformUtils;
    @Inject
    public SecureFactory secureFactory;

    @Override
    public Presenter createPresenter() {
        // Delegates to createPinPresenter so a subclass can supply its own presenter; the
        // PinPresenter casts throughout this class require the returned object to be one.
        return createPinPresenter();
    }

    /**
     * The user travels as a Parcelable extra under "user", the key onCreate reads back.
     */
    public static Intent createIntent(Context context, ActiveUser user) {
        Intent intent = new Intent(context, InputPinActivity.class);
        intent.putExtra("user", user);
        return intent;
    }

    protected PinPresenter createPinPresenter() {
        return new PinPresenter(fingerprintService, userManager, platformUtils, secureFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_pincode_layout);
        // Injection has run once the context became available (Hilt_InputPinActivity), before the
        // presenter was built from the injected fields; a second call does nothing.
        inject();
        setToolbarTitle(R.string.V25_OFFLINE_CHALLENGE_PIN_TITLE);
        // With this activity as lifecycle owner, results of every CommonDialogFragment shown below
        // are routed to onDialogResult.
        CommonDialogFragment.setResultListener(getSupportFragmentManager(), this, this::onDialogResult);
        pinInputView = findViewById(R.id.pin_input_container);
        pinInputView.setOnNextClickListener(this::onPinEntered);
        pinInputView.setPinVisible(true);
        pinInputView.setNextButtonText(getString(R.string.GEN_BTN_NEXT));
        final TextView headerDetailsTextView = findViewById(R.id.pinCodeHeaderDetails);
        headerDetailsTextView.setText(R.string.V25_OFFLINE_CHALLENGE_PIN_DESC);
        // The intent is read only on a fresh start; after recreation the saved copy is used.
        if (savedInstanceState == null) {
            user = getIntent().getParcelableExtra("user");
        } else {
            user = savedInstanceState.getParcelable("user");
        }

        // Without a user the presenter has nothing to verify against, so the screen fails at once
        // instead of showing a prompt that cannot succeed.
        if (user == null) {
            throw new IllegalArgumentException("User parameter missing!");
        }
        ((PinPresenter) getPresenter()).setUser(user);
    }

    private void onDialogResult(String requestCode, Bundle bundle) {
        // The request code is ignored; the presenter tells dialogs apart by the result key in the
        // bundle, such as "tokenLockedErrorKey" from showLockedError or "commonErrorKey" from
        // showResult and showError.
        String resultKey = CommonDialogFragment.getResultKey(bundle);
        ((PinPresenter) getPresenter()).onFragmentResult(resultKey, bundle);
    }

    // Input stays disabled while the presenter checks the entered PIN
    private Unit onPinEntered(PinCode callback) {
        pinInputView.setPinVisible(false);
        ((PinPresenter) getPresenter()).onPinSubmitted(callback);
        // Unit is returned because the listener is a Kotlin function type.
        return Unit.INSTANCE;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("user", user);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any digits typed so far are discarded whenever the screen leaves the foreground.
        clearPin();
    }

    @Override
    public void showLockedError(String date) {
        String message = getFormattedText(R.string.V15_ERR_LOCKED_PIN_BODY, date, 0);
        // Its distinct result key lets the presenter handle dismissal of the lock dialog apart
        // from the common error dialogs.
        CommonDialogFragment dialogFragment = (new CommonDialogFragment.Builder())
                .setIcon(R.drawable.ic_secure_lock)
                .setTitle(R.string.V15_ERR_LOCKED_PIN_HEADER)
                .setPositiveButton(R.string.ENROLMENT_COMPLETE_WITH_LUID_BUTTON)
                .setMessage(message)
                .setResultKey("tokenLockedErrorKey")
                .build();
        dialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void showResult(Bundle params) {
        // params rides along with the result key, so the presenter gets the same bundle back when
        // the dialog is dismissed.
        CommonDialogFragment dialogFragment = (new CommonDialogFragment.Builder())
                .setIcon(R.drawable.ic_info)
                .setTitle(R.string.V15_ERR_INVALID_PIN)
                .setMessage(R.string.V15_ERR_INVALID_PIN_BODY)
                .setPositiveButton(R.string.GEN_BTN_TRY_AGAIN)
                .setResultKeyWithBundle("commonErrorKey", params)
                .build();
        dialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void showError(MTAError errorCode, Bundle params) {
        // getCodeMapping picks the message resource for the error, with GEN_ERR_INTERNAL as the
        // fallback; the text may contain HTML, which is rendered compactly and then flattened to
        // plain text.
        String errorText = getFormattedString(errorCode.getCodeMapping(), R.string.GEN_ERR_INTERNAL);
        CommonDialogFragment dialogFragment = (new CommonDialogFragment.Builder())
                .setIcon(R.drawable.ic_info)
                .setInfoDescription(Html.fromHtml(errorText, Html.FROM_HTML_MODE_COMPACT).toString())
                .setResultKeyWithBundle("commonErrorKey", params)
                .build();
        dialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void clearPin() {
        pinInputView.clearPin();
    }

    @Override
    public void onFinish(boolean result) {
        // Success returns RESULT_OK to the caller; every other outcome returns result code 5.
        setResult(result ? Activity.RESULT_OK : 5);
        finish();
    }

    @Override
    public void resetState() {
        // Resources are released first, then the entered digits are wiped.
        onReleaseResources();
        pinInputView.clearPin();
    }

    @Override
    public void setLoading(boolean isLoading) {
        setProgressVisible(isLoading);
    }

    @Override
    public void hideLoading() {
        setProgressVisible(false);
    }

    /**
     * While a PIN is being processed, back is consumed, so the screen cannot close mid-check. As on
     * the other PIN screens, back otherwise hides a shown keypad first and leaves on a later press.
     */
    @Override
    public boolean handleBackPressed() {
        if (blockingOverlayVisible || pinInputView.isPinVisible()) {
            pinInputView.setPinVisible(false);
            return true;
        }

        return false;
    }

    public void onCloseRequested() {
        closeScreen();
    }

    @Override
    public void trackError(ErrorCode error, String detail, String extra) {
        // Forwards to the analyticsTracker inherited from the base activity.
        analyticsTracker.trackError(error, detail, extra);
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.VERIFY_PIN;
    }
}
