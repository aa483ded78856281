package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.model.MTAError;

import java.lang.reflect.Method;
import java.util.Objects;
import util.auth.cipher.reflect.ReflectionCache;
import app.Enrolment;
import common.SecureWrapper;
import shared.DemoModeManager;
import shared.PinCode;
import shared.UserManager;

/**
 * Presenter for the PIN screen, in either verify mode (entering an existing PIN) or temporary-PIN
 * enrolment mode.
 */
public class TemporaryPinPresenter extends Presenter<TemporaryPinView> implements PinCallback {
    private final TwoChannelEnrolManager stateMapper;
    private final SecureFactory responseMapper;
    private final PinSession session;
    private final DeviceInfoProvider resourceResolver;
    private final UserManager userSession;
    private final DemoModeManager pinPolicy;
    private Country country;
    private boolean verifyMode;

    public TemporaryPinPresenter(TwoChannelEnrolManager stateMapper,
                        SecureFactory responseMapper,
                        PinSession session,
                        UserManager userSession,
                        DeviceInfoProvider resourceResolver,
                        DemoModeManager pinPolicy) {
        this.stateMapper = stateMapper;
        this.responseMapper = responseMapper;
        this.session = session;
        this.resourceResolver = resourceResolver;
        this.userSession = userSession;
        this.pinPolicy = pinPolicy;
    }

    /**
     * Stores country and mode even when no view is attached; the texts are only applied while a
     * view is attached.
     */
    public void onViewReady(Country country, boolean verifyMode) {
        this.country = country;
        this.verifyMode = verifyMode;

        if (isViewAttached()) {
            if (verifyMode) {
                getView().setTitle(R.string.ACCESSIBILITY_ENTER_PIN);
                getView().setHeaderText(R.string.V15_OLD_PIN_TITLE);
                getView().setMoreDetails(R.string.V15_OLD_PIN_DESC);
            } else {
                getView().setHeaderText(R.string.V03_TMP_PIN_TITLE);

                // Once PIN setup is complete, the demo description is shown and the activation
                // status and profile are not consulted.
                if (pinPolicy.isDemoMode()) {
                    getView().setMoreDetails(R.string.TMP_PIN_DESC_DEMO);
                } else {
                    // Seeds the activation status only when none is set yet, so an existing status
                    // is never overwritten here.
                    if (stateMapper.getParams().getEnrolmentState() == null) {
                        stateMapper.getParams().setEnrolmentState(Enrolment.State.ACTIVATION_CODE_SET);
                    }

                    EnrolmentParams profile = stateMapper.getParams();
                    // The "corporate-cn" tenant gets its own description; a null profile falls
                    // through to the country-based text.
                    if (profile != null && Objects.equals(profile.getSegment(), "corporate-cn")) {
                        getView().setMoreDetails(R.string.V03_TMP_PIN_DESC_CN);
                    } else {
                        // The resource name is built from the country constant's name, so a
                        // constant named X needs a string named "V03_TMP_PIN_DESC_X".
                        getView().setMoreDetails(resourceResolver.getStringResourceId("V03_TMP_PIN_DESC_" + country.name()));
                    }
                }
            }
        }
    }

