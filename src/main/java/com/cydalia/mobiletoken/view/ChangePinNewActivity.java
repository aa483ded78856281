/*
 * Runs the new-PIN entry step of the PIN change. The header text and its colour depend on the
 * key_retype_pin_same intent extra. Entering four digits that pinView.isPinValid accepts submits
 * at once, and NewPinClickListener on the confirm button can also submit through triggerSubmit.
 * Submitting passes the entered PinCode to a reflectively invoked method and posts
 * NewPinRedirectRunnable 100 ms later. The flags navigatingAway and redirectOnResume restart the
 * flow at ChangePinVerifyOldActivity when the screen is left other than by Back or submit.
 */
package com.cydalia.mobiletoken.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.cydalia.mobiletoken.R;

import o.NewPinClickListener;
import o.NewPinRedirectRunnable;
import o.PinCode;
import o.PinInputController;
import o.ReflectionHelper;

/**
 * The Class PinInputNewActivity.
 */
public final class ChangePinNewActivity extends MTABaseActivity {
    private LinearLayout pinContainer;
    private PinInputController pinView;


    /**
     * Chosen once in onCreate together with pinMessageColor, and passed to the header builder.
     */
    private String pinMessage;
    private int pinMessageColor;

    /**
     * Armed by a pause, or by a focus loss with no dialog showing, while navigatingAway is false.
     * It is cleared only in onCreate.
     */
    private boolean redirectOnResume;
    /**
     * Set by Back and by submitNewPin before they leave the screen, so the pauses they cause do
     * not arm the redirect.
     */
    private boolean navigatingAway;

    /**
     * Submits the entered PIN of the given activity.
     */
    public static void triggerSubmit(final ChangePinNewActivity ctx) {
        // Static entry point that lets code outside the class run the private submit path on a
        // given instance.
        ctx.submitNewPin();
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pin_main_layout);

        // setting the visibility of logo
        findViewById(R.id.titlebar_logo).setVisibility(View.VISIBLE);

        navigatingAway = false;
        redirectOnResume = false;


        pinContainer = (LinearLayout) findViewById(R.id.pin_main_layout);

        // choosing the header message and its color
        if (getIntent().getBooleanExtra("key_retype_pin_same", false)) {
            // When the extra is true, the error string is shown in orange instead of the normal
            // description in black; a missing extra counts as false.
            pinMessage = appContext.getString(R.string.V16_NEW_PIN_ERR);
            pinMessageColor = appContext.getColor(R.color.cydalia_orange);
        } else {
            pinMessage = appContext.getString(R.string.V16_NEW_PIN_DESC);
            pinMessageColor = appContext.getColor(android.R.color.black);
        }

        // adding the pin and keyboard view dynamically
        pinView = new PinInputController(this);
        // The header here is built with View.VISIBLE as its last argument, where the other two PIN
        // steps pass View.GONE.
        pinContainer.addView(pinView.buildHeader(appContext.getString(R.string.V16_NEW_PIN_TITLE),
            pinMessage,
            pinMessageColor, View.VISIBLE));

        // adding listener for the confirm button
        pinView.confirmButton.setOnClickListener(new NewPinClickListener(this));
    }

    @Override
    protected final void onPause() {
        super.onPause();
        if (pinView != null) {
            // Every pause clears the partial entry; only a pause that is not part of Back or
            // submit arms the redirect.
            pinView.clearEntry();
        }

        if (!navigatingAway) {
            redirectOnResume = true;
        }
    }

    @Override
    protected final void onResume() {
        try {
            super.onResume();
            // The flag set by onPause sends the user back to the old-PIN step without a transition
            // animation, and this screen is finished.
            if (redirectOnResume) {
                overridePendingTransition(0, 0);
                startActivity(new Intent(this, ChangePinVerifyOldActivity.class));
                finish();

                Object model;
                try {
                    // Gets an object from a static no-argument method of the reflectively loaded
                    // class and invokes a no-argument method on it. Every redirect and Back path
                    // here uses the same pair of calls.
                    model = ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
                } catch (Throwable e) {
                    // Rethrows the cause, which for an exception thrown by the invoked method is
                    // that exception itself.
                    throw e.getCause();
                }
                try {
                    ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bd", null).invoke(model, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // Must be set before super.onBackPressed triggers onPause.
            navigatingAway = true;

            Object model;
            try {
                model = ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
            } catch (Throwable e) {
                throw e.getCause();
            }
            try {
                ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bd", null).invoke(model, null);
            } catch (Throwable e) {
                throw e.getCause();
            }

            super.onBackPressed();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("boxing")
    private void submitNewPin() {
        try {
            // Set first so the pause that follows the delayed redirect does not arm
            // redirectOnResume.
            navigatingAway = true;

            Object model;
            try {
                model = ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
            } catch (Throwable e) {
                throw e.getCause();
            }
            // pinView is read without a null check, so this must run before releaseResources
            // clears it.
            PinCode enteredPin = pinView.enteredPin;
            try {
                Object[] args = {enteredPin};
                // The single-parameter method is looked up by the PinCode type and receives the
                // entered PIN as its only argument.
                ReflectionHelper.loadClass("o.\u1551").getMethod("\u02cb", PinCode.class).invoke(model, args);
            } catch (Throwable e) {
                throw e.getCause();
            }

            // moving on after a short delay
            new Handler().postDelayed(new NewPinRedirectRunnable(this), 100);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        try {
            // Same focus rule as onPause: a showing dialog suppresses both the clearing and the
            // arming.
            if (!hasFocus && (dialog == null || !dialog.isShowing())) {
                if (pinView != null) {
                    pinView.clearEntry();
                }
                if (!navigatingAway) {
                    redirectOnResume = true;
                }
            } else if (hasFocus && redirectOnResume) {
                // Unlike onResume, this redirect does not call overridePendingTransition.
                startActivity(new Intent(this, ChangePinVerifyOldActivity.class));
                finish();

                Object model;
                try {
                    model = ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                try {
                    ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bd", null).invoke(model, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
            }
            // super runs on every path, including right after a redirect has started.
            super.onWindowFocusChanged(hasFocus);
        } catch (Throwable t) {
            // Lets a checked Throwable escape the override undeclared.
            throw sneakyThrow(t);
        }

    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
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

    /**
     * Click listener for buttons
     *
     * @param v The view that was pressed.
     */
    public final void keyboardClickListener(final View v) throws Throwable {
        if (null != pinView) {
            pinView.onKeyClick(v);
            // Auto-submit needs a key other than keyback, exactly four bytes entered, and
            // isPinValid returning true. For example, a fourth digit that isPinValid rejects
            // leaves the screen waiting for edits.
            if (v.getId() != R.id.keyback
                && pinView.enteredPin != null && pinView.enteredPin.toByteArray().length == 4
                && pinView.isPinValid()) {
                // auto trigger submit
                submitNewPin();
            }
        }
    }

    @Override
    protected final void releaseResources() {
        if (pinView != null) {
            pinView.release();
        }
        // Later callbacks see null and skip the controller.
        pinView = null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so any Throwable passes through unchecked.
        throw (T) thrown;
    }
}
