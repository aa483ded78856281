/*
 * Presents an order confirmation in two modes. In channel mode, startConfirmation receives the
 * order text, registers this presenter as the challenge channel's listener and hands credentials
 * to the view. In QR login mode, startLogin fetches the order from QrLoginService, confirm signs
 * the credential and posts a ConfirmRequest, and cancels go to the server. Each order chooses PIN
 * or biometric entry. Errors are mapped to tracked events and dialogs, and each dialog's key comes
 * back through onDialogAction. Every exit leads to completeFlow, which returns, finishes or closes
 * and resets the shared deep-link and pending-login state.
 */
package o;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.snackbar.Snackbar;
import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.inapp.model.ServiceError;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.model.MTAError;

import java.lang.reflect.Method;
import java.util.NoSuchElementException;
import util.core.runtime.reflect.MethodCache;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.disposables.Disposable;
import shared.LocalNotificationUtil;
import app.VersionInfoUtil;

public final class ConfirmPresenter extends BasePresenter<ConfirmView> implements ConfirmListener, BiometricPrompter.Callback {

    public static final Companion Companion = new Companion(null);
    public static final int MAX_RETRY_COUNT = 8;
    private static final String TAG = "ConfirmPresenter";
    /**
     * Challenge channel for the non-QR flow. startConfirmation registers this presenter as its
     * listener, and onDetach tears it down.
     */
    private final ChallengeChannel intentHolder;
    private final BiometricSettings biometricSettings;
    private final BiometricPrompter biometricPrompter;
    private final NetworkChecker networkMonitor;
    private final UserRepository userRepository;
    private final ConfirmationEvents confirmationEvents;
    private final PinEncoder pinEncoder;
    private final QrLoginService accessDispatcher;
    /**
     * Typed Object, and used only as the receiver of the reflectively invoked signing method in
     * confirm.
     */
    private final Object signer;
    /**
     * Deep-link state that completeFlow and finishCancelled read through isReturnUriSet,
     * getReturnUri and getConfirmed; completeFlow resets it.
     */
    private final DeepLinkHandler flagsHolder;
    /**
     * Receives the UI message posted when a flow ends: Cancelled, or a success notice.
     */
    private final ConfirmationMessageProvider enabledHolder;
    private final BiometricPromotion biometricPromotion;
    private final VersionInfoUtil versionInfoNotice;
    /**
     * Set on every cancel path. completeFlow checks it to suppress the success message.
     */
    private boolean isCancelled;
    /**
     * Incremented by scheduleRetry while the view is attached and reset by onDetach.
     * onChannelError allows delayed retries for offline -7 errors only while this is at most 3.
     */
    private int retryCount;
    /**
     * True while the biometric path is active. It picks the tracking ids and whether "biometric"
     * or "pin" is sent with the confirmation; fallbackToPin clears it.
     */
    private boolean isPostMessageFlow;
    /**
     * Session id from startLogin, used as the id for confirmOrder and cancelOrder. It is read
     * through getConfirmationCodeOrThrow.
     */
    public String qrSessionId;
    public String qrSecret;
    public String qrNonce;
    public String confirmationCode;
    /**
     * Set by startLogin and never cleared here. It routes detach, back, credential and
     * biometric-cancel handling to the server-backed QR path.
     */
    private boolean qrLoginMode;
    /**
     * Reference text of the order entry chosen in handleLoginResponse, passed as the third signing
     * argument. It stays null until then.
     */
    private String failureReason;
    /**
     * When true, no success notifications or message are shown, and retryOrFinish calls
     * finish(false) instead of close.
     */
    private boolean skipSuccessNotice;
    public String qrPayload;
    /**
     * Holds the QR-mode requests. onDetach clears them in QR mode, which disposes in-flight calls
     * and leaves the container usable.
     */
    private CompositeDisposable disposables;
    /**
     * Guards the channel teardown in onDetach so it runs at most once, since nothing here sets it
     * back to false.
     */
    private boolean isFinished;
    /**
     * Only LOGON or SIGN let showAuthentication show the biometric prompt. A QR login always sets
     * LOGON.
     */
    private String authType;

    public static final String getTag() {
        return TAG;
    }

    /**
     * Static bridges that the anonymous consumers in this class use to reach private members.
     */
    public static final void handleErrorOf(ConfirmPresenter presenter, Throwable e) {
        presenter.handleError(e);
    }

    public static final void handleLoginResponseOf(ConfirmPresenter presenter, QrLoginResponse response) {
        presenter.handleLoginResponse(response);
    }

    public static final void updateTokenKeyOf(ConfirmPresenter presenter, String tokenKey) {
        presenter.updateTokenKey(tokenKey);
    }

    public static final QrLoginService getQrLoginServiceOf(ConfirmPresenter presenter) {
        return presenter.accessDispatcher;
    }

    public static final void completeFlowOf(ConfirmPresenter presenter) {
        presenter.completeFlow();
    }

