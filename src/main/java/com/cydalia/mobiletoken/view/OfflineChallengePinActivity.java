/*
 * Collects the user's pin, hands it to a challenge session object wrapped by the injected factory,
 * and then opens the offline OTP screen or shows an error dialog. onCreate gets the session from a
 * static no-argument method and passes the activity to it. The session's own methods are reached
 * through reflective Method lookups that are cached under fixed int keys. The pin view's next
 * action goes through onPinEntered into handlePinCallback, which configures the session and starts
 * generation. The overridden onOtpGenerated receives the result, and every reflective failure is
 * rethrown as its underlying cause.
 */
package com.cydalia.mobiletoken.view;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.cc.CommonPinInputView;

import java.io.Serializable;
import java.lang.reflect.Method;

import javax.inject.Inject;

import app.BaseOfflineChallengePinActivity;
import common.ActivityAware;
import common.OtpOperation;
import common.SecureHandle;
import common.SecureWrapper;
import common.WrapperBase;
import kotlin.Unit;
import shared.PinCode;
import util.auth.cipher.reflect.ReflectionCache;
import o.SecureFactory;
import core.TrackedScreen;

/**
 * This activity asks for the user pin code and generates an offline challenge OTP with it.
 */
public class OfflineChallengePinActivity extends BaseOfflineChallengePinActivity implements ActivityAware, TrackedScreen {

    /**
     * Set by injection. handlePinCallback uses it to wrap the raw pin value, so it must be filled
     * before a pin is entered.
     */
    @Inject
    public SecureFactory secureFactory;

    /**
     * Obtained once in onCreate and used as the receiver of every later reflective call. If
     * obtaining it fails, onCreate rethrows and the field stays null.
     */
    private SecureHandle challengeSession;

    private CommonPinInputView pinInputView;

