/*
 * Runs the second PIN-entry step of enrolment: it checks a freshly typed four-byte PIN against the
 * value held by a controller and enables the OK button only on a match. In onCreate the controller
 * is fetched through a static method found by name on a reflectively loaded class, and this
 * activity is passed to it as a PinEventListener. If the screen is left by anything other than the
 * back key, navigateOnResume is set, and the next onResume or regained focus restarts at
 * EnrolTempPinActivity. After that restart, a no-argument controller method is invoked. Activation
 * success moves on to AliasActivity, and activation errors go through handleErrorCode or an error
 * dialog.
 */
package com.cydalia.mobiletoken.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActivationResult;
import com.cydalia.mobiletoken.model.MTAError;

import o.ReflectionHelper;
import o.PinInputController;
import o.ChallengeController;
import o.u2b8;
import o.PinEventListener;
import o.PinViewClickListener;
import o.ClearPinRunnable;
import o.ErrorDialogListener;
import o.AppSettings;
import o.PinCode;

public class EnrolRetypePinActivity extends MTABaseActivity implements PinEventListener {
	
	/**
	 * Set only by onBackPressed, so that the onPause and focus-loss handlers do not mark a restart
	 * while the activity is already leaving through the back path.
	 */
	private boolean backPressed;
    private ChallengeController pinController;	
    
    private LinearLayout pinContainer;
    private PinInputController pinView;
    /**
     * Gates only the restart in onWindowFocusChanged; onResume ignores it. It is changed through
     * setResumeOnFocus.
     */
    private boolean resumeOnFocus = Boolean.TRUE;
    /**
     * Set when the screen is left without a back press, and read by onResume and
     * onWindowFocusChanged to send the user back to the temporary-PIN screen.
     */
    private  boolean navigateOnResume = Boolean.FALSE;
    
