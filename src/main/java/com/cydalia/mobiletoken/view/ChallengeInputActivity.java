/*
 * Screen where the user enters a numeric offline challenge code, checks it and moves on to the
 * next step. onCreate sets up the input field's filters, text watcher and key and editor listeners
 * so that the Done action, a released Enter key and a button click all end in submitCode.
 * submitCode builds a challenge through a service reached by reflection from the injected
 * ezioTools object and shows an error in the header if the result is missing or invalid. Otherwise
 * it passes the token to a handler reached by reflection, reads back an Availability and hands it
 * to navigateTo. Reflected Method objects are stored in ReflectionCache under integer keys so that
 * later calls skip the lookup.
 */
package com.cydalia.mobiletoken.view;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.ncc.NccButton;
import com.cydalia.ncc.NccInputField;

import java.lang.reflect.Method;

import javax.inject.Inject;

import common.ActivityCallbacks;
import common.AccessibilityHelper;
import o.InjectableActivity;
import o.Availability;
import common.ChallengeService;
import o.InputUtils;
import common.ChallengeToken;
import common.ChallengeValidator;
import common.InputTextWatcher;
import o.PatternInputFilter;
import util.auth.cipher.reflect.ReflectionCache;
import o.ErrorCode;

public class ChallengeInputActivity extends InjectableActivity implements ActivityCallbacks {

    /**
     * Injected object used as the receiver of the first reflective call in submitCode, which
     * returns the ChallengeService.
     */
    @Inject
    public Object ezioTools;

    // UI components
    private TextView headerDetails;
    private NccInputField inputField;
    private NccButton confirmButton;