    @Override
    public final void onCreate(Bundle d) {
        super.onCreate(d);
        setContentView(R.layout.common_pincode_layout);

        setupToolbar();
        setToolbarTitle(R.string.V25_OFFLINE_CHALLENGE_PIN_TITLE);

        // Every dialog result is treated as a back press whatever its id or action, so closing a
        // dialog either hides a visible pin or leaves the screen.
        CommonDialogFragment.setResultListener(getSupportFragmentManager(), this,
                (dialogId, action) -> onDialogCancelled(dialogId, action));
        pinInputView = findViewById(R.id.pin_input_container);
        // pin code complete event listener
        pinInputView.setOnNextClickListener(t -> onPinEntered(t));
        pinInputView.setPinVisible(true);
        pinInputView.setNextButtonText(getString(R.string.GEN_BTN_NEXT));

        TextView pinCodeDetails = (TextView) findViewById(R.id.pinCodeHeaderDetails);
        pinCodeDetails.setText(R.string.V25_OFFLINE_CHALLENGE_PIN_DESC);

        // The challenge session and its methods are resolved reflectively and cached.
        try {
            // The lookup first checks a shared cache under a fixed int key. Only on a miss is the
            // class resolved, with arguments computed from platform calls at run time, and the
            // Method fetched and stored, so later instances skip resolution.
            Object method = ReflectionCache.methodCache.get(-1284440721);
            if (method == null) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long uptimeMillis = SystemClock.uptimeMillis();
                method = ((Class) ReflectionCache.resolveClass((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) + 89,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5346),
                        18 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("onMessageChannelReady", null);
                ReflectionCache.methodCache.put(-1284440721, method);
            }
            // The receiver is null, so this call succeeds only if the resolved method is static.
            // Its return value becomes this activity's session.
            challengeSession = (SecureHandle) ((Method) method).invoke(null, null);
        } catch (Throwable e) {
            // The helper unwraps the target's own exception, so the caller sees the real failure
            // and not the reflection wrapper.
            throw rethrowCause(e);
        }
        try {
            // The activity itself is the ActivityAware argument, which links the session back to
            // this screen.
            Object[] args = {this};
            Object method = ReflectionCache.methodCache.get(-237716412);
            if (method == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int id = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 91;
                char key = (char) (5347 - TextUtils.getTrimmedLength(""));
                float maxVolume = AudioTrack.getMaxVolume();
                method = ((Class) ReflectionCache.resolveClass(id, key,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17))
                        .getMethod("extraCallbackWithResult", ActivityAware.class);
                ReflectionCache.methodCache.put(-237716412, method);
            }
            ((Method) method).invoke(challengeSession, args);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
    }

    /**
     * Both parameters are ignored.
     */
    private void onDialogCancelled(String dialogId, Bundle action) {
        onBackPressed();
    }

    /**
     * Event handler when user pin code is entered.
     *
     * @param token pin code callback object
     * @return the no-result marker, can be safely ignored
     */
    private Unit onPinEntered(PinCode token) {
        // Hiding the pin here means a later back press skips the hide step in onBackPressed and
        // goes straight to the cancel path.
        pinInputView.setPinVisible(false);
        handlePinCallback(token);
        // Unit.INSTANCE satisfies the Kotlin function type that the listener expects.
        return Unit.INSTANCE;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing on pause keeps an entered pin from staying in the view while the screen is in
        // the background.
        pinInputView.clearPin();
    }

    @Override
    public void onBackPressed() {
        // If an operation is in progress return right away.
        if (blockingOverlayVisible) {
            return;
        }
        // While the base class's blockingOverlayVisible flag is true, back presses are ignored.
        // Otherwise the first press only hides a visible pin, and a press with the pin hidden
        // records the cancel event and leaves.
        if (pinInputView.isPinVisible()) {
            pinInputView.setPinVisible(false);
        } else {
            trackEvent(TrackingElementId.CONFIRM_CHALLENGE_CANCEL_OFFLINE, null, null);
            super.onBackPressed();
        }
    }

    @Override
    protected final void onReleaseResources() {
        // Releasing resources clears the pin in the same way that onPause does.
        pinInputView.clearPin();
    }

    @Override
    public void onOtpGenerated(String authResult) {
        // This pairs with showProgress in handlePinCallback, so progress is hidden before either
        // branch runs.
        hideProgress();
        // A null result counts as failure: an info dialog is shown and the activity stays open.
        if (authResult != null) {
            Intent newIntent = new Intent(this, OfflineOTPActivity.class);
            newIntent.putExtra("key_offline_login_generated_otp", authResult);
            Serializable domainType;
            try {
                Object method = ReflectionCache.methodCache.get(-1089497302);
                if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectionCache.resolveClass((complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1) + 90,
                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 5347),
                            18 - (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getMethod("onRelationshipValidationResult", null);
                    ReflectionCache.methodCache.put(-1089497302, method);
                }
                // The domain type is read from the session and passed on to the OTP screen
                // together with the generated value.
                domainType = (Serializable) ((Method) method).invoke(challengeSession, null);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            newIntent.putExtra("key_current_domain_type", domainType);
            startActivity(newIntent);
            // finish removes this screen from the back stack, so pressing back on the OTP screen
            // does not return to pin entry.
            finish();
        } else {
            showInfoDialog(getString(R.string.GEN_ERR_FINGERPRINT));
        }
        // This call runs after both the success branch and the failure branch, including after
        // finish has been called.
        try {
            Object method = ReflectionCache.methodCache.get(-1970137677);
            if (method == null) {
                method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getLongPressTimeout()
                        >> 16) + 90, (char) (5346 - TextUtils.lastIndexOf("", '0', 0, 0)),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18))
                        .getMethod("onWarmupCompleted", null);
                ReflectionCache.methodCache.put(-1970137677, method);
            }
            ((Method) method).invoke(challengeSession, null);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
    }

    /**
     * Show info dialog.
     *
     * @param msg message to show
     */
    private void showInfoDialog(final String msg) {
        // Html.fromHtml parses markup and toString drops the formatting, so msg may contain HTML
        // while the dialog gets plain text.
        new CommonDialogFragment.Builder()
                .setIcon(R.drawable.ic_info)
                .setMessage(Html.fromHtml(msg).toString())
                .setDefaultButton()
                .build()
                .show(getSupportFragmentManager());
    }