    /**
     * Each dependency is null-checked with the Kotlin check, which throws on null, then stored.
     * The parameter names differ from the fields they fill, so follow the assignments.
     */
    public ConfirmPresenter(ChallengeChannel intent, BiometricSettings biometricSettings, BiometricPrompter qrLoginSeedProvider, NetworkChecker tokenRepository, UserRepository preferenceStore, ConfirmationEvents events, PinEncoder qrAuthenticator, QrLoginService accessTokenApp, Object transfer, DeepLinkHandler fingerprintHandler, ConfirmationMessageProvider pinPresenter, BiometricPromotion shouldDisplayBiometricPromotionDialog, VersionInfoUtil versionInfoNotification) {
        super();
        Intrinsics.checkNotNullParameter(intent, "");
        Intrinsics.checkNotNullParameter(biometricSettings, "");
        Intrinsics.checkNotNullParameter(qrLoginSeedProvider, "");
        Intrinsics.checkNotNullParameter(tokenRepository, "");
        Intrinsics.checkNotNullParameter(preferenceStore, "");
        Intrinsics.checkNotNullParameter(events, "");
        Intrinsics.checkNotNullParameter(qrAuthenticator, "");
        Intrinsics.checkNotNullParameter(accessTokenApp, "");
        Intrinsics.checkNotNullParameter(transfer, "");
        Intrinsics.checkNotNullParameter(fingerprintHandler, "");
        Intrinsics.checkNotNullParameter(pinPresenter, "");
        Intrinsics.checkNotNullParameter(shouldDisplayBiometricPromotionDialog, "");
        Intrinsics.checkNotNullParameter(versionInfoNotification, "");
        this.intentHolder = intent;
        this.biometricSettings = biometricSettings;
        this.biometricPrompter = qrLoginSeedProvider;
        this.networkMonitor = tokenRepository;
        this.userRepository = preferenceStore;
        this.confirmationEvents = events;
        this.pinEncoder = qrAuthenticator;
        this.accessDispatcher = accessTokenApp;
        this.signer = transfer;
        this.flagsHolder = fingerprintHandler;
        this.enabledHolder = pinPresenter;
        this.biometricPromotion = shouldDisplayBiometricPromotionDialog;
        this.versionInfoNotice = versionInfoNotification;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Returns qrSessionId, not confirmationCode. When it was never set,
     * throwUninitializedPropertyAccessException throws, so the trailing return null is never
     * reached.
     */
    public final String getConfirmationCodeOrThrow() {
        String str = this.qrSessionId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setQrSessionId(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.qrSessionId = str;
    }

    public final void setQrPayload(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.qrPayload = str;
    }

    /**
     * Like the other OrThrow getters, this throws UninitializedPropertyAccessException when
     * qrSecret is unset.
     */
    public final String getQrSecretOrThrow() {
        String str = this.qrSecret;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setQrSecret(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.qrSecret = str;
    }

    public final void setQrNonce(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.qrNonce = str;
    }

    public final String getQrNonceOrThrow() {
        String str = this.qrNonce;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setConfirmationCode(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.confirmationCode = str;
    }

    /**
     * Returns the order's confirmation code, which handleLoginResponse sets; it is unset before a
     * QR login response arrives.
     */
    public final String getConfirmationCodeValueOrThrow() {
        String str = this.confirmationCode;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setCancelled(boolean z) {
        this.isCancelled = z;
    }

    @Override
    public void onDetach() {
        dismissBiometricPrompt();
        if (this.qrLoginMode) {
            this.disposables.clear();
        } else if (!this.isFinished) {
            this.intentHolder.stopListening();
            this.intentHolder.clearPending();
            this.intentHolder.setListener(null);
            this.intentHolder.reset();
            this.retryCount = 0;
            this.isFinished = true;
        }
    }

    private final void dismissBiometricPrompt() {
        if (this.biometricPrompter.isShowing()) {
            this.biometricPrompter.dismiss();
        }
    }

    /**
     * Always returns true, so the back press is consumed even when the view is detached or busy
     * and nothing happens. With a pending QR login the server cancel runs first, and
     * finishCancelled runs when that request ends, on success or failure. Without a pending login,
     * or in channel mode, the flow ends at once.
     */
    @Override
    public boolean onBackPressed() {
        if (isViewAttached() && !getView().isBusy()) {
            getView().trackEvent(this.isPostMessageFlow ? TrackingElementId.CONFIRM_CANCEL_TOUCHID : TrackingElementId.CONFIRM_CANCEL_PIN, this.authType, null);
            this.isCancelled = true;
            if (this.qrLoginMode) {
                if (this.accessDispatcher.getPendingLogin() != null) {
                    cancelOrder(() -> cancelAndFinish(this));
                } else {
                    finishCancelled();
                }
            } else {
                requestCancel();
                finishCancelled();
            }
        }
        return true;
    }

    /**
     * Completion callback for cancelOrder. It returns Unit to fit Function0.
     */
    private static final Unit cancelAndFinish(ConfirmPresenter presenter) {
        presenter.finishCancelled();
        return Unit.INSTANCE;
    }

    /**
     * Enters QR mode. A login response already cached in the service is handled directly, with no
     * network call; otherwise one is requested with the active user's token key.
     */
    public final void startLogin(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        this.qrLoginMode = true;
        setQrSessionId(str);
        setQrPayload(str2);
        QrLoginResponse pendingLogin = this.accessDispatcher.getPendingLogin();
        if (pendingLogin != null) {
            handleLoginResponse(pendingLogin);
            Unit unit = Unit.INSTANCE;
            return;
        }
        QrLoginService service = this.accessDispatcher;
        // The token key must be non-null, since the Kotlin check throws otherwise.
        String tokenKey = this.userRepository.getActiveUser().getTokenKey();
        Intrinsics.checkNotNullExpressionValue(tokenKey, "");
        // Results are observed on the main thread. The subscribe hook shows loading and enables
        // cancel, and doFinally clears the PIN and loading after success, error or disposal.
        Disposable request = service.startQrLogin(str, str2, tokenKey).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                onSubscribed((Disposable) obj);
            }

            public final void onSubscribed(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "");
                if (ConfirmPresenter.this.isViewAttached()) {
                    ConfirmPresenter.this.getView().setLoading(true);
                    ConfirmPresenter.this.getView().setCancelEnabled(true);
                }
            }
        }).doFinally(() -> clearLoginState(this)).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                onLoginResponse((QrLoginResponse) obj);
            }

            public final void onLoginResponse(QrLoginResponse response) {
                Intrinsics.checkNotNullParameter(response, "");
                // Cached before handling, so a later startLogin reuses this response instead of
                // requesting again until completeFlow clears it.
                ConfirmPresenter.getQrLoginServiceOf(ConfirmPresenter.this).setPendingLogin(response);
                ConfirmPresenter.handleLoginResponseOf(ConfirmPresenter.this, response);
            }
        }, new Consumer() {
            @Override
            public void accept(Object obj) {
                onError((Throwable) obj);
            }

            public final void onError(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "");
                Log.d(ConfirmPresenter.getTag(), "qrLogin() error " + th.getMessage());
                ConfirmPresenter.handleErrorOf(ConfirmPresenter.this, th);
            }
        });
        // Tracked so that onDetach in QR mode can dispose it.
        this.disposables.add(request);
        Intrinsics.checkNotNullExpressionValue(request, "");
    }

    /**
     * Runs from doFinally and only touches the view while it is attached, because the request may
     * end after detach.
     */
    private static final void clearLoginState(ConfirmPresenter presenter) {
        if (presenter.isViewAttached()) {
            presenter.getView().clearPin();
            presenter.getView().setLoading(false);
        }
    }

    /**
     * Entry point for channel mode. str becomes qrSecret and str2 becomes qrNonce, and both are
     * shown as the order. isBiometricUsable(z) chooses biometric or PIN entry. Registering as the
     * channel listener here is what routes channel callbacks back to this presenter.
     */
    public final void startConfirmation(String str, String str2, String str3, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        setQrSecret(str);
        setQrNonce(str2);
        this.authType = str3;
        this.skipSuccessNotice = z2;
        this.isPostMessageFlow = this.biometricSettings.isBiometricUsable(z);
        this.intentHolder.setListener(this);
        if (isViewAttached()) {
            getView().showOrder(str, str2);
            getView().setBiometricMode(this.isPostMessageFlow);
            showAuthentication(this.isPostMessageFlow);
        }
    }

    public final void retryBiometric() {
        this.biometricPrompter.restart();
    }

    /**
     * Does nothing when detached, which leaves isPostMessageFlow unchanged. Otherwise it dismisses
     * the prompt and switches the view and state to PIN; callers show PIN entry themselves.
     */
    public final void fallbackToPin() {
        if (isViewAttached()) {
            dismissBiometricPrompt();
            getView().trackEvent(TrackingElementId.CONFIRM_TOUCHID_FALLBACK_PIN, null, null);
            getView().setBiometricMode(false);
            this.isPostMessageFlow = false;
        }
    }

    /**
     * Cancel is disabled while the credential is in flight. In QR mode the encoded PIN is signed
     * and sent by confirm; otherwise the view submits it. The raw PIN is cleared afterwards in
     * both branches, and nothing happens when detached.
     */
    public final void onPinEntered(SecretValue pin) {
        Intrinsics.checkNotNullParameter(pin, "");
        if (isViewAttached()) {
            getView().setCancelEnabled(false);
            getView().setLoading(true);
            if (this.qrLoginMode) {
                // The arguments are the order message, the confirmation code, the order reference
                // and the credential. confirm's parameter names do not match these values.
                confirm(getQrNonceOrThrow(), getConfirmationCodeValueOrThrow(), this.failureReason, (Credential) this.pinEncoder.encode(pin.getValue()));
                pin.clear();
                return;
            }
            ConfirmView view = getView();
            EncodedCredential encoded = this.pinEncoder.encode(pin.getValue());
            Intrinsics.checkNotNullExpressionValue(encoded, "");
            view.submitCredential((Credential) encoded);
            pin.clear();
        }
    }

    /**
     * Signs the credential with the active user's token context and the three strings, then posts
     * a ConfirmRequest for the current session. Any throwable that escapes, including checked ones
     * from reflection, is rethrown unchanged through rethrow.
     */
    private final void confirm(String confirmationCode, String qrSecret, String partnerKey, Credential payload) {
        try {
            Object signer = this.signer;
            TokenContext tokenContext = this.userRepository.getTokenContext();
            SecretValue signature;
            try {
                Object[] args = {tokenContext, confirmationCode, qrSecret, partnerKey, payload};
                // The signing method is looked up reflectively and cached by its id.
                Object method = MethodCache.methods.get(520733488);
                if (method == null) {
                    method = ((Class) MethodCache.resolveClass(163 - (ViewConfiguration.getTouchSlop() >> 8), (char) (View.resolveSize(0, 0) + 42369), 19 - View.MeasureSpec.getMode(0)))
                            .getMethod("ICustomTabsCallback", TokenContext.class, String.class, String.class, String.class, Credential.class);
                    MethodCache.methods.put(520733488, method);
                }
                // The signer is the receiver. The result is cast to SecretValue, so any other
                // return type fails with ClassCastException.
                signature = (SecretValue) ((Method) method).invoke(signer, args);
            } catch (Throwable e) {
                // Exceptions from the invoked method arrive wrapped, so a present cause is thrown
                // instead. Any throwable that has a cause is unwrapped this way, not only
                // invocation wrappers.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The credential is cleared once signing returns, whether or not a signature came
            // back.
            if (payload != null) {
                payload.clear();
            }
            // A null signature ends the attempt. The UI is reset, and handleError gets a plain
            // Throwable that falls to the generic internal error when parseError yields no code.
            if (signature == null) {
                if (isViewAttached()) {
                    getView().clearPin();
                    getView().setLoading(false);
                }
                handleError(new Throwable("unknown"));
                return;
            }
            String languageCode = this.userRepository.getActiveUser().getLanguageCode();
            Intrinsics.checkNotNullExpressionValue(languageCode, "");
            // The method reported to the server follows isPostMessageFlow, so after a fallback to
            // PIN it is "pin".
            String str2 = this.isPostMessageFlow ? "biometric" : "pin";
            String tokenKey = this.userRepository.getActiveUser().getTokenKey();
            Intrinsics.checkNotNullExpressionValue(tokenKey, "");
            // The signature is turned into a string for the request and then cleared.
            String obj = signature.toString();
            ConfirmRequest confirmRequest = new ConfirmRequest(languageCode, str2, tokenKey, obj);
            signature.clear();
            // Sent for qrSessionId. Success stores the token key from the response and completes
            // the flow, errors go to handleError, and doFinally resets the PIN and loading either
            // way.
            Disposable request = this.accessDispatcher.confirmOrder(getConfirmationCodeOrThrow(), confirmRequest).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> clearSessionState(this)).subscribe(new Consumer() {
                @Override
                public void accept(Object obj) {
                    onConfirmed((ConfirmResponse) obj);
                }

                public final void onConfirmed(ConfirmResponse response) {
                    Intrinsics.checkNotNullParameter(response, "");
                    ConfirmPresenter.updateTokenKeyOf(ConfirmPresenter.this, response.getTokenKey());
                    ConfirmPresenter.this.onFlowCompleted();
                }
            }, new Consumer() {
                @Override
                public void accept(Object obj) {
                    onError((Throwable) obj);
                }

                public final void onError(Throwable th) {
                    Intrinsics.checkNotNullParameter(th, "");
                    Log.d(ConfirmPresenter.getTag(), "qrLogin() error " + th.getMessage());
                    ConfirmPresenter.handleErrorOf(ConfirmPresenter.this, th);
                }
            });
            this.disposables.add(request);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static final void clearSessionState(ConfirmPresenter presenter) {
        if (presenter.isViewAttached()) {
            presenter.getView().clearPin();
            presenter.getView().setLoading(false);
        }
    }

    /**
     * Maps a server error code to a string resource and a dialog. When parseError returns null or
     * a null code, the code is "unknown", which takes the default generic error. For example,
     * "error_token_locked" selects V12_TOKEN_LOCKED and is tracked as
     * CONFIRM_QR_TOKEN_LOCKED_ERROR.
     */
    private final void handleError(Throwable th) {
        ServiceError serviceError = this.accessDispatcher.parseError(th);
        String str;
        if (serviceError == null || (str = serviceError.getErrorCode()) == null) {
            str = "unknown";
        }
        int i;
        switch (str) {
            case "post_order_confirmation_error": {
                // This code carries a replacement token key, which is read from a second parse and
                // stored even when the view is detached.
                ServiceError serviceError2 = this.accessDispatcher.parseError(th);
                if (serviceError2 != null) {
                    String tokenKey = serviceError2.getNewMtaTokenkey();
                    Intrinsics.checkNotNullExpressionValue(tokenKey, "");
                    updateTokenKey(tokenKey);
                }
                i = R.string.QR_LOGIN_ERROR_POST_ORDER_CONFIRMATION;
                break;
            }
            case "error_token_locked":
                i = R.string.V12_TOKEN_LOCKED;
                break;
            case "error_incorrect_otp":
                i = R.string.V12_ERR_WRONG_PIN;
                break;
            case "autostart_token_expired":
                i = R.string.GEN_ERR_INTERNAL;
                break;
            case "error_token_detained":
                i = R.string.QR_CODE_TOKEN_DETAINED_ERROR;
                break;
            case "authentication_collision":
                i = R.string.V09_ERR_COLLISION_CHANNEL;
                break;
            default:
                i = R.string.GEN_ERR_INTERNAL;
                break;
        }
        // Tracking and dialogs need the view. All three dialogs use qrLoginErrorKey with the code
        // in the bundle, so onDialogAction can reopen PIN entry for an incorrect PIN and cancel
        // the order for any other code. The resource chosen above is used only by the generic
        // dialog.
        if (isViewAttached()) {
            trackQrError(str);
            Bundle bundle = new Bundle();
            bundle.putString("qrLoginErrorDataCode", str);
            if (Intrinsics.areEqual(str, "error_incorrect_otp")) {
                showInvalidPinDialog(bundle, "qrLoginErrorKey");
            } else if (Intrinsics.areEqual(str, "error_token_detained")) {
                showTokenDetainedDialog(bundle, "qrLoginErrorKey");
            } else {
                getView().showErrorDialog(i, "qrLoginErrorKey", bundle);
            }
        }
    }

    /**
     * Shared by the QR and channel paths. The tag and bundle pass through, so the dialog's action
     * reaches onDialogAction with them.
     */
    private final void showInvalidPinDialog(Bundle bundle, String str) {
        getView().showIconDialog(R.drawable.ic_info, R.string.V15_ERR_INVALID_PIN, R.string.V15_ERR_INVALID_PIN_BODY, R.string.GEN_BTN_TRY_AGAIN, str, bundle);
    }

    private final void showTokenDetainedDialog(Bundle bundle, String str) {
        getView().showIconDialog(R.drawable.ic_secure_lock, R.string.V15_ERR_LOCKED_PIN_HEADER, R.string.QR_CODE_TOKEN_DETAINED_ERROR, R.string.ENROLMENT_COMPLETE_WITH_LUID_BUTTON, str, bundle);
    }

    /**
     * Puts str2 into the locked-PIN body. formatText must not return null, because checkNotNull
     * throws otherwise.
     */
    private final void showLockedDialogWithBody(Bundle bundle, String str, String str2) {
        String body = getView().formatText(R.string.V15_ERR_LOCKED_PIN_BODY, str2, 0);
        ConfirmView view = getView();
        int i = R.drawable.ic_secure_lock;
        int i2 = R.string.V15_ERR_LOCKED_PIN_HEADER;
        int i3 = R.string.ENROLMENT_COMPLETE_WITH_LUID_BUTTON;
        Intrinsics.checkNotNull(body);
        view.showIconDialogWithText(i, i2, i3, body, str, bundle);
    }

    /**
     * Replaces the active user's token key, blanks the device cloud identifier and saves the user,
     * so later requests here read the new key.
     */
    private final void updateTokenKey(String tokenKey) {
        ActiveUser activeUser = this.userRepository.getActiveUser();
        Intrinsics.checkNotNullExpressionValue(activeUser, "");
        activeUser.setTokenKey(tokenKey);
        activeUser.setDeviceCloudIdent("");
        this.userRepository.saveActiveUser(activeUser);
    }

    /**
     * Only true ends the screen, through retryOrFinish; false is ignored.
     */
    public final void closeIfRequested(boolean z) {
        if (z) {
            retryOrFinish();
        }
    }

    /**
     * Runs in channel mode only, and only while the channel is not already listening. Starting
     * counts as the first attempt in retryCount and shows the reconnecting state.
     */
    public final void startListening() {
        if (!this.qrLoginMode && !this.intentHolder.isListening()) {
            this.intentHolder.start(this.userRepository.getActiveUser().getTokenKey());
            scheduleRetry();
        }
    }

    /**
     * Receives the tag and bundle of a dialog action. A null tag or an unknown tag does nothing,
     * while noActiveUser and noInternetConnectionErrorKey fall out of the switch to close the
     * view.
     */
    public final void onDialogAction(String str, Bundle bundle) {
        if (isViewAttached() && str != null) {
            switch (str) {
                case "qrLoginErrorKey": {
                    // A missing bundle or code becomes empty, which takes the cancel path below.
                    String string = bundle != null ? bundle.getString("qrLoginErrorDataCode") : null;
                    if (string == null) {
                        string = "";
                    }
                    if (isViewAttached()) {
                        if (Intrinsics.areEqual(string, "error_incorrect_otp")) {
                            getView().showPinEntry(true);
                            getView().resetPinEntry();
                            return;
                        }
                        // Any other QR error cancels the order on the server. When that request
                        // ends, successfully or not, the flow is marked cancelled and completed.
                        cancelOrder(() -> cancelAfterDialog(this));
                    }
                    return;
                }
                case "bioInvalidatedErrorKey":
                    // Biometric use is disabled in settings before falling back to PIN.
                    this.biometricSettings.disableBiometric();
                    fallbackToPin();
                    if (isViewAttached()) {
                        getView().showPinEntry(true);
                        return;
                    }
                    return;
                case "noActiveUser":
                    break;
                case "noInternetConnectionErrorKey":
                    break;
                case "orderFailureErrorKey": {
                    // This is the code stored by onOrderFailure, or 0 when the bundle is missing.
                    // -34 and -25 end the flow as cancelled, and -24 leaves PIN entry open. Any
                    // other code shows the cancelling state and completes once the snackbar is
                    // shown.
                    int i = bundle != null ? bundle.getInt("orderFailureErrorDataCode") : 0;
                    if (i == -34 || i == -25) {
                        this.isCancelled = true;
                        completeFlow();
                        return;
                    } else if (i == -24) {
                        return;
                    } else {
                        requestCancel();
                        if (isViewAttached()) {
                            // completeFlow runs from onShown, so the flow ends when the snackbar
                            // appears rather than when it is dismissed.
                            getView().showSnackbar(R.string.V81_ONLINE_CHALLENGE_CANCEL_CONFIRM_TEXT, false, new Snackbar.Callback() {
                                @Override
                                public void onShown(Snackbar snackbar) {
                                    Intrinsics.checkNotNullParameter(snackbar, "");
                                    ConfirmPresenter.this.setCancelled(true);
                                    ConfirmPresenter.completeFlowOf(ConfirmPresenter.this);
                                }
                            });
                            return;
                        }
                        return;
                    }
                }
                case "bioNotAvailableErrorKey":
                    fallbackToPin();
                    if (isViewAttached()) {
                        getView().showPinEntry(true);
                        return;
                    }
                    return;
                default:
                    return;
            }
            // Reached only by noActiveUser and noInternetConnectionErrorKey.
            getView().close();
        }
    }

    /**
     * Completion callback for cancelOrder after a QR error dialog.
     */
    private static final Unit cancelAfterDialog(ConfirmPresenter presenter) {
        presenter.isCancelled = true;
        presenter.completeFlow();
        return Unit.INSTANCE;
    }

    /**
     * Runs after a confirmed order. It tracks success and, unless skipSuccessNotice is set,
     * records the confirmation and shows at most one notification. The version notice takes
     * precedence, and the promotion shows only while biometrics are off. When detached, nothing
     * happens, not even the confirmed event.
     */
    public final void onFlowCompleted() {
        if (isViewAttached()) {
            getView().trackEvent(this.isPostMessageFlow ? TrackingElementId.CONFIRM_TOUCHID_SUCCESS : TrackingElementId.CONFIRM_PIN_SUCCESS, this.authType, null);
            if (!this.skipSuccessNotice) {
                this.biometricPromotion.recordConfirmation();
                if (this.versionInfoNotice.shouldNotify()) {
                    getView().showNotification(LocalNotificationUtil.Event.Kind.VERSION_INFO, R.string.VERSION_INFO_NOTIFICATION_DESC);
                    this.versionInfoNotice.scheduleNextCheck();
                } else if (!this.biometricSettings.isBiometricEnabled() && this.biometricPromotion.shouldShow()) {
                    getView().showNotification(LocalNotificationUtil.Event.Kind.BIOMETRIC_PROMOTION, R.string.BIOMETRIC_PROMO_PUSH_MESSAGE_ANDROID);
                }
            }
            this.confirmationEvents.onConfirmed();
            completeFlow();
        }
    }

    /**
     * Handles a channel order error. -24 stops loading and reopens PIN entry before the
     * invalid-PIN dialog, and -25 shows the locked dialog with str in its body. Every other code
     * shows its mapped message, falling back to GEN_ERR_INTERNAL. The code travels in the bundle
     * for onDialogAction.
     */
    public final void onOrderFailure(MTAError error, String str) {
        Intrinsics.checkNotNullParameter(error, "");
        if (isViewAttached()) {
            getView().clearPin();
            if (error.getErrorCode() == -24) {
                getView().setLoading(false);
                getView().showPinEntry(true);
            }
            getView().resetPinEntry();
            String message = getView().resolveText(error.getCodeMapping(), R.string.GEN_ERR_INTERNAL);
            Intrinsics.checkNotNullExpressionValue(message, "");
            trackOrderError(error.getErrorCode(), message);
            Bundle bundle = new Bundle();
            bundle.putInt("orderFailureErrorDataCode", error.getErrorCode());
            int errorCode = error.getErrorCode();
            if (errorCode == -25) {
                showLockedDialogWithBody(bundle, "orderFailureErrorKey", str);
            } else if (errorCode != -24) {
                getView().showMessageDialog(message, "orderFailureErrorKey", bundle);
            } else {
                showInvalidPinDialog(bundle, "orderFailureErrorKey");
            }
        }
    }

    /**
     * An offline -7 error posts scheduleRetry after 250 ms while retryCount is at most 3.
     * startListening already counted 1, so the posts bring it to 2, 3 and 4, and a fourth such
     * error falls through and is ignored. -36 and -19 end the flow as cancelled, -35 shows a
     * message dialog, and other codes are ignored.
     */
    @Override
    public void onChannelError(MTAError error) {
        Intrinsics.checkNotNullParameter(error, "");
        if (isViewAttached()) {
            if (error.getErrorCode() == -7 && !this.networkMonitor.isConnected() && this.retryCount <= 3) {
                // Posted to the main looper, so scheduleRetry touches the view on the UI thread.
                new Handler(Looper.getMainLooper()).postDelayed(() -> retryFromHandler(this), 250L);
                return;
            }
            int errorCode = error.getErrorCode();
            if (errorCode != -36) {
                if (errorCode == -35) {
                    getView().showMessageDialog(getView().resolveText(error.getCodeMapping(), R.string.GEN_ERR_INTERNAL), "cancelEventErrorKey", null);
                    return;
                } else if (errorCode != -19) {
                    return;
                }
            }
            this.isCancelled = true;
            completeFlow();
        }
    }

    private static final void retryFromHandler(ConfirmPresenter presenter) {
        presenter.scheduleRetry();
    }

    /**
     * Needs a connection; otherwise a network error dialog appears, and its action closes the
     * view. In QR mode confirm signs the credential and handles a null one. In channel mode a null
     * credential resets the UI and shows a generic error snackbar.
     */
    @Override
    public void onCredentialReady(Credential credential) {
        if (isViewAttached()) {
            if (this.networkMonitor.isConnected()) {
                getView().setCancelEnabled(false);
                getView().setLoading(true);
                if (this.qrLoginMode) {
                    confirm(getQrNonceOrThrow(), getConfirmationCodeValueOrThrow(), this.failureReason, credential);
                    return;
                }
                if (credential != null) {
                    getView().submitCredential(credential);
                    return;
                }
                getView().clearPin();
                getView().setLoading(false);
                getView().showSnackbar(R.string.GEN_ERR_INTERNAL, false, null);
                return;
            }
            getView().showErrorDialog(R.string.GEN_ERR_NETWORK, "noInternetConnectionErrorKey", null);
        }
    }

    /**
     * "auth_failed" is only tracked. "no_biometric" and "invalidated" show dialogs whose actions
     * fall back to PIN, the latter also disabling biometrics. "lockout" falls back at once, and
     * "cancelled" just dismisses the prompt. Any other string cancels the whole confirmation.
     */
    @Override
    public void onBiometricError(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        if (isViewAttached()) {
            if (Intrinsics.areEqual("auth_failed", str)) {
                getView().trackError(ErrorCode.CONFIRM_TOUCHID_ERROR, null, null);
                return;
            }
            switch (str) {
                case "no_biometric":
                    getView().trackError(ErrorCode.CONFIRM_TOUCHID_NO_BIOMETRIC_ERROR, null, null);
                    getView().showErrorDialog(R.string.ANDR_V14_NOTE_NO_FINGERPRINTS, "bioNotAvailableErrorKey", null);
                    return;
                case "invalidated":
                    getView().trackError(ErrorCode.CONFIRM_BIOMETRICS_CHANGED_ERROR, null, null);
                    getView().showErrorDialog(R.string.ANDR_V14_NOTE_CHANGED_FINGERPRINTS, "bioInvalidatedErrorKey", null);
                    return;
                case "lockout":
                    getView().trackError(ErrorCode.CONFIRM_TOUCHID_LOCKOUT_ERROR, null, null);
                    fallbackToPin();
                    if (isViewAttached()) {
                        getView().showPinEntry(true);
                        return;
                    }
                    return;
                case "cancelled":
                    dismissBiometricPrompt();
                    return;
                default:
                    break;
            }
            this.isCancelled = true;
            // In QR mode completion waits until the server cancel request ends, whether it
            // succeeds or fails.
            if (this.qrLoginMode) {
                cancelOrder(() -> completeAfterCancel(this));
                return;
            }
            requestCancel();
            completeFlow();
        }
    }

    private static final Unit completeAfterCancel(ConfirmPresenter presenter) {
        presenter.completeFlow();
        return Unit.INSTANCE;
    }

    /**
     * Tears down through onDetach, then calls finish(false) when skipSuccessNotice is set and
     * close otherwise; nothing is retried here.
     */
    private final void retryOrFinish() {
        onDetach();
        if (isViewAttached()) {
            if (this.skipSuccessNotice) {
                getView().finish(false);
            } else {
                getView().close();
            }
        }
    }

    /**
     * Counts an attempt and shows the reconnecting state. The intent holder must also implement
     * Reconnectable or the cast throws. The view's retry action is wired to the channel's retry.
     */
    private final void scheduleRetry() {
        if (isViewAttached()) {
            this.retryCount++;
            getView().showReconnecting((Reconnectable) this.intentHolder);
            getView().setOnRetry(() -> retryIntent(this));
        }
    }

    private static final void retryIntent(ConfirmPresenter presenter) {
        presenter.intentHolder.retry();
    }

    /**
     * Only shows the cancelling state and calls getView() without a check. Callers must check
     * isViewAttached first, as each caller here does.
     */
    private final void requestCancel() {
        getView().showCancelling();
    }

    /**
     * Sends a cancel for qrSessionId with the active user's token key, showing loading and
     * disabling cancel while it runs. Both handlers invoke onDone, so completion runs even when
     * the cancel fails. If detach disposes the request first, onDone never runs.
     */
    private final void cancelOrder(Function0<Unit> onDone) {
        String tokenKey = this.userRepository.getActiveUser().getTokenKey();
        Intrinsics.checkNotNullExpressionValue(tokenKey, "");
        CancelRequest cancelRequest = new CancelRequest(tokenKey);
        Disposable request = this.accessDispatcher.cancelOrder(getConfirmationCodeOrThrow(), cancelRequest).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                onSubscribed((Disposable) obj);
            }

            public final void onSubscribed(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "");
                if (ConfirmPresenter.this.isViewAttached()) {
                    ConfirmPresenter.this.getView().setLoading(true);
                    ConfirmPresenter.this.getView().setCancelEnabled(false);
                }
            }
        }).doFinally(() -> clearCancelState(this)).subscribe(new ConfirmPresenter$CancelSuccessHandler(onDone), new ConfirmPresenter$CancelErrorHandler(onDone));
        this.disposables.add(request);
    }

    private static final void clearCancelState(ConfirmPresenter presenter) {
        if (presenter.isViewAttached()) {
            presenter.getView().clearPin();
            presenter.getView().setLoading(false);
        }
    }

    /**
     * Posts a Cancelled message unless the deep link is already marked confirmed, then completes
     * the flow.
     */
    private final void finishCancelled() {
        if (!this.flagsHolder.getConfirmed()) {
            this.enabledHolder.post((UiMessage) UiMessage.Cancelled.INSTANCE);
        }
        completeFlow();
    }

    /**
     * Does nothing when detached, which keeps the deep-link and pending-login state. With a return
     * URI the caller is returned to, and a confirmed deep link detaches and finishes with true.
     * Otherwise a success message is posted unless cancelled or skipSuccessNotice, and
     * retryOrFinish closes or finishes.
     */
    private final void completeFlow() {
        if (isViewAttached()) {
            if (this.flagsHolder.isReturnUriSet()) {
                getView().returnToCaller(this.flagsHolder.getReturnUri());
            } else if (this.flagsHolder.getConfirmed()) {
                onDetach();
                getView().finish(true);
            } else {
                if (!this.isCancelled && !this.skipSuccessNotice) {
                    this.enabledHolder.post((UiMessage) new UiMessage.Message(R.string.AUTHENTICATION_SUCCESS_NOTIFICATION_HEADER, R.string.AUTHENTICATION_SUCCESS_NOTIFICATION_TEXT));
                }
                retryOrFinish();
            }
            // Reset after every branch. Clearing the pending login makes the next startLogin
            // request a fresh response.
            this.flagsHolder.reset();
            this.accessDispatcher.clearPendingLogin();
        }
    }

    /**
     * Codes not listed keep CONFIRM_SERVER_ERROR. For example, -15 tracks CONFIRM_TIMEOUT_ERROR
     * and -99 tracks CONFIRM_SERVER_ERROR. str is the message shown to the user.
     */
    private final void trackOrderError(int i, String str) {
        ErrorCode event = ErrorCode.CONFIRM_SERVER_ERROR;
        switch (i) {
            case -34:
                event = ErrorCode.CONFIRM_ORDER_CANCELLED_ERROR;
                break;
            case -33:
                event = ErrorCode.CONFIRM_TOKEN_FINGERPRINT_ERROR;
                break;
            case -28:
                event = ErrorCode.CONFIRM_TOKEN_INVALIDATED_ERROR;
                break;
            case -25:
                event = ErrorCode.CONFIRM_PIN_LOCKED_TEMP_ERROR;
                break;
            case -24:
                event = ErrorCode.CONFIRM_INVALID_PIN_ERROR;
                break;
            case -20:
                event = ErrorCode.CONFIRM_COLLISION_CHANNEL_ERROR;
                break;
            case -19:
                event = ErrorCode.CONFIRM_TIMEOUT_CHANNEL_ERROR;
                break;
            case -15:
                event = ErrorCode.CONFIRM_TIMEOUT_ERROR;
                break;
            case -13:
                event = ErrorCode.CONFIRM_TOKEN_LOCKED_ERROR;
                break;
            case -8:
                event = ErrorCode.CONFIRM_INTERNAL_ERROR;
                break;
            case -1:
                event = ErrorCode.CONFIRM_NETWORK_ERROR;
                break;
        }
        if (isViewAttached()) {
            getView().trackError(event, str, null);
        }
    }

    /**
     * Uses the same code strings as handleError. Unlisted codes, including "unknown", track
     * CONFIRM_SERVER_ERROR with the raw code as detail.
     */
    private final void trackQrError(String str) {
        ErrorCode event;
        switch (str) {
            case "post_order_confirmation_error":
                event = ErrorCode.CONFIRM_QR_POST_ORDER_CONFIRMATION_ERROR;
                break;
            case "error_token_locked":
                event = ErrorCode.CONFIRM_QR_TOKEN_LOCKED_ERROR;
                break;
            case "error_incorrect_otp":
                event = ErrorCode.CONFIRM_QR_INVALID_PIN_ERROR;
                break;
            case "autostart_token_expired":
                event = ErrorCode.CONFIRM_QR_AUTOSTART_TOKEN_EXPIRED_ERROR;
                break;
            case "error_token_detained":
                event = ErrorCode.CONFIRM_QR_TOKEN_DETAINED_ERROR;
                break;
            case "authentication_collision":
                event = ErrorCode.CONFIRM_QR_AUTHENTICATION_COLLISION_ERROR;
                break;
            default:
                event = ErrorCode.CONFIRM_SERVER_ERROR;
                break;
        }
        if (isViewAttached()) {
            getView().trackError(event, str, null);
        }
    }

    /**
     * The biometric prompt appears only when z is true and authType is LOGON or SIGN, with this
     * presenter as its callback. Any other case shows PIN entry.
     */
    private final void showAuthentication(boolean z) {
        if ((Intrinsics.areEqual(this.authType, "LOGON") || Intrinsics.areEqual(this.authType, "SIGN")) && z) {
            this.biometricPrompter.show(getView().resolveText(R.string.ANDR_V12_FP_POPUP_TITLE, 0), getView().resolveText(R.string.GEN_BTN_CANCEL, 0), this);
        } else {
            getView().showPinEntry(true);
        }
    }

    /**
     * Uses the first order text whose language matches the active user's. Its title becomes
     * qrSecret, its message qrNonce and its reference failureReason, and the order's confirmation
     * code is stored before the order is shown. If no text matches, NoSuchElementException is
     * thrown.
     */
    private final void handleLoginResponse(QrLoginResponse response) {
        // Biometric use is decided per order from its isBiometricAllowed flag.
        this.isPostMessageFlow = this.biometricSettings.isBiometricUsable(response.getOrder().isBiometricAllowed());
        for (LocalizedText text : response.getOrder().getTexts()) {
            if (Intrinsics.areEqual(text.getLanguageCode(), this.userRepository.getActiveUser().getLanguageCode())) {
                setQrSecret(text.getTitle());
                setQrNonce(text.getMessage());
                this.failureReason = text.getReference();
                setConfirmationCode(response.getOrder().getConfirmationCode());
                this.authType = "LOGON";
                if (isViewAttached()) {
                    getView().showOrder(getQrSecretOrThrow(), getQrNonceOrThrow());
                    getView().setBiometricMode(this.isPostMessageFlow);
                    showAuthentication(this.isPostMessageFlow);
                }
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Logs the error and shows a dialog tagged noActiveUser, whose action closes the view.
     */
    public final void onNoActiveUser() {
        if (isViewAttached()) {
            getView().logError(new IllegalStateException(), "Confirm Presenter with no active user.");
            getView().showErrorDialog(R.string.GEN_ERR_INTERNAL, "noActiveUser", null);
        }
    }

    /**
     * Messages are only null-checked and not shown.
     */
    @Override
    public void onBiometricMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "");
    }

    /**
     * The generic cast lets any Throwable, checked or not, be thrown without a throws clause. The
     * cast is erased, so the original object is thrown unchanged and no RuntimeException is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state; the marker constructor only delegates to the private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