    /**
     * Restarts the PIN step on the controller
     */
    public static void resetPinEntry(final EnrolRetypePinActivity activity) {
        // Clears the inherited aliasState, dismisses any dialog and records pinController as the
        // inherited lastController. It then invokes two same-named controller methods, first with
        // u2b8.Step.step and then with no arguments.
        try {
            activity.aliasState = false;

            activity.dismissDialog();

            activity.lastController = activity.pinController;
            final ChallengeController controller = activity.pinController;
            final int step = u2b8.Step.step;
            try {
                Object[] args = {step};
                ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02ca", int.class).invoke(controller, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so getCause rethrows the underlying exception itself.
                throw e.getCause();
            }
            final ChallengeController sameController = activity.pinController;
            try {
                ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02ca", null).invoke(sameController, null);
                return;
            } catch (Throwable e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions escape a method that declares none; see rethrow.
            throw rethrow(undeclared);
        }
    }

    public static void handleErrorCode(final EnrolRetypePinActivity activity, final int errorCode) {
        // Static bridge so code outside the class can reach the private handleErrorCode.
        activity.handleErrorCode(errorCode);
    }

    /**
     * Sets whether the activity restarts the enrolment when it regains focus
     * @param resumeOnFocus
     */
    public static boolean setResumeOnFocus(final EnrolRetypePinActivity activity, final boolean resumeOnFocus) {
        activity.resumeOnFocus = resumeOnFocus;
        // Returns its argument so a caller can set the flag inside an expression.
        return resumeOnFocus;
    }
    
	@Override
    protected final void onCreate(final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            
            // Zero resource ids turn off the enter and exit transition animations.
            overridePendingTransition(0,0);
            setContentView(R.layout.pin_main_layout);
             
            findViewById(R.id.titlebar_logo).setVisibility(View.VISIBLE);
            backPressed = false;
            navigateOnResume = false;
            
            ChallengeController controller;
            try {
                // The method is invoked with a null target, so it is static; its result is the
                // controller that later comparisons and calls use.
                controller = (ChallengeController) ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
            } catch (Throwable e) {
                throw e.getCause();
            }
            pinController = controller;
            final ChallengeController listenerTarget = pinController;
            try {
                Object[] args = {this};
                // Passes this activity to the controller as its PinEventListener.
                ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02ca", PinEventListener.class).invoke(listenerTarget, args);
            } catch (Throwable e) {
                throw e.getCause();
            }
    		pinContainer = (LinearLayout) findViewById(R.id.pin_main_layout);
    		pinView = new PinInputController(this);
            pinContainer.addView(pinView.createView(appResources.getString(R.string.V05_RETYPE_CREATED_PIN_TITLE), 
                appResources.getString(R.string.V05_RETYPE_CREATED_PIN_DESC), 
                appResources.getColor(android.R.color.black),
                8));
            
      		// OK clicks are handled by PinViewClickListener; the button is enabled only by
      		// keyboardClickListener after a matching PIN.
      		pinView.okButton.setOnClickListener(new PinViewClickListener(this));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    
    @Override
    protected void onPause() {
        super.onPause();
        if (null != pinView) {
       		// pinView is null after releaseViews, hence the guard.
       		pinView.reset();
        }
        // A pause not caused by the back key marks the screen for restart on return.
        if (!backPressed) {
        	navigateOnResume = true;
        }
    }
    
    @Override
    protected void onResume() {
        try {
            super.onResume();
            if (navigateOnResume) {
            	overridePendingTransition(0,0);
    			// Restarts from the temporary-PIN screen without extras, so that screen shows its
    			// tutorial dialog again. This one is then finished, and a no-argument method on
    			// the controller is invoked.
    			final Intent intent = new Intent(EnrolRetypePinActivity.this, EnrolTempPinActivity.class);
    			startActivity(intent);
                finish();
                Object controller;
                try {
                    controller = ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                try {
                    ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02cc", null).invoke(controller, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Override
    public final void onComplete(final boolean success, MTAError incomingMtaerror) {
    	// This Listener is not getting used in this class. So kept empty.
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getBoolean(R.bool.isTablet)) {                  
            //This code is for Tablets.
            float pageSidePadding = getResources().getDimension(R.dimen.pageMargin);
            float devicePixelDensity = getResources().getDisplayMetrics().density;
            // Divides the pixel margin by density. For example, a 48 px margin at density 3.0
            // gives 16, which setPadding then applies as pixels on both sides.
            int dipPageSidePadding = (int)(pageSidePadding/devicePixelDensity);              

            LinearLayout layout = (LinearLayout) findViewById(R.id.pin_main_layout);
            if (layout != null) {
               layout.setPadding(dipPageSidePadding, 0, dipPageSidePadding, 0);
            }
        }
    }
    
    @Override
    public final void onCancel() {
        //Do not handle this in Retype enrolment screen
    }
    
    public final void keyboardClickListener(final View v) throws Throwable {
        if (null != pinView) {
            pinView.onKeyClick(v);
        	
            // The back key only deletes a digit, so it never triggers the comparison.
            if (v.getId() != R.id.keyback) {
            	// The comparison runs only at exactly four bytes. Shorter entries, and a null
            	// pinCode, leave the OK button's state unchanged.
            	final boolean isPinLengthOK = (null != pinView.pinCode && pinView.pinCode.toByteArray().length == 4);
            	if (isPinLengthOK) {
                    final PinCode enteredPin = pinView.pinCode;
                    Object controller;
                    try {
                        controller = ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
                    } catch (Throwable e) {
                        throw e.getCause();
                    }
                    Object storedPin;
                    try {
                        // Fetches the value held by the controller; the typed PinCode is compared
                        // with it through PinCode.equals.
                        storedPin = ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02bc", null).invoke(controller, null);
                    } catch (Throwable e) {
                        throw e.getCause();
                    }
                    if (enteredPin.equals(storedPin)) {
                        if (null != pinView.okButton) {
                            pinView.okButton.setEnabled(true);
                        }
                    } else {
                        if (null != pinView.okButton) {
                            pinView.okButton.setEnabled(false);
                        }

                        // On a mismatch, OK is disabled and ClearPinRunnable is posted 50 ms later
                        // on a Handler tied to the calling thread's Looper.
                        new Handler().postDelayed(new ClearPinRunnable(this), 50);
                    }
                }
        	}
        }
    }
    
    @Override
    protected final void releaseViews() {
        if (null != pinView) {
            pinView.release();
        }
        // Nulling the field makes later pause, focus and key callbacks skip their pinView work.
        pinView = null;
    }

    @Override
    public final void onBackPressed() {
        try {
        	// Must be set before finish, because the resulting onPause checks it to avoid marking
        	// a restart.
        	backPressed = true;
        	final Intent intent = new Intent(this, EnrolTempPinActivity.class);
        	// EnrolTempPinActivity sees this extra and skips its tutorial dialog.
        	intent.putExtra("key_new_pin_code_tutorial_back_press", "BACK");
        	startActivity(intent);
        	finish();
            Object controller;
            try {
                controller = ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
            } catch (Throwable e) {
                throw e.getCause();
            }
            try {
                ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02cc", null).invoke(controller, null);
            } catch (Throwable e) {
                throw e.getCause();
            }
        	super.onBackPressed();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        try {
        	// Focus lost while no alert dialog is showing counts as leaving the screen; focus
        	// taken by this activity's own dialog does not.
        	if (!hasFocus && (null == alertDialog || !alertDialog.isShowing())) {
        		if (pinView != null) {
        			pinView.reset();
        		}
        		if (!backPressed) {
        			navigateOnResume = true;
        		}
        	}
        	else if (hasFocus && navigateOnResume && resumeOnFocus) {
        		final Intent intent = new Intent(EnrolRetypePinActivity.this, EnrolTempPinActivity.class);
        		startActivity(intent);
        		finish();
                Object controller;
                try {
                    controller = ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
                try {
                    ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02cc", null).invoke(controller, null);
                } catch (Throwable e) {
                    throw e.getCause();
                }
        	}
        	super.onWindowFocusChanged(hasFocus);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Override
    public final void onActivationError(final boolean success, MTAError mtaError) {
        // A true flag routes by error code through handleErrorCode; a false flag shows the error
        // message in a dialog with ErrorDialogListener.
        if (success) {
        	handleErrorCode(mtaError.getErrorCode());
        } else {
            final ErrorDialogListener errorDialogListener = new ErrorDialogListener(this, mtaError);
            AppSettings.showErrorDialog(this, mtaError.getMessage(), errorDialogListener);
        }
        // The progress indicator is hidden in both branches.
        hideProgress();
    }
    
    @Override
    public final void onActivationSuccess(final ActivationResult activationResult) throws Throwable {
        final Intent intent = new Intent(EnrolRetypePinActivity.this, AliasActivity.class);
        // Opens AliasActivity in new-alias mode and passes the country code from the activation
        // result.
        intent.putExtra("key_alias_activity_type", AppSettings.AliasActivityType.ACTIVITY_NEW_ALIAS);
        intent.putExtra("country_received", activationResult.getCountryCode());
        startActivity(intent);
        hideProgress();
        Object controller;
        try {
            controller = ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
        } catch (Throwable e) {
            throw e.getCause();
        }
        try {
            // A further no-argument controller method is invoked before this screen finishes.
            ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02c9", null).invoke(controller, null);
        } catch (Throwable e) {
            throw e.getCause();
        }
        finish();
    }
    
    /**
     * Handle errors received during Token activation
     * @param mErrorCode Error Code received
     */
    private void handleErrorCode(final int mErrorCode) {
    	Intent intent;
        // For example, -5 returns to EnrolTempPinActivity, while any other code, such as -1, opens
        // CountrySelectionActivity flagged with NO_NETWORK.
        if (mErrorCode == -5) {
        	intent = new Intent(this, EnrolTempPinActivity.class);
        } else {
            intent = new Intent(this, CountrySelectionActivity.class);
            intent.putExtra("key_retype_pin_code_no_network_press", "NO_NETWORK");
        }

        startActivity(intent);
        finish();
    }

    /**
     * T is inferred as RuntimeException at each call, so any Throwable, checked or not, is
     * rethrown unchanged. The return type exists only so that callers can write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