    /**
     * Hands the entered pin to the challenge session and starts the OTP generation.
     *
     * @param token pin callback
     */
    public void handlePinCallback(final PinCode token) {
        // The sequence is fixed: track the event, show progress, register the session as a
        // lifecycle observer, and only then configure the session and start it.
        trackEvent(TrackingElementId.CONFIRM_PIN_OFFLINE, null, null);
        showProgress();
        registerLifecycleObserver(challengeSession);

        // The factory wraps the raw pin string and only the wrapper is passed on. The PinCode
        // object is not kept.
        SecureWrapper result = secureFactory.wrap(token.getValue());
        try {
            Object[] args = {result};
            Object method = ReflectionCache.methodCache.get(-1982849782);
            if (method == null) {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int id = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                        + 90;
                char key = (char) (5347 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                long uptimeMillis = SystemClock.uptimeMillis();
                method = ((Class) ReflectionCache.resolveClass(id, key,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17))
                        .getMethod("ICustomTabsCallback", WrapperBase.class);
                ReflectionCache.methodCache.put(-1982849782, method);
            }
            ((Method) method).invoke(challengeSession, args);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
        // getStringExtra returns null when the intent has no such key, and that null is passed to
        // the session unchanged.
        String tokenName = getIntent().getStringExtra("key_selected_user_token_name");
        try {
            Object[] args = {tokenName};
            Object method = ReflectionCache.methodCache.get(1583331442);
            if (method == null) {
                int id = Color.alpha(0) + 90;
                float complexToFloat = TypedValue.complexToFloat(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                method = ((Class) ReflectionCache.resolveClass(id,
                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5347),
                        19 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                        .getMethod("extraCallback", String.class);
                ReflectionCache.methodCache.put(1583331442, method);
            }
            ((Method) method).invoke(challengeSession, args);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
        // The operation kind is always the generate-OTP value.
        OtpOperation.Kind operation = OtpOperation.Kind.OP_GENERATE_OTP;
        try {
            Object[] args = {operation};
            Object method = ReflectionCache.methodCache.get(1170435717);
            if (method == null) {
                method = ((Class) ReflectionCache.resolveClass(90
                        - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (5347 - (ViewConfiguration.getEdgeSlop() >> 16)),
                        KeyEvent.getDeadChar(0, 0) + 18))
                        .getMethod("onActivityResized", OtpOperation.Kind.class);
                ReflectionCache.methodCache.put(1170435717, method);
            }
            ((Method) method).invoke(challengeSession, args);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
        // This no-argument overload shares its name with the call above that takes the kind. It
        // runs last, after the wrapped pin, the token name and the kind have all been handed over.
        try {
            Object method = ReflectionCache.methodCache.get(-1237090529);
            if (method == null) {
                method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity()
                        >> 16) + 90, (char) (View.MeasureSpec.getSize(0) + 5347),
                        KeyEvent.getDeadChar(0, 0) + 18)).getMethod("onActivityResized", null);
                ReflectionCache.methodCache.put(-1237090529, method);
            }
            ((Method) method).invoke(challengeSession, null);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
    }

    @Override
    public TrackingScreenUri getTrackingScreen() {
        // This is the screen identity reported together with trackEvent calls.
        return TrackingScreenUri.CONFIRM_OFFLINE_PIN;
    }

    /**
     * Rethrows the cause of a failed reflective call, or the failure itself when it has no cause.
     */
    private static RuntimeException rethrowCause(Throwable e) {
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, whose
        // cause is the original exception. A failure with no cause is thrown as it is.
        Throwable cause = e.getCause();
        return sneakyThrow(cause != null ? cause : e);
    }

    /**
     * The cast to the type parameter is erased, so a checked Throwable escapes without a throws
     * clause. The RuntimeException return type lets callers write throw rethrowCause(e), so the
     * compiler sees that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
