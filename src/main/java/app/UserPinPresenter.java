/*
 * Runs a two-step PIN screen: the first entry is validated and held by pinStore, the second is
 * confirmed against it, and the held PIN is then cleared. After confirmation the code takes one of
 * two paths. In the change flow it passes the wrapped PIN to the PinSession through a reflective
 * call and closes the screen. In enrolment it submits the wrapped PIN through the enrolment flow
 * off the main thread and routes by enrolment state. The flags set in start, isChangingPin,
 * isSetup and isWaiting, also drive the back-press and error-dismiss handlers. Demo mode skips
 * validation and uses isWaiting to tell which step it is on.
 */
package app;

import android.util.Log;
import android.view.ViewConfiguration;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.enroll.model.UserPinValidationException;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.model.MTAError;

import java.lang.reflect.Method;
import java.util.Objects;
import util.auth.cipher.reflect.ReflectionCache;
import common.SecureWrapper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import o.ConfirmationMessageProvider;
import o.ErrorCode;
import o.Country;
import o.FeatureConfig;
import o.PinSession;
import o.SecureFactory;
import o.TwoChannelEnrolManager;
import o.UiMessage;
import o.UserPinInputView;
import o.UserPinValidator;
import shared.DemoModeManager;
import shared.PinCode;
import shared.UserManager;

public class UserPinPresenter extends BasePresenter<UserPinInputView> {
    /**
     * Posted through navigator once a PIN change succeeds, in both the real and the demo path.
     */
    static final UiMessage CONFIRM_TEXT = new UiMessage.Text(com.cydalia.mobiletoken.R.string.V82_PIN_CHANGE_CONFIRM_TEXT);
    private static final String TAG = LogTags.forClass(UserPinPresenter.class);
    private final FeatureConfig activationChecker;
    /**
     * Set only on the enrolment submit path, so it can be null at detach; disposing it stops
     * submit callbacks once the view is gone.
     */
    private Disposable completionCallback;
    private final ConfirmationMessageProvider navigator;
    private final UserPinValidator pinStore;
    boolean showNewPin;
    private final UserManager userRepository;
    boolean isSetup;
    private final DemoModeManager validator;
    /**
     * Stands in for a held PIN in demo mode, where nothing is written to pinStore; start and
     * onBackPressed treat it like a held PIN when they pick the step.
     */
    boolean isWaiting;

    public UserPinPresenter(TwoChannelEnrolManager enrolmentFlow, SecureFactory environment, PinSession identifier,
                           UserPinValidator pinStore, DemoModeManager validator, ConfirmationMessageProvider navigator, UserManager userRepository, FeatureConfig activationChecker) {
        super(enrolmentFlow, environment, identifier);
        this.pinStore = pinStore;
        this.validator = validator;
        this.navigator = navigator;
        this.userRepository = userRepository;
        this.activationChecker = activationChecker;
    }

    /**
     * The create step is shown only when no PIN is held and demo mode is not waiting; otherwise
     * the screen resumes on the confirm step. For example, start(c, false, true, false) with an
     * empty store shows create and then asks the view to navigate to the next step.
     */
    public void start(Country country, boolean isSetup, boolean showNewPin, boolean isChangingPin) {
        this.country = country;
        this.isSetup = isSetup;
        this.showNewPin = showNewPin;
        this.isChangingPin = isChangingPin;
        if (isActive()) {
            if (!this.pinStore.hasPin() && !this.isWaiting) {
                showCreatePin();
                // The change flow takes precedence over showNewPin, so a caller that sets both
                // only starts the PIN change.
                if (isChangingPin) {
                    this.navigator.startPinChange();
                } else if (showNewPin) {
                    getView().navigateToNextStep(country, isSetup);
                }
            } else {
                showConfirmPin();
            }
        }
    }

    @Override
    public void detachView() {
        // Null until an enrolment submit has run, so the check avoids disposing a callback that
        // never existed.
        if (this.completionCallback != null) {
            this.completionCallback.dispose();
        }
        super.detachView();
    }

