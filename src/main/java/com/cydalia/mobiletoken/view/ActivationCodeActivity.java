/*
 * Screen where the user enters an activation code on an on-screen keypad or by pasting. onCreate
 * reads the country code from a controller singleton and shows a tutorial dialog whose texts are
 * keyed by that code. It then registers the activity with the same controller and wires the
 * keypad, the input field and the activation button. Key presses and pasted digits build up the
 * PinCode in enteredCode, which is counted in digitCount and shown, formatted, in the input field.
 * On acceptance the ActivationCodeView callbacks move on to EnrolTempPinActivity; on failure they
 * show errors inline or in a dialog.
 */
package com.cydalia.mobiletoken.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActivationResult;
import com.cydalia.mobiletoken.model.MTAError;

import o.ActivationButtonListener;
import o.ActivationCodeTextWatcher;
import o.ActivationCodeView;
import o.AppSettings;
import o.ChallengeController;
import o.CodeFormatter;
import o.ErrorDialogListener;
import o.MoreDetailsListener;
import o.NoDialogListener;
import o.PinCode;
import o.ReflectionHelper;
import o.SecureEditText;
import o.YesDialogListener;
import o.u2b8;

public final class ActivationCodeActivity extends MTABaseActivity implements ActivationCodeView,
        SecureEditText.TextContextMenuListener {
    /**
     * Digits entered so far, or null when nothing is entered. clearInput and the backspace reset
     * wipe it before dropping it, and digitCount must be reset along with it.
     */
    public PinCode enteredCode;
    private TextView headerDetails;
    private SecureEditText activationCodeInput;
    /**
     * Upper bound on digitCount, read from R.integer.activation_code_length in onCreate; once it
     * is reached, no more digits are appended.
     */
    public int codeLength;
    public Button activationButton;
    private ChallengeController presenter;
    private String countryCode;
    /**
     * Number of digits held in enteredCode. It is counted here rather than taken from the
     * displayed text, because that text goes through CodeFormatter.
     */
    public int digitCount = 0;

    public static PinCode getEnteredCode(ActivationCodeActivity activity) {
        return activity.enteredCode;
    }

    public static String getCountryCode(ActivationCodeActivity activity) {
        return activity.countryCode;
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activation_code_layout);

            findViewById(R.id.titlebar_logo).setVisibility(View.VISIBLE);

            // Gets the controller singleton from a static method reached by name and reads the
            // country code from it. countryCode must be set before the dialog and header texts
            // below are built.
            Object controller;
            try {
                controller = ReflectionHelper.findClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
            } catch (Throwable e) {
                throw e.getCause();
            }
            try {
                countryCode = (String) ReflectionHelper.findClass("o.\u02b8").getMethod("\u037a", null).invoke(controller, null);
            } catch (Throwable e) {
                throw e.getCause();
            }

            Dialog d;
            // Tablets get a default-themed dialog; phones use android.R.style.Theme and are
            // stretched to full screen by the setLayout call below.
            if (getResources().getBoolean(R.bool.isTablet))
                d = new Dialog(this);
            else
                d = new Dialog(this, android.R.style.Theme);

            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d.setContentView(R.layout.enrolment_dialog_2);

            TextView dailogTextView1;
            TextView dailogTextView2;
            TextView dailogTextView3;

            dailogTextView1 = (TextView) d.findViewById(R.id.cydalia_tutorial_activation_text_1);
            dailogTextView2 = (TextView) d.findViewById(R.id.cydalia_tutorial_activation_text_2);
            dailogTextView3 = (TextView) d.findViewById(R.id.cydalia_tutorial_activation_text_3);

            // Each translation key takes the country code as a suffix: with countryCode "FR", the
            // first key becomes V02_ACT_CODE_POPUP_TEXT_1_FR.
            dailogTextView1.setText(AppSettings.translate("V02_ACT_CODE_POPUP_TEXT_1" + "_" + countryCode));
            dailogTextView2.setText(AppSettings.translate("V02_ACT_CODE_POPUP_TEXT_2" + "_" + countryCode));
            dailogTextView3.setText(AppSettings.translate("V02_ACT_CODE_POPUP_TEXT_3" + "_" + countryCode));

            if (!getResources().getBoolean(R.bool.isTablet))
                d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // The dialog can be left only through its Yes and No buttons, not by touching outside
            // it.
            d.setCanceledOnTouchOutside(false);

            Button btn = (Button) d.findViewById(R.id.buttonYes);
            btn.setOnClickListener(new YesDialogListener(this,d));
            btn = (Button) d.findViewById(R.id.buttonNo);
            btn.setOnClickListener(new NoDialogListener(this));
            d.show();
            if(enteredCode!=null){
                enteredCode.wipe();
            }

            // The presenter comes from the same static lookup used for the country code. This
            // activity is then passed to its ˊ method that takes an ActivationCodeView.
            try {
                presenter = (ChallengeController) ReflectionHelper.findClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
            } catch (Throwable e) {
                throw e.getCause();
            }
            try {
                Object[] args = {this};
                ReflectionHelper.findClass("o.\u02b8").getMethod("\u02ca", ActivationCodeView.class).invoke(presenter, args);
            } catch (Throwable e) {
                throw e.getCause();
            }


            // keyboardClickListener unboxes each digit key's tag as an Integer, so key1 gets the
            // tag 1 here.
            final Button key1 = (Button)findViewById(R.id.key1);
            key1.setTag(Integer.valueOf("1"));
            AppSettings.styleKeyboard((LinearLayout)this.findViewById(R.id.custom_keyboard));
            // No initial PIN entered yet
            enteredCode = null;

            TextView headerTitle = (TextView) this.findViewById(R.id.activationCodeHeader);
            headerDetails = (TextView) this.findViewById(R.id.activationCodeHeaderDetails);
            activationCodeInput = (SecureEditText) findViewById(R.id.activation_code);
            activationCodeInput.setTextContextMenuListener(this);
            Button dotSign = (Button) this.findViewById(R.id.key_dot);
            AppSettings.styleKeyboard(dotSign);
            TextView moreDetails = (TextView) this.findViewById(R.id.moreDetails);
            //bind listener for More details.
            String priceGuide = AppSettings.translate("V02_ACT_CODE_GUIDE_"+countryCode);
            // A blank or whitespace-only guide hides the link with INVISIBLE, which keeps its
            // layout space; otherwise the whole text is underlined. The click listener below is
            // bound in both cases.
            if(priceGuide.trim().isEmpty()) {
                moreDetails.setVisibility(View.INVISIBLE);
            }else {
                SpannableString content = new SpannableString(priceGuide);
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                moreDetails.setText(content);
            }

            moreDetails.setOnClickListener(new MoreDetailsListener(this));
            codeLength = resources.getInteger(R.integer.activation_code_length);

            headerTitle.setText(resources.getString(R.string.V02_ACT_CODE_TITLE));
            headerDetails.setText(AppSettings.translate("V02_ACT_CODE_DESC_"+countryCode));
            // The field is made unfocusable, so its text comes from updateCodeDisplay rather than
            // typing. ActivationCodeTextWatcher sees each of those setText updates.
            activationCodeInput.setInputType(InputType.TYPE_CLASS_TEXT);
            activationCodeInput.addTextChangedListener(new ActivationCodeTextWatcher(this ));
            activationCodeInput.setFocusable(false);
            activationButton = (Button) this.findViewById(R.id.activationCodeButton);
            activationButton.setOnClickListener(new ActivationButtonListener(this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The back key replaces enteredCode with the PinCode returned by a static call that takes the
     * current one, or resets everything when the field is empty. Any other key adds the digit
     * stored in its tag.
     */
    public void keyboardClickListener(View v) throws Throwable {
        int id = v.getId();
        PinCode character;
        switch (id) {
            case R.id.keyback:
                // digitCount never drops below zero, even when back is pressed on an empty field.
                if (digitCount > 0) {
                    digitCount = digitCount - 1;
                }
                if (activationCodeInput.getText().length() > 0 && enteredCode != null) {
                    try {
                        Object[] args = {enteredCode};
                        enteredCode = (PinCode) ReflectionHelper.findClass("o.\ufe72").getMethod("\u02ca", PinCode.class).invoke(null, args);
                    } catch (Throwable e) {
                        throw e.getCause();
                    }
                    updateCodeDisplay();
                    break;
                } else {
                    if (enteredCode != null)
                        enteredCode.wipe();
                    digitCount = 0;
                    enteredCode = null;
                    break;
                }
            default:
                // Every key other than back must carry an Integer tag; otherwise unboxing throws a
                // NullPointerException or ClassCastException.
                int keyCode = (Integer) v.getTag();

                // The first digit creates the PinCode through a static call that takes an int, and
                // the digit is counted.
                if (enteredCode == null) {
                    try {
                        Object[] args = {keyCode};
                        enteredCode = (PinCode) ReflectionHelper.findClass("o.\ufe72").getMethod("\u02ca", int.class).invoke(null, args);
                    } catch (Throwable e) {
                        throw e.getCause();
                    }
                    digitCount += 1;
                    updateCodeDisplay();
                } else {

                    // Later digits are appended only while digitCount is below codeLength. With
                    // codeLength 8 and eight digits already held, a ninth press is ignored.
                    if (digitCount < codeLength) {
                        try {
                            Object[] args = {keyCode};
                            character = (PinCode) ReflectionHelper.findClass("o.\ufe72").getMethod("\u02ca", int.class).invoke(null, args);
                        } catch (Throwable e) {
                            throw e.getCause();
                        }
                        enteredCode = enteredCode.append(character);
                        digitCount += 1;
                        updateCodeDisplay();
                    }
                }
                break;
        }
    }
    /**
     * Shows enteredCode as text passed through CodeFormatter.formatDigits and trimmed, then moves
     * the cursor to the end. It does nothing while enteredCode is null.
     */
    private void updateCodeDisplay () {
        if (enteredCode != null) {
            String code;

            code = enteredCode.toString();
            code = CodeFormatter.formatDigits(code);

            activationCodeInput.setText(code.trim());

            int length;
            length = activationCodeInput.getText().length();

            activationCodeInput.setSelection(length);
        }
    }

    @Override
    @SuppressWarnings("ResourceType")
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only tablets are padded. getDimension returns pixels, and dividing by density gives the
        // dp value: 64 px at density 2.0 gives 32, which is set as the left and right padding.
        if( getResources().getBoolean(R.bool.isTablet)){
            final int layoutMultiplier = (int)( getResources().getDimension(R.dimen.pageMargin) / getResources().getDisplayMetrics().density );
            RelativeLayout topLayout = (RelativeLayout)findViewById(R.id.top_Layout);
            if( topLayout != null )
                topLayout.setPadding(layoutMultiplier, 0, layoutMultiplier, 0);
        }
    }

    /**
     * Clears the field, wipes and drops the code and resets digitCount, so all three stay in step.
     */
    @Override
    protected void clearInput() {
        if (activationCodeInput != null) {
            activationCodeInput.setText("");
        }

        if (enteredCode != null)
            enteredCode.wipe();

        digitCount = 0;
        enteredCode = null;
    }

    /**
     * Navigates to the add-user screen before the base class handles the back press.
     */
    @Override
    public void onBackPressed() {
        AppSettings.navigate(ActivationCodeActivity.this, AppSettings.NavigationTarget.ACTIVITY_ADD_USER);
        super.onBackPressed();
    }

    @Override
    public void onActivationResult(ActivationResult result) {
    }

    /**
     * Hides the progress dialog, opens EnrolTempPinActivity and finishes this screen so that Back
     * does not return to it.
     */
    @Override
    public void onCodeAccepted() {
        hideProgressDialog();
        Intent intent = new Intent(this , EnrolTempPinActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivationError(boolean isFatal, MTAError error) {
        hideProgressDialog();
        if(isFatal) {
            //currently we do nothing here.
            return;
        }

        // Error code -10 replaces the header description and is shown in orange. Every other
        // non-fatal error goes to an error dialog with an ErrorDialogListener.
        if(-10 == error.getErrorCode()){
            if( headerDetails != null) {
                headerDetails.setText(error.getMessage());
                headerDetails.setTextColor(resources.getColor(R.color.cydalia_orange));
            }
        }else {
            ErrorDialogListener listener = new ErrorDialogListener(this,error);
            AppSettings.showError(this,error.getMessage(),listener);
        }
    }

    /**
     * Only BUTTON_POSITIVE does anything: it navigates to the add-user screen and finishes the
     * activity. Any other button id leaves the screen unchanged.
     */
    public static void onDialogResult(ActivationCodeActivity activity,int id){
        if(id== DialogInterface.BUTTON_POSITIVE){
            AppSettings.navigate(activity,AppSettings.NavigationTarget.ACTIVITY_ADD_USER);
            activity.finish();
        }
    }

    @Override
    public void onPinResult(boolean success, MTAError error) {
        //this is dummy method not needed in our context.
    }


    /**
     * Clears the busy flag and open dialogs and makes the presenter the base presenter. It then
     * calls the presenter's int method with Mode.ENTER_CODE before its no-argument method.
     * ENTER_CODE is passed where an int parameter is looked up, so it must be an int value for
     * invoke to accept it.
     */
    public static void resetActivation(ActivationCodeActivity activity) throws Throwable {
        activity.busy = false;
        activity.dismissDialogs();
        activity.basePresenter = activity.presenter;
        try {
            Object[] args = {u2b8.Mode.ENTER_CODE};
            ReflectionHelper.findClass("o.\u02b8").getMethod("\u02ca", int.class).invoke(activity.presenter, args);
        } catch (Throwable e) {
            throw e.getCause();
        }
        try {
            ReflectionHelper.findClass("o.\u02b8").getMethod("\u02ca", null).invoke(activity.presenter, null);
        } catch (Throwable e) {
            throw e.getCause();
        }
    }

    @Override
    public void onPaste(String data) {
        try {
            // Non-digits are stripped first, so "12-34 ab5" becomes "12345". Each digit then takes
            // the same create-or-append path as a key press, and digits beyond codeLength are
            // dropped.
            data = data.toString().replaceAll("[^0-9]", "");
            for(int i = 0;i<data.length();i++){
                PinCode character;
                if (enteredCode == null) {
                    try {
                        // getNumericValue turns each remaining ASCII digit into its value, 0 to 9.
                        Object[] args = {Character.getNumericValue(data.charAt(i))};
                        enteredCode = (PinCode) ReflectionHelper.findClass("o.\ufe72").getMethod("\u02ca", int.class).invoke(null, args);
                    } catch (Throwable e) {
                        throw e.getCause();
                    }
                    digitCount += 1;
                    updateCodeDisplay();
                } else {

                    if (digitCount < codeLength) {
                        try {
                            Object[] args = {Character.getNumericValue(data.charAt(i))};
                            character = (PinCode) ReflectionHelper.findClass("o.\ufe72").getMethod("\u02ca", int.class).invoke(null, args);
                        } catch (Throwable e) {
                            throw e.getCause();
                        }
                        enteredCode = enteredCode.append(character);
                        digitCount += 1;
                        updateCodeDisplay();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same unchecked rethrow as in the receiver. The RuntimeException return type only lets
        // onCreate and onPaste end with a throw statement.
        throw (T) thrown;
    }
}
