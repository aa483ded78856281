/*
 * Collects a PIN for offline login and hands it to a secure handle whose methods are all reached
 * by reflection, then opens OfflineOTPActivity with the result. onCreate obtains the handle from a
 * static method and passes this activity to it as ActivityAware. Pressing Next runs startPinFlow,
 * which wraps the PIN and makes three calls on the handle in a fixed order. When onOtpGenerated is
 * later called, it either forwards the OTP and a domain type to the next screen or shows an error.
 * In both cases it then makes one more call on the handle. The PIN is cleared on pause and on
 * resource release.
 */
package com.cydalia.mobiletoken.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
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

import common.ActivityAware;
import o.Hilt_OfflineLoginPinActivity;
import common.OtpOperation;
import shared.PinCode;
import o.ReflectionHelper;
import o.SecureFactory;
import common.SecureHandle;
import common.SecureWrapper;
import core.TrackedScreen;
import kotlin.Unit;
import common.WrapperBase;

public class OfflineLoginPinActivity extends Hilt_OfflineLoginPinActivity implements ActivityAware, TrackedScreen {

    @Inject
    public SecureFactory secureFactory;

    /**
     * Set once in onCreate and used by every later reflective call; until then it is null.
     */
    private SecureHandle secureHandle;

    private CommonPinInputView pinInput;


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.common_pincode_layout);

        setupToolbar();

        setToolbarTitle(R.string.V25_OFFLINE_CHALLENGE_PIN_TITLE);
        // Any dialog result reaches onDialogResult8, which behaves like a back press.
        CommonDialogFragment.setResultListener(getSupportFragmentManager(), this, this::onDialogResult8);

        pinInput = findViewById(R.id.pin_input_container);
        pinInput.setOnNextClickListener(pinCallback -> onNextClicked(pinCallback));
        pinInput.setPinVisible(true);
        pinInput.setNextButtonText(getString(R.string.GEN_BTN_NEXT));

        TextView headDetails = findViewById(R.id.pinCodeHeaderDetails);
        headDetails.setText(R.string.V25_OFFLINE_CHALLENGE_PIN_DESC);

        // The secure handle and its methods are resolved by reflection; resolved methods are cached by key.
        try {
            // The first lookup for a key builds the Method and stores it; later lookups reuse the
            // stored Method.
            Object cached = ReflectionHelper.methodCache.get(-1284440721);
            if (cached == null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class<?> type = (Class<?>) ReflectionHelper.loadClass(Long.signum(elapsedCpuTime) + 89,
                        (char) (KeyEvent.getDeadChar(0, 0) + 5347),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 18);
                cached = type.getMethod("onMessageChannelReady");
                ReflectionHelper.methodCache.put(-1284440721, cached);
            }
            // Invoked with a null receiver, so the resolved method is static; its result becomes
            // the handle.
            secureHandle = (SecureHandle) ((Method) cached).invoke(null);

            cached = ReflectionHelper.methodCache.get(-237716412);
            if (cached == null) {
                Class<?> type = (Class<?>) ReflectionHelper.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 90,
                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5347),
                        18 - TextUtils.getOffsetAfter("", 0));
                // The method takes an ActivityAware, and this activity is passed, so the handle
                // can call back into it.
                cached = type.getMethod("extraCallbackWithResult", ActivityAware.class);
                ReflectionHelper.methodCache.put(-237716412, cached);
            }
            ((Method) cached).invoke(secureHandle, this);
        } catch (Throwable e) {
            // Reflective invoke wraps a thrown exception in InvocationTargetException; its cause
            // is rethrown so the real exception surfaces, and any other throwable is rethrown as
            // is.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    private void onDialogResult8(String dialogTag, Bundle result) {
        // The back-press rules still apply: nothing happens while the overlay shows, and a visible
        // PIN is only hidden.
        onBackPressed();
    }

    private Unit onNextClicked(PinCode pinCallback) {

        // The PIN is hidden before the flow starts, so a back press during the flow does not first
        // have to hide it.
        pinInput.setPinVisible(false);

        startPinFlow(pinCallback);

        return Unit.INSTANCE;
    }

    @Override
    public void onPause() {
        super.onPause();
        pinInput.clearPin();

    }

    @Override
    public void onBackPressed() {
        // While blockingOverlayVisible is set, back presses are ignored, so the user cannot leave
        // during the operation.
        if (blockingOverlayVisible) {
            return;
        }

        // When the PIN is visible, the first back press only hides it; a second press tracks the
        // cancel and leaves.
        if (pinInput.isPinVisible()){
            pinInput.setPinVisible(false);
            return;
        }

        trackEvent(TrackingElementId.CONFIRM_CHALLENGE_CANCEL_OFFLINE, null, null);

        super.onBackPressed();
    }

    @Override
    protected final void onReleaseResources() {
        pinInput.clearPin();
    }

    @Override
    public void onOtpGenerated(String offlineOtp8) {

        hideProgress();

        // A null OTP is treated as failure: the activity stays open and shows an error.
        if (null != offlineOtp8) {
            Intent offlineGrantOTPintent = new Intent(this, OfflineOTPActivity.class);

            offlineGrantOTPintent.putExtra("key_offline_login_generated_otp", offlineOtp8);
            Serializable customCondDomainType;
            try {
                Object cached = ReflectionHelper.methodCache.get(-1089497302);
                if (cached == null) {
                    Class<?> type = (Class<?>) ReflectionHelper.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 90,
                            (char) (5347 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                            18 - Drawable.resolveOpacity(0, 0));
                    cached = type.getMethod("onRelationshipValidationResult");
                    ReflectionHelper.methodCache.put(-1089497302, cached);
                }
                // OfflineOTPActivity casts this extra to onPostMessage.ICustomTabsCallback, so the
                // returned value must be of that type or null.
                customCondDomainType = (Serializable) ((Method) cached).invoke(secureHandle);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

            offlineGrantOTPintent.putExtra("key_current_domain_type", customCondDomainType);
            startActivity(offlineGrantOTPintent);
            // Finishing here removes the PIN screen from the back stack, so returning from the OTP
            // screen does not come back to it.
            finish();
        } else {
            showErrorDialog(getString(R.string.GEN_ERR_FINGERPRINT));
        }
        // Runs after both branches, including after finish() has been called.
        try {
            Object cached = ReflectionHelper.methodCache.get(-1970137677);
            if (cached == null) {
                Class<?> type = (Class<?>) ReflectionHelper.loadClass(-16777126 - Color.rgb(0, 0, 0),
                        (char) (5348 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())),
                        18 - KeyEvent.getDeadChar(0, 0));
                cached = type.getMethod("onWarmupCompleted");
                ReflectionHelper.methodCache.put(-1970137677, cached);
            }
            ((Method) cached).invoke(secureHandle);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

    }
    private void showErrorDialog(String messageString) {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        // Html.fromHtml followed by toString keeps only the text, so any markup in the message is
        // dropped.
        CommonDialogFragment dialog = builder.setIcon(R.drawable.ic_info).setMessage(Html.fromHtml(messageString).toString()).setDefaultButton().build();

        dialog.show(getSupportFragmentManager());

    }

    public void startPinFlow(PinCode pinCallback) {

        trackEvent(TrackingElementId.CONFIRM_PIN_OFFLINE, null, null);

        showProgress();

        // The handle is registered on every call, before the PIN is handed over.
        registerLifecycleObserver(secureHandle);
        // Only the wrapper is passed on; the raw PIN value goes no further than this call.
        SecureWrapper secureWrapper = secureFactory.wrap(pinCallback.getValue());

        try {
            Object cached = ReflectionHelper.methodCache.get(-1982849782);
            if (cached == null) {
                Class<?> type = (Class<?>) ReflectionHelper.loadClass(91 - Long.signum(SystemClock.uptimeMillis()),
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 5347),
                        19 - Long.signum(android.os.Process.getElapsedCpuTime()));
                // The handle first receives the wrapped PIN, then the operation kind, then the
                // no-argument call; the two onActivityResized overloads are cached under separate
                // keys.
                cached = type.getMethod("ICustomTabsCallback", WrapperBase.class);
                ReflectionHelper.methodCache.put(-1982849782, cached);
            }
            ((Method) cached).invoke(secureHandle, secureWrapper);

            cached = ReflectionHelper.methodCache.get(1170435717);
            if (cached == null) {
                Class<?> type = (Class<?>) ReflectionHelper.loadClass(90 - KeyEvent.getDeadChar(0, 0),
                        (char) (5347 - KeyEvent.keyCodeFromString("")),
                        18 - TextUtils.getOffsetBefore("", 0));
                cached = type.getMethod("onActivityResized", OtpOperation.Kind.class);
                ReflectionHelper.methodCache.put(1170435717, cached);
            }
            ((Method) cached).invoke(secureHandle, OtpOperation.Kind.OP_GENERATE_OTP);

            cached = ReflectionHelper.methodCache.get(-1237090529);
            if (cached == null) {
                Class<?> type = (Class<?>) ReflectionHelper.loadClass(TextUtils.indexOf("", '0', 0) + 91,
                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5347),
                        18 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)));
                cached = type.getMethod("onActivityResized");
                ReflectionHelper.methodCache.put(-1237090529, cached);
            }
            ((Method) cached).invoke(secureHandle);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @Override
    public TrackingScreenUri getTrackingScreen() {
        return TrackingScreenUri.CONFIRM_OFFLINE_PIN;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original throwable is thrown even if
        // it is checked; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