    /**
     * Set to 6 in onCreate; the length filter allows one character more than this.
     */
    private int maxCodeLength;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.challenge_input_layout);
        setupToolbar();
        setToolbarTitle(R.string.V23_OFFLINE_CHALLENGE_TITLE);
        // Any dialog result closes the screen, so the internal-error dialog shown by navigateTo
        // also ends this activity once it is dismissed.
        CommonDialogFragment.setResultListener(getSupportFragmentManager(), this, this::onChallengeDialogResult);

        headerDetails = findViewById(R.id.activationCodeHeaderDetails);
        inputField = findViewById(R.id.activation_code);
        maxCodeLength = 6;
        headerDetails.setText(cachedResources.getString(R.string.V23_OFFLINE_CHALLENGE_DESC));

        // Prevent input type suggestions
        inputField.setInputType(inputField.getInputType() | EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // Get other references and callbacks
        inputField.addTextWatcher(new InputTextWatcher(inputField.getInput(),
                                                       this::onInputTextChanged));

        // Brings up a phone-style keypad; the pattern filter below still limits what is accepted
        // to digits and non-breaking spaces.
        inputField.getInput().setRawInputType(InputType.TYPE_CLASS_PHONE);
        inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCodeLength + 1),
                                                new PatternInputFilter("[0-9\u00A0]+")});
        // Done from the soft keyboard submits only while the button is enabled, so it follows the
        // same length rule as the button.
        inputField.setOnEditorActionListener(this::onEditorAction);
        // Hardware Enter keys are handled here because the editor-action listener does not cover
        // them.
        inputField.getInput().setOnKeyListener(this::onInputKey);
        confirmButton = findViewById(R.id.activationCodeButton);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Both arguments are ignored, so every result from a dialog registered on this fragment
     * manager finishes the activity.
     */
    private void onChallengeDialogResult(final String s, final Bundle bundle) {
        finish();
    }

    private boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE && confirmButton.isEnabled()) {
            submitCode();
        }
        // Returning false lets the keyboard's default Done handling still run after a submit.
        return false;
    }

    private boolean onInputKey(final View v, final int keyCode, final KeyEvent event) {
        // Enter is consumed on both key down and key up, but it submits only on ACTION_UP, so one
        // press gives one submit and the field never receives a newline.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP && confirmButton.isEnabled()) {
                submitCode();
            }
            return true;
        }
        return false;
    }

    private void onConfirmClick(final View button) {
        submitCode();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested only when accessibility is off, which leaves screen-reader users to
        // move focus themselves.
        if (!AccessibilityHelper.INSTANCE.isAccessibilityEnabled(getBaseContext())) {
            inputField.requestInputFocus();
        }
    }

    /** Validates the entered challenge and, when it is valid, continues to the next screen. */
    void submitCode() {
        // Construct and submit challenge
        trackEvent(TrackingElementId.CONFIRM_CHALLENGE_OFFLINE, null, null);
        String challenge = InputUtils.getText(inputField.getInput()).replaceAll("\u00A0", "");
        ChallengeService challengeService;
        try {
            // The loadClass arguments are built from platform calls, and the class found is
            // searched for a public no-argument method. The Method is cached under this key after
            // the first lookup.
            Object method = ReflectionCache.cache.get(640619961);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 163,
                        (char) (42369 - KeyEvent.normalizeMetaState(0)),
                        19 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("onActivityResized", (Class<?>[]) null);
                ReflectionCache.cache.put(640619961, method);
            }
            // The method is called on the injected ezioTools instance, and its return value is
            // cast to ChallengeService.
            challengeService = (ChallengeService) ((Method) method).invoke(ezioTools, (Object[]) null);
        } catch (Throwable e) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is rethrown when present and the caller sees the original exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        ChallengeToken challengeToken = challengeService.createChallenge(challenge);
        // On failure the method returns before the button is disabled, so the user can correct the
        // code and submit again while the header shows the error in the alert colour.
        if (challengeToken == null || !ChallengeValidator.validate(challengeToken)) {
            trackEvent(ErrorCode.CONFIRM_INVALID_CHALLENGE_ERROR, null, null);
            // Invalid challenge
            headerDetails.setTextColor(cachedResources.getColor(com.cydalia.ncc.R.color.ncc_alert_text, getTheme()));
            headerDetails.setText(R.string.V23_OFFLINE_CHALLENGE_ERR_INVALID_CHALLENGE);
            return;
        }

        // Restores the default colour and description in case an earlier attempt left the error
        // shown.
        headerDetails.setTextColor(cachedResources.getColor(com.cydalia.ncc.R.color.ncc_default_text, getTheme()));
        headerDetails.setText(cachedResources.getString(R.string.V23_OFFLINE_CHALLENGE_DESC));

        Object handler;
        try {
            // This key is also read in the outcome lookup and in navigateTo. Whichever lookup runs
            // first fills the entry, and the others then reuse it without evaluating their own
            // loadClass arguments.
            Object method = ReflectionCache.cache.get(-1284440721);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass(90 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) (5347 - View.combineMeasuredStates(0, 0)), 18 - Color.argb(0, 0, 0, 0)))
                        .getMethod("onMessageChannelReady", (Class<?>[]) null);
                ReflectionCache.cache.put(-1284440721, method);
            }
            // A null receiver means the cached method is called as a static method, and its result
            // is used as the handler.
            handler = ((Method) method).invoke(null, (Object[]) null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        // Only the token returned by getToken is passed on, not the object that was validated.
        ChallengeToken token = challengeToken.getToken();
        try {
            Object[] args = {token};
            Object method = ReflectionCache.cache.get(1109620768);
            if (method == null) {
                int first = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 90;
                char second = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 5347);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                method = ((Class<?>) ReflectionCache.loadClass(first, second,
                        18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getMethod("extraCallbackWithResult", ChallengeToken.class);
                ReflectionCache.cache.put(1109620768, method);
            }
            ((Method) method).invoke(handler, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        // Disabled before the outcome is read, so Done, Enter and clicks are ignored until a text
        // change re-enables the button through onInputTextChanged.
        confirmButton.setEnabled(false);
        Availability outcome;
        try {
            Object method = ReflectionCache.cache.get(-1284440721);
            if (method == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = ((Class<?>) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) + 89,
                        (char) (5347 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        TextUtils.getOffsetAfter("", 0) + 18))
                        .getMethod("onMessageChannelReady", (Class<?>[]) null);
                ReflectionCache.cache.put(-1284440721, method);
            }
            // Same static call as for the handler; the method cached under 1106321806 is then
            // called on the object it returns to get the Availability.
            Object instance = ((Method) method).invoke(null, (Object[]) null);
            Object outcomeMethod = ReflectionCache.cache.get(1106321806);
            if (outcomeMethod == null) {
                int first = 90 - (KeyEvent.getMaxKeyCode() >> 16);
                char second = (char) (5347 - TextUtils.getCapsMode("", 0, 0));
                float maxVolume = AudioTrack.getMaxVolume();
                outcomeMethod = ((Class<?>) ReflectionCache.loadClass(first, second,
                        19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("onNavigationEvent", (Class<?>[]) null);
                ReflectionCache.cache.put(1106321806, outcomeMethod);
            }
            outcome = (Availability) ((Method) outcomeMethod).invoke(instance, (Object[]) null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        // Routing depends only on the Availability returned above.
        navigateTo(outcome);
    }

    public void onInputTextChanged(final Editable text) {
        confirmButton.setEnabled(text.toString().replaceAll("\u00A0", "").length() >= 2);
    }

    /** Tracks the user cancelling the challenge input before going back. */
    @Override
    public void onBackPressed() {
        // While the blocking overlay is visible, back presses are swallowed without tracking the
        // cancel.
        if (blockingOverlayVisible) {
            return;
        }
        trackEvent(TrackingElementId.CONFIRM_CHALLENGE_CANCEL_OFFLINE, null, null);
        super.onBackPressed();
    }

    /**
     * Opens the template screen or the PIN screen depending on the outcome, and shows an
     * internal-error dialog for any other value.
     */
    private void navigateTo(Availability outcome) {
        switch (outcome) {
            case PRIMITIVE_AVAILABLE:
                startActivity(new Intent(this, ChallengeTemplateActivity.class));
                // Finishing removes the input screen, so going back from the next screen does not
                // return here.
                finish();
                break;
            case PRIMITIVE_UNAVAILABLE:
                // For this outcome a string taken from the handler object is passed on to the PIN
                // screen.
                final Intent i = new Intent(this, OfflineChallengePinActivity.class);
                final String nem_id;
                try {
                    Object method = ReflectionCache.cache.get(-1284440721);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class<?>) ReflectionCache.loadClass(91
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (5348 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("onMessageChannelReady", (Class<?>[]) null);
                        ReflectionCache.cache.put(-1284440721, method);
                    }
                    // The static method's result is the receiver for the asBinder lookup, which
                    // returns the string put into the intent.
                    Object instance = ((Method) method).invoke(null, (Object[]) null);
                    Object nameMethod = ReflectionCache.cache.get(2083516505);
                    if (nameMethod == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        nameMethod = ((Class<?>) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 89,
                                (char) (5347 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18))
                                .getMethod("asBinder", (Class<?>[]) null);
                        ReflectionCache.cache.put(2083516505, nameMethod);
                    }
                    nem_id = (String) ((Method) nameMethod).invoke(instance, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                // The PIN screen reads the value under the key "key_selected_user_token_name".
                i.putExtra("key_selected_user_token_name", nem_id);
                startActivity(i);
                finish();
                break;
            default:
                // No screen is started here; the activity closes only through the dialog result
                // listener registered in onCreate.
                trackEvent(ErrorCode.CONFIRM_INVALID_PRIMITIVE_ERROR, null, null);
                new CommonDialogFragment.Builder()
                        .setIcon(R.drawable.ic_info)
                        .setMessage(R.string.GEN_ERR_INTERNAL)
                        .addOkButton().build()
                        .show(getSupportFragmentManager());
        }
    }

    @Override
    protected final void onReleaseResources() {
        // inputField stays null until onCreate has run, hence the check before clearing the
        // entered code.
        if (inputField != null) {
            inputField.setText("");
        }
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        // Every event tracked on this screen is reported under the offline-challenge confirmation
        // screen.
        return TrackingScreenUri.CONFIRM_OFFLINE_CHALLENGE;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so checked exceptions pass through
        // undeclared; callers write throw rethrow(...) so the compiler treats the branch as ending
        // there.
        throw (T) thrown;
    }
}