    @Override
    public void onPinSubmitted(PinCode pin) {
        try {
            // Demo mode is checked first and never touches pinStore, so no rules are applied to
            // the typed PIN.
            if (this.validator.isDemoMode()) {
                handleSkippedPin();
            } else if (this.pinStore.hasPin()) {
                try {
                    // A mismatch throws UserPinValidationException and skips everything below; the
                    // message code is handled by the catch further down.
                    this.pinStore.confirmPin(pin);
                    // The held first entry is dropped as soon as it has matched, so later back
                    // presses or errors find an empty store.
                    this.pinStore.clearPin();
                    if (isActive()) {
                        // Zero is the same value showValidationError passes when no code matches,
                        // and it is used here to hide the error text.
                        getView().setErrorVisible(0);
                        getView().setInputEnabled(false);
                    }
                    if (this.isChangingPin) {
                        try {
                            if (isActive()) {
                                getView().trackElement(TrackingElementId.SETTINGS_PIN_CHANGE_VERIFY, null, null);
                                getView().setProgressVisible(true);
                                PinSession identifier = this.identifier;
                                // The raw digits are wrapped by the environment before they leave
                                // the presenter, just as on the enrolment path.
                                SecureWrapper encodedPin = this.environment.wrap(pin.getValue());
                                // Calls the PIN change on the identifier through a cached reflective lookup
                                try {
                                    Object[] args = {encodedPin};
                                    // The resolved Method is cached under a fixed key, so the
                                    // class load and the getMethod lookup run only on the first
                                    // change.
                                    Object method = ReflectionCache.methods.get(104955979);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                                                >> 8) + 122,
                                                (char) (60780 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                                21 - (android.os.Process.myPid() >> 22)))
                                                .getMethod("onActivityLayout",
                                                SecureWrapper.class);
                                        ReflectionCache.methods.put(104955979, method);
                                    }
                                    ((Method) method).invoke(identifier, args);
                                } catch (Throwable e) {
                                    // Method.invoke wraps anything the target throws in
                                    // InvocationTargetException. Rethrowing the cause lets an
                                    // MTAError reach the handler below. Any other exception ends
                                    // up in the outer catch and is rethrown unchecked.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Reached only if the reflective call returned normally; a thrown
                                // MTAError skips the success tracking and the close.
                                getView().trackElement(TrackingElementId.SETTINGS_PIN_CHANGE_OK, null, null);
                                onPinChanged();
                            }
                        } catch (MTAError mtaError) {
                            showPinChangeError(mtaError);
                        }
                    } else {
                        if (isActive()) {
                            getView().trackElement(TrackingElementId.ENROL_USER_PIN_VERIFY, null, null);
                            getView().setProgressVisible(true);
                        }
                        // The lambdas below call the private handlers through this alias.
                        UserPinPresenter presenter = this;
                        // The stored Disposable lets detachView cancel the chain. Because
                        // doFinally runs on completion, error or dispose, the loading flag set in
                        // onSubmitStarted is always cleared.
                        this.completionCallback = this.enrolmentFlow.submitPin(this.environment.wrap(pin.getValue()))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe((Consumer<Disposable>) callback -> {
                            presenter.onSubmitStarted(callback);
                        }).doFinally(() -> presenter.onSubmitFinished())
                                .subscribe(() -> presenter.onSubmitCompleted(),
                                error -> presenter.onSubmitFailed((Throwable) error));
                    }
                } catch (UserPinValidationException e) {
                    // A null message skips showValidationError entirely, so no error is shown and
                    // the entry is not restarted.
                    if (e.getMessage() != null) {
                        showValidationError(e.getMessage());
                    }
                }
            } else {
                try {
                    // setPin applies the PIN rules; a rejected PIN throws with a code such as
                    // "equal_rule_broken", which is mapped to a message below.
                    pinStore.setPin(pin);
                    if (isActive()) {
                        if (isChangingPin) {
                            getView().trackElement(TrackingElementId.SETTINGS_PIN_CHANGE, null, null);
                        } else {
                            getView().trackElement(TrackingElementId.ENROL_USER_PIN, null, null);
                        }
                        // Switching the texts to the confirm step and clearing the input makes the
                        // next submit go through the confirmation branch.
                        showConfirmPin();
                        getView().clearPin();
                        getView().setErrorVisible(0);
                    }
                } catch (UserPinValidationException e2) {
                    if (e2.getMessage() != null) {
                        showValidationError(e2.getMessage());
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow is declared to return RuntimeException, so this throw satisfies the
            // compiler. Through the generic cast, checked exceptions from the reflective call
            // still leave this method unchanged.
            throw rethrow(thrown);
        }
    }

    private void onSubmitStarted(Disposable callback) throws Throwable {
        if (isActive()) {
            // onBackPressed reads this loading state and ignores back presses while a submit is
            // running.
            getView().setLoading(true);
        }
    }

    private void onSubmitFinished() throws Throwable {
        if (isActive()) {
            getView().setLoading(false);
        }
    }

    private void onSubmitCompleted() throws Throwable {
        if (isActive()) {
            getView().setProgressVisible(false);
            // A null enrolment state goes to the completion fragment. Otherwise the user is marked
            // VERIFICATION_PENDING and saved before the user-id check only when needsVerification
            // holds, and in every other case enrolment completes directly.
            if (this.enrolmentFlow.getParams().getEnrolmentState() == null) {
                getView().navigateToEnrolmentCompleteFragment();
            } else if (needsVerification()) {
                ActiveUser user = this.userRepository.getActiveUser();
                user.setEnrolmentState(Enrolment.State.VERIFICATION_PENDING);
                this.userRepository.saveUser(user);
                getView().navigateToVerifyUserId(this.country, user);
            } else {
                getView().navigateToEnrolmentComplete();
            }
        }
    }

    private void onSubmitFailed(Throwable th) throws Throwable {
        Log.w(TAG, "", th);
        if (isActive()) {
            getView().logError(th, "Enrol::userPin");
        }
        // The throwable's message serves as the error code. A null message becomes "", which
        // matches no case in showSubmitError and is reported as a server error.
        showSubmitError(Objects.toString(th.getMessage(), ""));
    }

    private boolean needsVerification() {
        // All three conditions must hold: the country's feature for the current segment requires
        // user-id verification, the enrolment method equals "activation_code", and
        // activationChecker supports the country and segment.
        return this.country.getFeature(this.enrolmentFlow.getParams().getSegment()).getVerifyUserId() && Objects.equals(this.enrolmentFlow.getParams().getEnrolmentMethod(), "activation_code") && this.activationChecker.isSupported(this.country, this.enrolmentFlow.getParams().getSegment());
    }

    private void onPinChanged() {
        // The confirmation message is posted even when the view is detached; only the close needs
        // an active view.
        this.navigator.post(CONFIRM_TEXT);
        if (isActive()) {
            getView().closeScreen();
        }
    }

    private void handleSkippedPin() {
        // The first demo submit only moves the screen to the confirm step and sets isWaiting. The
        // second disables input and finishes, by closing with the confirmation in the change flow
        // or by completing enrolment. For example, two submits in a row finish the demo flow with
        // nothing stored.
        if (!this.isWaiting) {
            if (isActive()) {
                showConfirmPin();
                getView().clearPin();
                getView().setErrorVisible(0);
            }
            this.isWaiting = true;
            return;
        }
        if (isActive()) {
            getView().setErrorVisible(0);
            getView().setInputEnabled(false);
        }
        if (this.isChangingPin) {
            if (isActive()) {
                getView().setProgressVisible(true);
                onPinChanged();
            }
        } else {
            getView().navigateToEnrolmentComplete();
        }
    }

    public TrackingScreenUri getScreenUri() {
        return this.isChangingPin ? TrackingScreenUri.VERIFY_PIN : TrackingScreenUri.ENROL_USER_PIN;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true in every case, including while loading, so the presenter handles every back
        // press itself.
        if (isActive() && !getView().isLoading()) {
            if (this.isChangingPin) {
                // On the create step of a change, back clears and closes the screen. On the
                // confirm step it goes back to creation.
                if (!this.pinStore.hasPin() && !this.isWaiting) {
                    this.pinStore.clearPin();
                    getView().trackElement(TrackingElementId.SETTINGS_PIN_CHANGE_CANCEL, null, null);
                    getView().closeScreen();
                } else {
                    restartPinEntry();
                }
            } else if (!this.pinStore.hasPin() && !this.isWaiting) {
                // During setup, back on the create step does nothing; otherwise the held entry is
                // cleared and the user is sent to the temporary PIN screen.
                if (!this.isSetup) {
                    this.pinStore.clearPin();
                    getView().navigateToTemporaryPin(this.country);
                }
            } else {
                restartPinEntry();
            }
        }
        return true;
    }

    public void onCancelConfirmed(int which) {
        // Any first entry still held is dropped before the screen closes.
        this.pinStore.clearPin();
        if (isActive()) {
            getView().closeScreen();
        }
    }

    public void onErrorDismissed(String errorCode) {
        boolean restart = true;
        boolean clearUser = false;
        // Codes map to two flags. "wrong_temp_pin" restarts only in setup. "temp_pin_locked" and
        // "other_system_error" restart and also clear the user. The network and internal codes do
        // not restart. Any other code takes the default: restart without clearing.
        switch (errorCode) {
            case "wrong_temp_pin":
                restart = this.isSetup;
                break;
            case "temp_pin_locked":
            case "other_system_error":
                clearUser = true;
                break;
            case "error_network":
            case "internal_error":
                restart = false;
                break;
            default:
                break;
        }
        if (isActive()) {
            if (restart) {
                this.pinStore.clearPin();
                // In setup every restarting code, including the locked ones, goes back to method
                // selection without removing the user.
                if (this.isSetup) {
                    getView().navigateToMethodSelection(this.country);
                    return;
                }
                // For example, "temp_pin_locked" outside setup removes the active user. If that
                // user was in ACTIVATION_CODE_SET the flow returns to method selection; otherwise
                // the enrolment params are wiped and the main screen is shown.
                if (clearUser) {
                    ActiveUser user = this.userRepository.getActiveUser();
                    if (user != null) {
                        this.userRepository.removeUser(user);
                    }
                    // The local reference still holds the removed user, so its enrolment state can
                    // be read after removeUser.
                    if (user != null && user.getEnrolmentState() == Enrolment.State.ACTIVATION_CODE_SET) {
                        getView().navigateToMethodSelection(this.country);
                        return;
                    }
                    this.enrolmentFlow.wipeParams();
                }
                getView().navigateToMain();
                return;
            }
            // Codes that do not restart keep the user on this flow: setup starts PIN entry over,
            // and outside setup the user goes back to the temporary PIN screen.
            if (this.isSetup) {
                restartPinEntry();
            } else {
                this.pinStore.clearPin();
                getView().navigateToTemporaryPin(this.country);
            }
        }
    }

    private void showPinChangeError(MTAError mtaError) {
        if (isActive()) {
            // The message comes from the error's code mapping, with GEN_ERR_INTERNAL as the
            // resource argument. The same text is tracked and then shown alongside the error's own
            // code.
            String message = getView().getPlatformString(mtaError.getCodeMapping(), com.cydalia.mobiletoken.R.string.GEN_ERR_INTERNAL);
            getView().trackError(ErrorCode.SETTINGS_INTERNAL_ERROR, message, null);
            getView().setProgressVisible(false);
            getView().showErrorHtml(message, mtaError.getErrorCode());
        }
    }

    private void showSubmitError(String errorCode) {
        if (isActive()) {
            int message;
            // "other_system_error" reuses both the tracking code and the message of
            // "temp_pin_locked". Only the default case passes the raw code to tracking, so
            // unrecognised server codes stay visible there.
            switch (errorCode) {
                case "wrong_temp_pin":
                    getView().trackError(ErrorCode.ENROL_INVALID_TEMP_PIN_ERROR, null, null);
                    message = com.cydalia.mobiletoken.R.string.V05_ERR_INVALID_TMP_PIN;
                    break;
                case "temp_pin_locked":
                    getView().trackError(ErrorCode.ENROL_TEMP_PIN_LOCKED_ERROR, null, null);
                    message = com.cydalia.mobiletoken.R.string.V05_ERR_TMP_PIN_LOCKED;
                    break;
                case "error_network":
                    getView().trackError(ErrorCode.ENROL_NETWORK_ERROR, null, null);
                    message = com.cydalia.mobiletoken.R.string.GEN_ERR_NETWORK;
                    break;
                case "other_system_error":
                    getView().trackError(ErrorCode.ENROL_TEMP_PIN_LOCKED_ERROR, null, null);
                    message = com.cydalia.mobiletoken.R.string.V05_ERR_TMP_PIN_LOCKED;
                    break;
                case "internal_error":
                    getView().trackError(ErrorCode.ENROL_INTERNAL_ERROR, null, null);
                    message = com.cydalia.mobiletoken.R.string.GEN_ERR_INTERNAL;
                    break;
                default:
                    getView().trackError(ErrorCode.ENROL_SERVER_ERROR, errorCode, null);
                    message = com.cydalia.mobiletoken.R.string.GEN_ERR_SERVER;
                    break;
            }
            getView().setProgressVisible(false);
            // The raw code goes to the dialog together with the chosen message resource.
            getView().showErrorWithTitle(message, errorCode);
        }
    }

    private void showValidationError(String errorCode) {
        // Unknown codes keep 0, so the entry is still restarted but no specific message is set.
        int message = 0;
        switch (errorCode) {
            case "equal_rule_broken":
                message = com.cydalia.mobiletoken.R.string.V06_CREATE_PIN_ERR_EQUALS;
                break;
            case "consecutive_rule_broken":
                message = com.cydalia.mobiletoken.R.string.V06_CREATE_PIN_ERR_CONSECUTIVE;
                break;
            case "pins_no_match":
                // A mismatch is tracked only in the change flow; rule breaks are never tracked
                // here.
                if (this.isChangingPin) {
                    getView().trackError(ErrorCode.SETTINGS_PIN_MISMATCH_ERROR, null, null);
                }
                message = com.cydalia.mobiletoken.R.string.V06_CREATE_PIN_ERR;
                break;
            default:
                break;
        }
        if (isActive()) {
            getView().setErrorVisible(message);
            // Every validation failure, whether on the first entry or at confirmation, sends the
            // user back to the create step.
            restartPinEntry();
        }
    }

    private void restartPinEntry() {
        // Resetting isWaiting means demo mode also starts again from its first step.
        this.isWaiting = false;
        // The held first entry is cleared, so the next submit is treated as a new creation.
        this.pinStore.clearPin();
        if (isActive()) {
            showCreatePin();
            getView().clearPin();
        }
    }

    private void showCreatePin() {
        getView().setProgressVisible(false);
        getView().setPinContentDescription(com.cydalia.mobiletoken.R.string.ACCESSIBILITY_CHANGE_PIN);
        getView().setToolbarTitle(com.cydalia.mobiletoken.R.string.V16_NEW_PIN_TITLE);
        getView().setHeaderText(com.cydalia.mobiletoken.R.string.V04_CREATE_PIN_TITLE);
        getView().setMoreDetails(com.cydalia.mobiletoken.R.string.V04_CREATE_PIN_DESC);
        getView().setTitle(com.cydalia.mobiletoken.R.string.V04_CREATE_PIN_RULE);
    }

    private void showConfirmPin() {
        getView().setPinContentDescription(com.cydalia.mobiletoken.R.string.ACCESSIBILITY_CONFIRM_PIN);
        // Accessibility is switched off while the texts change and switched back on at the end of
        // this method.
        getView().setContentAccessible(false);
        getView().setProgressVisible(false);
        getView().setToolbarTitle(com.cydalia.mobiletoken.R.string.V17_RETYPE_NEW_PIN_TITLE);
        getView().setHeaderText(com.cydalia.mobiletoken.R.string.V05_RETYPE_CREATED_PIN_TITLE);
        // Zero is passed for the details and rule texts that the create step fills in.
        getView().setMoreDetails(0);
        getView().setTitle(0);
        getView().setContentAccessible(true);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
