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
import o.ErrorCode;
import o.BasePresenter;
import o.Country;
import o.TwoChannelEnrolManager;

public class UserPinPresenter extends BasePresenter<View> {
    /**
     * Shown through the navigator, not the view, so it stays visible after this screen closes on a
     * successful change.
     */
    static final Message CONFIRM_TEXT = new Message.FromResource(com.cydalia.mobiletoken.R.string.V82_PIN_CHANGE_CONFIRM_TEXT);
    private static final String TAG = LogTags.forClass(UserPinPresenter.class);
    private final ActivationChecker activationChecker;
    private CompletionCallback completionCallback;
    private final Navigator navigator;
    private final PinStore pinStore;
    boolean showNewPin;
    private final UserRepository userRepository;
    boolean isSetup;
    private final PinValidator validator;
    boolean isWaiting;

    public UserPinPresenter(TwoChannelEnrolManager enrolmentFlow, Environment environment, Identifier identifier,
                           PinStore pinStore, PinValidator validator, Navigator navigator, UserRepository userRepository, ActivationChecker activationChecker) {
        super(enrolmentFlow, environment, identifier);
        this.pinStore = pinStore;
        this.validator = validator;
        this.navigator = navigator;
        this.userRepository = userRepository;
        this.activationChecker = activationChecker;
    }

    public void start(Country country, boolean isSetup, boolean showNewPin, boolean isChangingPin) {
        this.country = country;
        this.isSetup = isSetup;
        this.showNewPin = showNewPin;
        this.isChangingPin = isChangingPin;
        // A locked store or a pending skip means the first PIN was already taken, for example
        // before a configuration change. Entry then resumes at the confirm step instead of
        // starting over.
        if (isActive()) {
            if (!this.pinStore.isLocked() && !this.isWaiting) {
                showCreatePin();
                if (isChangingPin) {
                    this.navigator.startPinChange();
                } else if (showNewPin) {
                    getView().showNewPinInfo(country, isSetup);
                }
            } else {
                showConfirmPin();
            }
        }
    }

    @Override
    public void detach() {
        // Null until an enrolment submit has been started; PIN changes never set it.
        if (this.completionCallback != null) {
            this.completionCallback.dispose();
        }
        super.detach();
    }

