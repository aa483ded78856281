/*
 * Runs the first step of the PIN change, where the old PIN is entered. Key presses are only
 * forwarded to PinInputController, and verification starts from the confirm button through
 * VerifyOldPinClickListener. As a ConfirmationListener, the activity receives the outcome. Success
 * opens ChangePinNewActivity and finishes, a reset clears the entry, and an error clears the entry
 * and shows a message through AppSettings.showError. The other two steps redirect to this
 * activity, and it keeps no redirect flags of its own.
 */
package com.cydalia.mobiletoken.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.MTAError;

import o.AppSettings;
import o.ConfirmationListener;
import o.ErrorDialog;
import o.PinInputController;
import o.ReflectionHelper;
import o.VerifyOldPinClickListener;

/**
 * The Change PIN old PIN input and verification activity.
 */
public class ChangePinVerifyOldActivity extends MTABaseActivity implements ConfirmationListener {

    /**
     * Public, so other classes can read the controller directly; it is null after
     * releaseResources.
     */
    public PinInputController pinView;
    private LinearLayout pinContainer;

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pin_main_layout);
        findViewById(R.id.titlebar_logo).setVisibility(View.VISIBLE);

        // this view is added dynamically
        pinContainer = ((LinearLayout) findViewById(R.id.pin_main_layout));

        // adding the pin and keyboard view dynamically
        pinView = new PinInputController(this);
        pinContainer.addView(pinView.buildHeader(appContext.getString(R.string.V15_OLD_PIN_TITLE), appContext.getString(R.string.V15_OLD_PIN_DESC),
            appContext.getColor(android.R.color.black),
            View.GONE));

        pinView.confirmButton.setOnClickListener(new VerifyOldPinClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the partial entry on every pause but, unlike the later steps, never redirects.
        if (pinView != null) {
            pinView.clearEntry();
        }
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // clearing the entry when focus is lost without an open dialog
        if (!hasFocus && (dialog == null || !dialog.isShowing()) && pinView != null) {
            pinView.clearEntry();
        }
    }

    @Override
    protected void onResume() {
        // Called before super.onResume so that the incoming transition is suppressed.
        overridePendingTransition(0, 0);

        super.onResume();
    }


    /**
     * Click listener for buttons
     *
     * @param v The view that was pressed.
     */
    public final void keyboardClickListener(final View v) throws Throwable {
        if (null != pinView) {
            // Forwards the key only; this step never checks the PIN automatically.
            pinView.onKeyClick(v);
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // applying the page margin on tablets
        if (getResources().getBoolean(R.bool.isTablet)) {
            float pinMargin = getResources().getDimension(R.dimen.pageMargin) / getResources().getDisplayMetrics().density;

            LinearLayout layout = ((LinearLayout) findViewById(R.id.pin_main_layout));
            if (layout != null) {
                layout.setPadding((int) pinMargin, 0, (int) pinMargin, 0);
            }
        }
    }

    @Override
    protected final void releaseResources() {
        if (pinView != null) {
            pinView.release();
        }
        pinView = null;
    }

    @Override
    public final void onOldPinVerified() {
        overridePendingTransition(0, 0);
        // ChangePinNewActivity is started before the dialog is dismissed and this activity is
        // finished, so the next step is already queued when this one closes.
        startActivity(new Intent(this, ChangePinNewActivity.class));
        dismissDialog();
        finish();
    }

    @Override
    public final void onVerificationReset() {
        if (pinView != null) {
            pinView.clearEntry();
        }
    }

    @Override
    public final void onVerificationError(final MTAError mtaE) throws Throwable {
        if (pinView != null) {
            pinView.clearEntry();
        }

        String errMsg = mtaE.getMessage();

        // Any dialog left over from verification is dismissed before the error is shown.
        dismissDialog();
        // Stays null for error code -24, so showError is given no ErrorDialog in that case.
        ErrorDialog button = null;

        // the error dialog handler is passed for every error code except -24
        if (-24 != mtaE.getErrorCode()) {
            button = new ErrorDialog(this);

            // error code -32 takes its message from the model
            if (-32 == mtaE.getErrorCode()) {
                Object model;
                try {
                    model = ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
                } catch (Throwable e1) {
                    throw e1.getCause();
                }
                try {
                    // The reflective result is cast to String and replaces the exception's
                    // message.
                    errMsg = (String) ReflectionHelper.loadClass("o.\u1551").getMethod("\u02cd", null).invoke(model, null);
                } catch (Throwable e1) {
                    throw e1.getCause();
                }
            }
        }

        AppSettings.showError(this, errMsg, button);
    }
}
