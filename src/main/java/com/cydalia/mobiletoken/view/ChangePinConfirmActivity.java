/*
 * Runs the retype step of the PIN change. onCreate adds a PinInputController header and keypad to
 * pin_main_layout. Each key press goes through keyboardClickListener, which compares a four-digit
 * entry with the value fetched by reflection and enables the confirm button on a match; the
 * button's clicks go to ConfirmPinClickListener. The flags backPressed and redirectPending are
 * shared across the lifecycle callbacks. Leaving the screen any way other than Back arms the
 * redirect, and the next resume or focus gain restarts the flow at ChangePinVerifyOldActivity.
 */
package com.cydalia.mobiletoken.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.cydalia.mobiletoken.R;

import o.ConfirmPinClickListener;
import o.DelayedPinCheck;
import o.PinCode;
import o.PinInputController;
import o.ReflectionHelper;

/**
 * The Change PIN confirm activity.
 */
public final class ChangePinConfirmActivity extends MTABaseActivity {

    /**
     * Container taken from the inflated layout; it receives the header built by pinView and is
     * otherwise left alone.
     */
    private LinearLayout pinMainLayout;
    /**
     * Created in onCreate and set to null by releaseResources, which is why every later callback
     * checks it for null first.
     */
    private PinInputController pinView;

    /**
     * Set only in onBackPressed, before super runs, so the onPause and focus loss caused by Back
     * do not arm the redirect.
     */
    private boolean backPressed;
    /**
     * Armed by a pause, or by a focus loss with no dialog showing, unless Back caused it. It is
     * cleared only in onCreate, so once armed, every later resume or focus gain redirects.
     */
    private boolean redirectPending;

    /**
     * @return pin view object
     */
    public static PinInputController getPinView(ChangePinConfirmActivity ctx) {
        // Static accessor for the private controller; it returns null once releaseResources has
        // run.
        return ctx.pinView;
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing zero for both animation resources turns off the enter transition for this
        // screen.
        overridePendingTransition(0, 0);

        setContentView(R.layout.pin_main_layout);

        backPressed = false;
        redirectPending = false;

        // setting the visibility of logo
        findViewById(R.id.titlebar_logo).setVisibility(View.VISIBLE);

        // adding the pin and keyboard view dynamically
        pinMainLayout = (LinearLayout) findViewById(R.id.pin_main_layout);

        pinView = new PinInputController(this);
        // Builds the header with the retype title and description in black, passing View.GONE as
        // its last argument, and adds it to the container.
        pinMainLayout.addView(pinView.buildHeader(appContext.getString(R.string.V17_RETYPE_NEW_PIN_TITLE),
            appContext.getString(R.string.V17_RETYPE_NEW_PIN_DESC), appContext.getColor(android.R.color.black), View.GONE));

        // adding listener for the confirm button
        pinView.confirmButton.setOnClickListener(new ConfirmPinClickListener(this));
    }

    /**
     * Every pause clears the partial entry, whatever its cause; only a pause not started by Back
     * arms the redirect.
     */
    @Override
    protected final void onPause() {
        super.onPause();
        if (pinView != null) {
            pinView.clearEntry();
        }
        if (!backPressed) {
            redirectPending = true;
        }
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        try {
            // A focus loss is ignored while the base class's dialog is showing, so a dialog over
            // the keypad neither clears the entry nor arms the redirect.
            if (!hasFocus && (dialog == null || !dialog.isShowing())) {
                if (pinView != null) {
                    pinView.clearEntry();
                }
                if (!backPressed) {
                    redirectPending = true;
                }
            } else if (hasFocus && redirectPending) {
                // the change PIN flow restarts after the screen was left
                startActivity(new Intent(this, ChangePinVerifyOldActivity.class));
                finish();

                // The object returned by a static no-argument method of the reflectively loaded
                // class has a no-argument method invoked on it. Back and both redirect paths in
                // this activity run the same pair of calls.
                Object model;
                try {
                    model = ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the invoked method, so its cause
                    // is rethrown to surface that exception itself.
                    throw e.getCause();
                }
                try {
                    ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bd", null).invoke(model, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
            }
            // super runs after the redirect branch on every path, including when a redirect has
            // just started.
            super.onWindowFocusChanged(hasFocus);
        } catch (Throwable t) {
            // The override cannot declare checked exceptions, so any Throwable is rethrown
            // unchecked through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    @Override
    protected final void onResume() {
        try {
            super.onResume();
            // Covers a return from the background: the flag set in onPause sends the user back to
            // the old-PIN step.
            if (redirectPending) {
                overridePendingTransition(0, 0);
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
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // Must be set before super.onBackPressed, because the onPause that follows reads it.
            backPressed = true;

            // Runs the same reflective pair of calls as the redirect paths, before the activity is
            // closed by super.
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


    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // applying the page margin on tablets
        if (getResources().getBoolean(R.bool.isTablet)) {
            // getDimension returns pixels, and dividing by density gives a density-independent
            // number that is then applied as pixel padding. For example, 48 px at density 2.0
            // gives padding of 24.
            float pinMargin = getResources().getDimension(R.dimen.pageMargin) / getResources().getDisplayMetrics().density;

            LinearLayout layout = ((LinearLayout) findViewById(R.id.pin_main_layout));
            // The layout is looked up again here, and padding is skipped if it is absent.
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
    @SuppressWarnings("boxing")
    public final void keyboardClickListener(final View v) throws Throwable {
        // After releaseResources, pinView is null and key presses are ignored.
        if (null != pinView) {
            pinView.onKeyClick(v);
            // The check runs after the key has been applied. Only a key other than keyback that
            // leaves exactly four bytes in the entry starts the comparison; the fourth digit gives
            // length 4 and compares, while a third gives 3 and does nothing.
            if (v.getId() != R.id.keyback
                && pinView.enteredPin != null && pinView.enteredPin.toByteArray().length == 4) {
                PinCode enteredPin = pinView.enteredPin;

                Object model;
                try {
                    model = ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                Object storedPin;
                try {
                    // The comparison value comes from a second no-argument method invoked on the
                    // same reflectively obtained object.
                    storedPin = ReflectionHelper.loadClass("o.\u1551").getMethod("\u037a", null).invoke(model, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }

                // if entered PIN is equal to the stored PIN then enabling confirm button
                if (enteredPin.equals(storedPin)) {
                    if (pinView.confirmButton != null) {
                        pinView.confirmButton.setEnabled(true);
                    }
                } else {
                    if (pinView.confirmButton != null) {
                        pinView.confirmButton.setEnabled(false);
                    }
                    // new Handler() is bound to the current thread's Looper, so DelayedPinCheck
                    // runs on this thread 50 ms later, after the keypad has processed the key.
                    new Handler().postDelayed(new DelayedPinCheck(this), 50);
                }
            }
        }
    }

    @Override
    protected final void releaseResources() {
        // Releases the controller and then drops the reference, so later callbacks take their null
        // branches.
        if (pinView != null) {
            pinView.release();
        }
        pinView = null;
    }

    /**
     * The unchecked cast to T is erased at run time, so a checked Throwable escapes without being
     * declared. The RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