    @Override
    public void onPinEntered(PinInput pin) {
        try {
            if (this.validator.shouldSkip()) {
                handleSkippedPin();
            } else if (this.pinStore.isLocked()) {
                try {
                    this.pinStore.confirmPin(pin);
                    // The store is cleared as soon as the two entries match, so the PINs are not
                    // held while the change or submit runs.
                    this.pinStore.reset();
                    if (isActive()) {
                        getView().setErrorText(0);
                        getView().setInputEnabled(false);
                    }
                    if (this.isChangingPin) {
                        try {
                            if (isActive()) {
                                getView().trackClick(TrackingElementId.SETTINGS_PIN_CHANGE_VERIFY, null, null);
                                getView().showProgress(true);
                                Identifier identifier = this.identifier;
                                EncodedPin encodedPin = PinEncoder.encode(pin.getDigits());
                                // Calls the PIN change on the identifier through a cached reflective lookup
                                try {
                                    Object[] args = {encodedPin};
                                    // The resolved Method is cached under a fixed key, so the
                                    // class lookup runs only on the first PIN change; later calls
                                    // reuse the cached entry.
                                    Object method = ReflectionCache.methods.get(104955979);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                                                >> 8) + 122,
                                                (char) (60780 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                                21 - (android.os.Process.myPid() >> 22)))
                                                .getMethod("onActivityLayout",
                                                EncodedPin.class);
                                        ReflectionCache.methods.put(104955979, method);
                                    }
                                    ((Method) method).invoke(identifier, args);
                                } catch (Throwable e) {
                                    // Reflective invocation wraps the callee's exception, so its
                                    // cause is rethrown to let an MTAError reach the catch below
                                    // and show the change error instead of escaping as a wrapper.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                getView().trackClick(TrackingElementId.SETTINGS_PIN_CHANGE_OK, null, null);
                                onPinChanged();
                            }
                        } catch (MTAError mtaError) {
                            showPinChangeError(mtaError);
                        }
                    } else {
                        if (isActive()) {
                            getView().trackClick(TrackingElementId.ENROL_USER_PIN_VERIFY, null, null);
                            getView().showProgress(true);
                        }
                        UserPinPresenter presenter = this;
                        // The submit runs on a worker thread and delivers on the main thread. The
                        // handle is kept so detach can dispose it and no callback reaches a
                        // detached view.
                        this.completionCallback = EnrolmentInteractor.submitPin(PinEncoder.encode(pin.getDigits()))
                                .runOn(WorkerScheduler.get())
                                .deliverOn(MainScheduler.get())
                                .onStart((ValueCallback<CompletionCallback>) callback -> {
                            presenter.onSubmitStarted(callback);
                        }).onEnd(() -> presenter.onSubmitFinished())
                                .run(() -> presenter.onSubmitCompleted(),
                                error -> presenter.onSubmitFailed((Throwable) error));
                    }
                } catch (UserPinValidationException e) {
                    // A validation exception without a message is ignored, leaving the screen as
                    // it was.
                    if (e.getMessage() != null) {
                        showValidationError(e.getMessage());
                    }
                }
            } else {
                try {
                    // Throws UserPinValidationException when the first PIN breaks a rule; the
                    // store stays unlocked, so the next entry is again treated as a first PIN.
                    pinStore.setFirstPin(pin);
                    if (isActive()) {
                        if (isChangingPin) {
                            getView().trackClick(TrackingElementId.SETTINGS_PIN_CHANGE, null, null);
                        } else {
                            getView().trackClick(TrackingElementId.ENROL_USER_PIN, null, null);
                        }
                        showConfirmPin();
                        getView().clearPin();
                        getView().setErrorText(0);
                    }
                } catch (UserPinValidationException e2) {
                    if (e2.getMessage() != null) {
                        showValidationError(e2.getMessage());
                    }
                }
            }
        } catch (Throwable thrown) {
            // Validation failures are handled inside; anything else, including checked exceptions
            // from the view or the reflective call, is rethrown unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    private void onSubmitStarted(CompletionCallback callback) throws Throwable {
        if (isActive()) {
            getView().setBusy(true);
        }
    }

    private void onSubmitFinished() throws Throwable {
        if (isActive()) {
            getView().setBusy(false);
        }
    }

    /**
     * The order matters: a complete enrolment goes straight to the next step, and the verification
     * check is only reached otherwise.
     */
    private void onSubmitCompleted() throws Throwable {
        if (isActive()) {
            getView().showProgress(false);
            if (EnrolmentInteractor.getState().isComplete()) {
                getView().showNextStep();
            } else if (needsVerification()) {
                ActiveUser user = this.userRepository.getUser();
                // The pending state is saved before the verification screen opens, so a restart
                // resumes at verification.
                user.setEnrolmentState(Enrolment.State.VERIFICATION_PENDING);
                this.userRepository.saveUser(user);
                getView().showVerification(this.country, user);
            } else {
                getView().finishEnrolment();
            }
        }
    }

    private void onSubmitFailed(Throwable th) throws Throwable {
        Log.w(TAG, "", th);
        if (isActive()) {
            getView().reportError(th, "Enrol::userPin");
        }
        showSubmitError(th.getMessage());
    }

    /**
     * All three must hold: the enrolment method supports activation, the activation type is
     * "activation_code", and the checker allows activation for this country and method.
     */
    private boolean needsVerification() {
        return this.country.getSettings(EnrolmentInteractor.getState().getMethod()).isActivationSupported() && Objects.equals(EnrolmentInteractor.getState().getActivationType(), "activation_code") && this.activationChecker.canActivate(this.country, EnrolmentInteractor.getState().getMethod());
    }

    private void onPinChanged() {
        this.navigator.showMessage(CONFIRM_TEXT);
        if (isActive()) {
            getView().close();
        }
    }

    /**
     * A skipped PIN takes two calls. The first only switches to the confirm screen and sets
     * isWaiting. The second disables input and then either finishes the change or ends enrolment.
     */
    private void handleSkippedPin() {
        if (!this.isWaiting) {
            if (isActive()) {
                showConfirmPin();
                getView().clearPin();
                getView().setErrorText(0);
            }
            this.isWaiting = true;
            return;
        }
        if (isActive()) {
            getView().setErrorText(0);
            getView().setInputEnabled(false);
        }
        if (this.isChangingPin) {
            if (isActive()) {
                getView().showProgress(true);
                onPinChanged();
            }
        } else {
            getView().finishEnrolment();
        }
    }

    /**
     * PIN change and enrolment are tracked as different screens sharing this presenter.
     */
    public TrackingScreenUri getScreenUri() {
        return this.isChangingPin ? TrackingScreenUri.VERIFY_PIN : TrackingScreenUri.ENROL_USER_PIN;
    }

    @Override
    public boolean onBackPressed() {
        // While a dialog is shown, back does nothing here. True is always returned, so the event
        // is always consumed.
        if (isActive() && !getView().isDialogShown()) {
            if (this.isChangingPin) {
                // Before a first PIN is stored, back cancels the change. After it, back returns to
                // first PIN entry instead of leaving.
                if (!this.pinStore.isLocked() && !this.isWaiting) {
                    this.pinStore.reset();
                    getView().trackClick(TrackingElementId.SETTINGS_PIN_CHANGE_CANCEL, null, null);
                    getView().close();
                } else {
                    restartPinEntry();
                }
            } else if (!this.pinStore.isLocked() && !this.isWaiting) {
                // During setup, back on the first PIN screen is swallowed with no navigation.
                if (!this.isSetup) {
                    this.pinStore.reset();
                    getView().navigateBack(this.country);
                }
            } else {
                restartPinEntry();
            }
        }
        return true;
    }

    public void onCancelConfirmed(int which) {
        this.pinStore.reset();
        if (isActive()) {
            getView().close();
        }
    }

    /**
     * Maps a dismissed error to the next screen. "wrong_temp_pin" restarts only during setup, and
     * otherwise navigates back. "temp_pin_locked" and "other_system_error" restart and clear the
     * stored user. "error_network" and "internal_error" keep the flow: setup retries PIN entry,
     * otherwise it navigates back. Any other code restarts.
     */
    public void onErrorDismissed(String errorCode) {
        boolean restart = true;
        boolean clearUser = false;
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
                this.pinStore.reset();
                if (this.isSetup) {
                    getView().restartEnrolment(this.country);
                    return;
                }
                if (clearUser) {
                    // The user is read before it is cleared, because its enrolment state decides
                    // whether enrolment restarts or the interactor is reset to the start screen.
                    ActiveUser user = this.userRepository.peekUser();
                    this.userRepository.clearUser();
                    if (user != null && user.getEnrolmentState() == Enrolment.State.ACTIVATION_CODE_SET) {
                        getView().restartEnrolment(this.country);
                        return;
                    }
                    EnrolmentInteractor.reset();
                }
                getView().showStart();
                return;
            }
            if (this.isSetup) {
                restartPinEntry();
            } else {
                this.pinStore.reset();
                getView().navigateBack(this.country);
            }
        }
    }

    private void showPinChangeError(MTAError mtaError) {
        if (isActive()) {
            String message = getView().getErrorMessage(mtaError.getCodeMapping(), com.cydalia.mobiletoken.R.string.GEN_ERR_INTERNAL);
            getView().trackError(ErrorCode.SETTINGS_INTERNAL_ERROR, message, null);
            getView().showProgress(false);
            getView().showErrorDialog(message, mtaError.getErrorCode());
        }
    }

    /**
     * Every branch tracks the error before showing it. Unknown codes are tracked with the raw code
     * and shown with the generic server message.
     */
    private void showSubmitError(String errorCode) {
        if (isActive()) {
            int message;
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
                // Shares the locked-PIN tracking id and message with "temp_pin_locked".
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
            getView().showProgress(false);
            getView().showErrorMessage(message, errorCode);
        }
    }

    private void showValidationError(String errorCode) {
        // An unknown code keeps 0, so the error text is cleared while entry still restarts.
        int message = 0;
        switch (errorCode) {
            case "equal_rule_broken":
                message = com.cydalia.mobiletoken.R.string.V06_CREATE_PIN_ERR_EQUALS;
                break;
            case "consecutive_rule_broken":
                message = com.cydalia.mobiletoken.R.string.V06_CREATE_PIN_ERR_CONSECUTIVE;
                break;
            case "pins_no_match":
                if (this.isChangingPin) {
                    getView().trackError(ErrorCode.SETTINGS_PIN_MISMATCH_ERROR, null, null);
                }
                message = com.cydalia.mobiletoken.R.string.V06_CREATE_PIN_ERR;
                break;
            default:
                break;
        }
        if (isActive()) {
            getView().setErrorText(message);
            restartPinEntry();
        }
    }

    /**
     * Clears both the skip flag and the store. If either stayed set, start and back would treat
     * the next entry as a confirmation.
     */
    private void restartPinEntry() {
        this.isWaiting = false;
        this.pinStore.reset();
        if (isActive()) {
            showCreatePin();
            getView().clearPin();
        }
    }

    private void showCreatePin() {
        getView().showProgress(false);
        getView().setAccessibilityText(com.cydalia.mobiletoken.R.string.ACCESSIBILITY_CHANGE_PIN);
        getView().setToolbarTitle(com.cydalia.mobiletoken.R.string.V16_NEW_PIN_TITLE);
        getView().setTitle(com.cydalia.mobiletoken.R.string.V04_CREATE_PIN_TITLE);
        getView().setDescription(com.cydalia.mobiletoken.R.string.V04_CREATE_PIN_DESC);
        getView().setRuleText(com.cydalia.mobiletoken.R.string.V04_CREATE_PIN_RULE);
    }

    private void showConfirmPin() {
        getView().setAccessibilityText(com.cydalia.mobiletoken.R.string.ACCESSIBILITY_CONFIRM_PIN);
        getView().setConfirmMode(false);
        getView().showProgress(false);
        getView().setToolbarTitle(com.cydalia.mobiletoken.R.string.V17_RETYPE_NEW_PIN_TITLE);
        getView().setTitle(com.cydalia.mobiletoken.R.string.V05_RETYPE_CREATED_PIN_TITLE);
        getView().setDescription(0);
        getView().setRuleText(0);
        getView().setConfirmMode(true);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so T is inferred as RuntimeException at the call site and any
        // checked throwable passes through undeclared. It never returns normally; callers write
        // "throw rethrow(...)" only to satisfy flow analysis.
        throw (T) thrown;
    }
}
