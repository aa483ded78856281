/*
 * Runs the first PIN-entry step of enrolment, using a text suffix fetched from the shared
 * controller to build the localized string keys. Unless it was opened with the back-press extra
 * from EnrolRetypePinActivity, it first shows a tutorial dialog that only its OK button closes.
 * Key presses go straight to PinInputController. Continue, back and dialog actions are handed to
 * listener classes that receive this activity, and static accessors expose pinView and pinSuffix
 * to code outside the class. The back key asks for confirmation instead of leaving.
 */
package com.cydalia.mobiletoken.view;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;

import o.ReflectionHelper;
import o.PinInputController;
import o.DialogOkListener;
import o.CancelConfirmListener;
import o.AppSettings;
import o.PinContinueListener;
import o.PinBackListener;

/**
 * This activity is for providing the temporary PIN
 * to the user, who will later on retype the PIN in retype screen.
 */
public final class EnrolTempPinActivity extends MTABaseActivity {

	private LinearLayout pinContainer;
    private PinInputController pinView;
    /**
     * Appended to localized string keys; for example, "V03_TMP_PIN_DESC_" plus the suffix names
     * the description text.
     */
    private String pinSuffix;
    
    /**
     * Stays null unless the launching intent carries the back-press extra. A non-null value
     * suppresses the tutorial dialog.
     */
    private String backPressValue = null;

    public static PinInputController getPinView(final EnrolTempPinActivity activity) {
        return activity.pinView;
    }

    public static String getPinSuffix(final EnrolTempPinActivity activity) {
        return activity.pinSuffix;
    }
    
    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            
            setContentView(R.layout.pin_main_layout);
             
            findViewById(R.id.titlebar_logo).setVisibility(View.VISIBLE);
            Object controller;
            try {
                controller = ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
            } catch (Throwable e) {
                throw e.getCause();
            }
            String suffix;
            try {
                // A static method yields the controller, and a no-argument method on it returns
                // the suffix, cast to String.
                suffix = (String) ReflectionHelper.loadClass("o.\u02b8").getMethod("\u037a", null).invoke(controller, null);
            } catch (Throwable e) {
                throw e.getCause();
            }
            pinSuffix = suffix;
            
            // getExtras returns null when the intent was started without extras, as in
            // EnrolRetypePinActivity.onResume.
            if (getIntent().getExtras() != null) {
            	backPressValue = getIntent().getExtras().getString("key_new_pin_code_tutorial_back_press");
            }
            
            if (backPressValue == null) {
                // Tutorial dialog.
    			Dialog cydaliaTutorialDialog;
    	        // Tablets use the default dialog theme. Phones use the full android.R.style.Theme
    	        // and are stretched to fill the screen at the setLayout call below.
    	        if (getResources().getBoolean(R.bool.isTablet)) {        	
    				cydaliaTutorialDialog = new Dialog(this);
    			} else {
    				cydaliaTutorialDialog = new Dialog(this, android.R.style.Theme);
    			}
    			
    	        // Window features must be requested before content is set, so this call precedes
    	        // setContentView.
    	        cydaliaTutorialDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	        cydaliaTutorialDialog.setContentView(R.layout.enrolment_dialog_3);

    	        // Set the dialog's text.
    	        final TextView cydaliaTutorialTemppin1Text = (TextView) cydaliaTutorialDialog.findViewById(R.id.cydalia_tutorial_temp_text_1);
    	        final TextView cydaliaTutorialTemppin2Text = (TextView) cydaliaTutorialDialog.findViewById(R.id.cydalia_tutorial_temp_text_2);
    	        cydaliaTutorialTemppin1Text.setText(AppSettings.getLocalizedString("V03_TMP_PIN_POPUP_TEXT_1_" + pinSuffix));
    	        cydaliaTutorialTemppin2Text.setText(AppSettings.getLocalizedString("V03_TMP_PIN_POPUP_TEXT_2_" + pinSuffix));   

    	        if (!getResources().getBoolean(R.bool.isTablet)) { 
    				cydaliaTutorialDialog.getWindow().setLayout(
    						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    			}
    	        // A touch outside does not dismiss the dialog; the back key still can, because it
    	        // stays cancelable.
    	        cydaliaTutorialDialog.setCanceledOnTouchOutside(false);  
    	        /*
    	         * Button action.
    	         */
    	        final Button cydaliaTutorialButton = (Button) cydaliaTutorialDialog.findViewById(R.id.buttonOk);
    	        // The listener receives the dialog so it can act on it when OK is pressed.
    	        cydaliaTutorialButton.setOnClickListener(new DialogOkListener(this, cydaliaTutorialDialog));
    	        
    	        cydaliaTutorialDialog.show();
            }
            
    		pinContainer = (LinearLayout) findViewById(R.id.pin_main_layout);

    		pinView = new PinInputController(this);
    		pinView.showBackButton = true;
            pinContainer.addView(pinView.createView(appResources.getString(R.string.V03_TMP_PIN_TITLE), 
                AppSettings.getLocalizedString("V03_TMP_PIN_DESC_" + pinSuffix), 
                appResources.getColor(android.R.color.black),
                8));
            
      		// OK and back buttons are wired to listeners that receive this activity rather than to
      		// local handlers.
      		pinView.okButton.setOnClickListener(new PinContinueListener(this));
      		
      		pinView.backButton.setOnClickListener(new PinBackListener(this));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Override
    protected final void onPause() {
        super.onPause();
        if (null != pinView) {
       		// Clears the on-screen entry on pause; the guard covers a pinView nulled by
       		// releaseViews.
       		pinView.reset();
        }
    }

    @Override
    protected final void onResume() {
    	// Suppresses the transition animation for this activity's arrival.
    	overridePendingTransition(0,0);
    	super.onResume();
    }
    
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (getResources().getBoolean(R.bool.isTablet)) {                  
            //This code is for Tablets.
            float pageSidePadding = getResources().getDimension(R.dimen.pageMargin);
            float devicePixelDensity = getResources().getDisplayMetrics().density;
            // Same tablet padding rule as the retype screen; for example, 32 px at density 2.0
            // gives 16.
            int dipPageSidePadding = (int)(pageSidePadding/devicePixelDensity);              

            LinearLayout layout = (LinearLayout) findViewById(R.id.pin_main_layout);
            if (layout != null) {
                layout.setPadding(dipPageSidePadding, 0, dipPageSidePadding, 0);
            }
        }
    }
    
    public final void keyboardClickListener(final View v) throws Throwable {
        if (null != pinView) {
            // Unlike the retype screen, no length check or comparison happens here.
            pinView.onKeyClick(v);
        }
    }
    
    @Override
    protected final void releaseViews() {
        if (null != pinView) {
            pinView.release();
        }
        pinView = null;
    }

	@Override
	public final void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Focus loss resets the entry unless an alert dialog is showing. No navigation flag is
		// kept on this screen.
		if (!hasFocus && (null == alertDialog || !alertDialog.isShowing())) {
			if (null != pinView) {
				pinView.reset();
			}
		}
	}
	
	@Override
	public final void onBackPressed() {

		final CancelConfirmListener onCancelConfirmListener = new CancelConfirmListener(EnrolTempPinActivity.this);
		// super.onBackPressed is not called, so the activity stays open and CancelConfirmListener
		// decides what confirmation does.
		AppSettings.showConfirmDialog(EnrolTempPinActivity.this, getString(R.string.V03_CANCEL_CONFIRMATION),
				onCancelConfirmListener);
	}

    /**
     * Rethrows any Throwable unchanged without a throws clause; the return type only lets callers
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