    @Override
    public void onPinSubmitted(PinCode request) {
        try {
            if (isViewAttached()) {
                if (verifyMode) {
                    // Without a network connection, verify mode only shows the network error and
                    // sends nothing.
                    if (resourceResolver.isDeviceCheckSatisfied()) {
                        getView().setLoading(false);
                        getView().trackElement(TrackingElementId.USER_PIN, null, null);
                        getView().bindSession(session);
                        getView().setNextEnabled(true);
                        getView().setInputEnabled(true);

                        // If setup is already complete, the PIN is treated as validated without
                        // calling the session.
                        if (pinPolicy.isDemoMode()) {
                            onPinValidated();
                        } else {
                            // Session methods are looked up reflectively and cached by id.
                            PinSession requestTarget = this.session;
                            SecureWrapper encrypted = responseMapper.wrap(request.getValue());
                            Throwable error;
                            // The four session calls run in order. The first failure leaves this
                            // block with that error, and later calls are skipped.
                            reflect: {
                                try {
                                    Object[] args = {encrypted};
                                    // Each Method is resolved once and stored under a fixed
                                    // integer id, and later calls reuse the cached entry.
                                    Object method = ReflectionCache.cache.get(-1071677139);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(122
                                                - View.combineMeasuredStates(0, 0),
                                                (char) (60780 - View.resolveSizeAndState(0, 0, 0)),
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21))
                                                .getMethod("extraCallbackWithResult", SecureWrapper.class);
                                        ReflectionCache.cache.put(-1071677139, method);
                                    }
                                    ((Method) method).invoke(requestTarget, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break reflect;
                                }
                                PinSession callbackTarget = this.session;
                                try {
                                    // Registers this presenter as the PinCallback, so results come
                                    // back through onPinValidated or onError.
                                    Object[] args = {this};
                                    Object method = ReflectionCache.cache.get(1329542348);
                                    if (method == null) {
                                        int i = KeyEvent.getDeadChar(0, 0) + 122;
                                        float floatValue = TypedValue.complexToFloat(0);
                                        method = ((Class) ReflectionCache.loadClass(i,
                                                (char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1)
                                                + 60780), TextUtils.indexOf("", "", 0, 0) + 21))
                                                .getMethod("onActivityResized", PinCallback.class);
                                        ReflectionCache.cache.put(1329542348, method);
                                    }
                                    ((Method) method).invoke(callbackTarget, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break reflect;
                                }
                                PinSession typeTarget = this.session;
                                TokenOperationType type = TokenOperationType.TYPE_VALIDATE_OTP;
                                try {
                                    Object[] args = {type};
                                    Object method = ReflectionCache.cache.get(-462471355);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                                + 122, (char) (Color.green(0) + 60780), TextUtils.lastIndexOf("", '0') + 22))
                                                .getMethod("onActivityLayout", TokenOperationType.class);
                                        ReflectionCache.cache.put(-462471355, method);
                                    }
                                    ((Method) method).invoke(typeTarget, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break reflect;
                                }
                                PinSession startTarget = this.session;
                                try {
                                    Object method = ReflectionCache.cache.get(-1237090529);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(122
                                                - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                (char) (TextUtils.indexOf("", '0') + 60781), View.resolveSize(0, 0) + 21))
                                                .getMethod("onActivityResized", null);
                                        ReflectionCache.cache.put(-1237090529, method);
                                    }
                                    ((Method) method).invoke(startTarget, null);
                                    // Returns only when all four calls have succeeded, so the
                                    // rethrow below runs only after a failure.
                                    return;
                                } catch (Throwable t) {
                                    error = t;
                                }
                            }
                            // Reflective invocation wraps the thrown exception, so the wrapped
                            // cause is rethrown when present and the error itself otherwise.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }

                    } else {
                        getView().showErrorWithTitle(R.string.GEN_ERR_NETWORK, null);
                    }
                } else {
                    // In enrolment mode, the request is encrypted and stored only while setup is
                    // incomplete. The next screen is shown either way.
                    if (!pinPolicy.isDemoMode()) {
                        stateMapper.setResult(responseMapper.wrap(request.getValue()));
                    }
                    getView().setLoading(false);
                    getView().trackElement(TrackingElementId.ENROL_TEMP_PIN, null, null);
                    getView().openUserPinInput(country, true, false);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public TrackingScreenUri getTrackingScreenUri() {
        return verifyMode ? TrackingScreenUri.VERIFY_PIN : TrackingScreenUri.ENROL_TEMP_PIN;
    }

    @Override
    public boolean onBackPressed() {
        if (isViewAttached() && !getView().isLoading()) {
            if (verifyMode) {
                getView().trackElement(TrackingElementId.SETTINGS_PIN_CHANGE_CANCEL, null, null);
                getView().clearPin();
            } else {
                getView().showCancelDialog();
            }
        }
        return true;
    }

    public void onFinaliseLater() {
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.ENROL_TEMP_PIN_CANCEL, null, null);
            // Cancelling before setup is complete moves activation back to pending.
            if (!pinPolicy.isDemoMode()) {
                stateMapper.getParams().setEnrolmentState(Enrolment.State.ACTIVATION_PENDING);
            }
            // The user's language and country are passed on only when a user is loaded.
            if (userSession.getActiveUser() != null) {
                ActiveUser user = userSession.getActiveUser();
                getView().applyLanguage(user.getLanguageCode(), user.getCountryCode());
            }
            getView().openUserManager();
        }
    }

    public void onErrorStringResult(String pin) {
        if (isViewAttached()) {
            getView().clearPin();
        }
    }

    public void onErrorCodeResult(int result) {
        if (isViewAttached()) {
            // Result -24 ends loading and clears the input. Every other result
            // clears it.
            if (result == -24) {
                getView().setLoading(false);
                getView().clearPin();
            } else {
                getView().clearPin();
            }
        }
    }

    @Override
    public void onPinValidated() {
        if (isViewAttached()) {
            getView().setNextEnabled(false);
            getView().trackElement(TrackingElementId.USER_PIN_OK, null, null);
            getView().openUserPinInput(country, false, true);
        }
    }

    @Override
    public void onError(MTAError error) {
        try {
            if (isViewAttached()) {
                String msg;

                getView().setNextEnabled(false);
                getView().setInputEnabled(false);
                getView().setErrorVisible(0);

                switch (error.getErrorCode()) {
                    // -32 puts the string returned by the session into the locked-PIN message,
                    // formatted with 0 as the last argument.
                    case -32:
                        PinSession target = this.session;
                        String policy;
                        try {
                            Object method = ReflectionCache.cache.get(-1948709527);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(121
                                        - TextUtils.lastIndexOf("", '0', 0), (char) (60780 - TextUtils.indexOf("", "")),
                                        21 - TextUtils.getOffsetBefore("", 0))).getMethod("onMessageChannelReady", null);
                                ReflectionCache.cache.put(-1948709527, method);
                            }
                            policy = (String) ((Method) method).invoke(target, null);
                        } catch (Throwable t) {
                            // Reflective call failures are unwrapped to their cause, like in
                            // onPinSubmitted.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        msg = getView().getFormattedString(R.string.V15_ERR_LOCKED_PIN_BODY, policy, 0);

                        getView().showErrorDialog(R.drawable.ic_secure_lock, R.string.V15_ERR_LOCKED_PIN_HEADER,
                                R.string.ENROLMENT_COMPLETE_WITH_LUID_BUTTON, msg, -32);
                        break;
                    case -24:
                        msg = getView().getPlatformString(R.string.V15_ERR_INVALID_PIN_BODY, 0);
                        getView().showErrorDialog(R.drawable.ic_info, R.string.V15_ERR_INVALID_PIN,
                                R.string.GEN_BTN_TRY_AGAIN, msg, -24);
                        break;
                    default:
                        // Uses the error's own mapped string and falls back to GEN_ERR_INTERNAL.
                        msg = getView().getPlatformString(error.getCodeMapping(), R.string.GEN_ERR_INTERNAL);
                        getView().showErrorHtml(msg, error.getErrorCode());
                        break;
                }

                // Runs for every branch, so each error also goes to the error dialog with the
                // message built above.
                getView().trackError(ErrorCode.USER_PIN_ERROR, msg, null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onErrorDismissed() {
        if (isViewAttached()) {
            getView().setErrorVisible(0);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
