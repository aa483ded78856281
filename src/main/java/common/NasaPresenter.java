/*
 * Keeps the enrolment's state in fields across the login's round trips. Country, user id, method
 * and language come from init, the client id and access token from the login, and the signing
 * request and its chosen second channel from onEnrolmentFailed and onSecondChannelSelected. Every
 * network step goes through run, which sets busy and shows progress until the answer arrives on
 * the main thread; the success handler starts the next step, and any failure lands in onError.
 * init reads signing to choose between the bank login and the signing page, and onEnrolled clears
 * it. Error dialogs carry a result key that onDialogResult turns into the next screen.
 */
package common;

import android.net.Uri;
import android.util.Log;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.inapp.model.ManagementEnrolRequest;
import com.cydalia.mobiletoken.inapp.model.MtaEnrolmentException;
import com.cydalia.mobiletoken.inapp.model.MtaGetLuidException;
import com.cydalia.mobiletoken.inapp.model.SelectLuidRequest;

import java.util.List;

import app.UriUtils;
import core.InAppEnrolService;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import o.BasePresenter;
import o.Country;
import o.LuidResponse;
import o.ManagementEnrolResult;
import o.MtaConfig;
import o.OAuthTokenResponse;
import o.SecureFactory;
import o.TwoChannelEnrolManager;
import o.MethodKeyNames;
import o.DeviceInfoProvider;

/**
 * Drives the in-app enrolment with a bank login (NasaAuthenticationFragment): the login opens in a
 * Custom Tab; its redirect's code is exchanged for the user's tokens; the user id is the one that
 * was entered, or the bank's one for the login (the user picks it when there are several); the MTA
 * management service then issues the token's codes. When the service asks for the enrolment to be
 * signed, the user is told so, may pick the second channel, and signs the order in the same login
 * page; the signed order's code goes with the enrolment again. The token is then set up and the
 * user chooses the PIN.
 */
public class NasaPresenter extends BasePresenter<NasaView> {

    private static final String TAG = "NasaPresenter";
    /**
     * Result keys of the dialogs whose answer reaches onDialogResult; the common and customer
     * service keys are passed to showDialog through showError.
     */
    private static final String CANCELLED_ERROR_KEY = "cancelledErrorKey";
    private static final String COMMON_ERROR_KEY = "commonErrorKey";
    private static final String CUSTOMER_SERVICE_ERROR_KEY = "customerServiceNeededErrorKey";

    private final InAppEnrolService inAppEnrolService;
    private final UriUtils uriUtils;
    private final DeviceInfoProvider platformUtils;
    private final TwoChannelEnrolManager twoChannelEnrolManager;
    private final SecureFactory secureFactory;
    /**
     * Holds every running request so onDestroy can drop them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set by every init call and reused by later steps, by request() and by the reopening of the
     * login page from onEnrolmentFailed and onDialogResult.
     */
    private Country country;
    private String userId;
    private String method;
    private String language;
    /**
     * The client id is computed in init and reused for the token exchange; the access token from
     * that exchange is kept for the enrolments that follow the login or the user id choice.
     */
    private String clientId;
    private String accessToken;
    /** The enrolment whose signing order the user signs next; null while none is asked for. */
    private MtaEnrolmentException signing;
    /**
     * The channel sent with the signed enrolment; null when the service offered none.
     */
    private String secondChannelUri;
    /**
     * True from the start of a request until its answer or error arrives; init checks it so no
     * page opens while a request runs.
     */
    private boolean busy;

    public NasaPresenter(InAppEnrolService inAppEnrolService, UriUtils uriUtils,
            DeviceInfoProvider platformUtils, TwoChannelEnrolManager twoChannelEnrolManager,
            SecureFactory secureFactory) {
        this.inAppEnrolService = inAppEnrolService;
        this.uriUtils = uriUtils;
        this.platformUtils = platformUtils;
        this.twoChannelEnrolManager = twoChannelEnrolManager;
        this.secureFactory = secureFactory;
    }

    /**
     * Opens the login page of the current step: the signing of the order when one is asked for,
     * the bank login otherwise. Nothing is opened while a request of the flow is still running.
     */
    public void init(Country country, String userId, String method, String language) {
        this.country = country;
        this.userId = userId;
        this.method = method;
        this.language = language;
        // The parameters are stored before this check, so a call while busy or detached still
        // updates what later steps read.
        if (busy || !isViewAttached()) {
            return;
        }
        // The client id depends on the country's config and the customer segment, so it is worked
        // out again on every opening.
        clientId = clientId();
        // Example: after onEnrolmentFailed stores a signing request, the same init call opens the
        // signing page for its order id instead of the bank login.
        String url = signing != null
                ? inAppEnrolService.signingUrl(clientId, language, signing.getSigningOrderId())
                : inAppEnrolService.authenticationUrl(clientId, language, userId);
        getView().openUri(uriUtils.parseUri(url));
    }

    /** The login page's redirect: its error, or the code for the login or for the signed order. */
    public void onUriSelected(Uri uri) {
        String error = uriUtils.getQueryParameter(uri, "error");
        // An error in the redirect ends the step here. A cancel or a denial asks whether to cancel
        // the enrolment; any other error shows the server error dialog with the common key, which
        // leads back to method selection.
        if (error != null) {
            Log.d(TAG, "Login ended with error " + error);
            if (isViewAttached()) {
                if ("cancelled".equals(error) || "access_denied".equals(error)) {
                    getView().showErrorDialog(R.string.V02_CANCEL_CONFIRMATION, R.string.GEN_BTN_YES,
                            R.string.GEN_BTN_NO);
                } else {
                    showError(R.string.GEN_ERR_SERVER, 0, R.string.GEN_BTN_OK, 0, COMMON_ERROR_KEY);
                }
            }
            return;
        }
        // With a signing request pending, the redirect comes from the signing page; otherwise it
        // comes from the bank login, and the whole URI goes to the token exchange.
        MtaEnrolmentException signed = signing;
        if (signed != null) {
            // The signed order's code goes with the enrolment that asked for the signing.
            String code = uriUtils.getQueryParameter(uri, "code");
            // The signing request's own access token is used here, not the one the login stored.
            enrol(signed.getAccessToken(), request(code, signed.getSigningOrderId(), secondChannelUri));
            return;
        }
        // The exchange uses the same client id that init used to open the login.
        run(inAppEnrolService.fetchTokens(clientId, uri.toString()), this::onTokens);
    }

    private void onTokens(OAuthTokenResponse tokens) {
        accessToken = tokens.getAccessToken();
        // A user id that is already known skips the lookup of the bank's user id.
        if (userId != null) {
            enrol(accessToken, request(null, null, null));
            return;
        }
        // The bank's user id for this login; several of them are chosen from (onLuidSelected).
        run(inAppEnrolService.getLuid(tokens.getIdToken()), (LuidResponse luids) -> {
            List<String> ids = luids.getLuids();
            // A null or empty list becomes the no-user error, which onError shows as the
            // no-bank-user dialog.
            if (ids == null || ids.isEmpty()) {
                onError(new Throwable("error_mta_uid_not_available"));
                return;
            }
            // userId is set before request() runs, because the request reads the field.
            userId = ids.get(0);
            enrol(accessToken, request(null, null, null));
        });
    }

    /** The user id picked on the user id selection screen, sent with the ID token of the login. */
    public void onLuidSelected(String idToken, SelectLuidRequest request) {
        // The service's chosen id replaces userId, and the enrolment then starts with the access
        // token kept from the login.
        run(inAppEnrolService.selectLuid(idToken, request), result -> {
            userId = result.getLuid();
            enrol(accessToken, request(null, null, null));
        });
    }

    /** The user has read that the enrolment must be signed: the second channel, then the signing. */
    public void onEnrolmentFailed(MtaEnrolmentException exception) {
        // A null exception goes to onError, whose missing message shows the internal error dialog.
        if (exception == null) {
            onError(null);
            return;
        }
        signing = exception;
        // Clears the channel of an earlier signing so it is not sent with this one.
        secondChannelUri = null;
        List<String> channels = exception.getSecondChannelUris();
        // The number of channels decides the step. Several, for example two, open the selection
        // screen and wait for onSecondChannelSelected. Exactly one is taken as it is. None, or a
        // null list, sends no channel. Then init opens the signing page.
        if (channels != null && channels.size() > 1) {
            if (isViewAttached()) {
                getView().showSecondChannelSelection(exception);
            }
            return;
        }
        if (channels != null && channels.size() == 1) {
            secondChannelUri = channels.get(0);
        }
        init(country, userId, method, language);
    }

    /** The screen calls init next, which opens the signing of the order. */
    public void onSecondChannelSelected(MtaEnrolmentException exception, String uri) {
        // A null exception keeps the signing request that onEnrolmentFailed stored.
        if (exception != null) {
            signing = exception;
        }
        secondChannelUri = uri;
    }

    public void onDialogResult(String resultKey, boolean cancelled) {
        if (!isViewAttached()) {
            return;
        }
        switch (resultKey) {
            // "Cancel the enrolment?" yes leaves; no opens the login page again.
            case CANCELLED_ERROR_KEY:
                if (cancelled) {
                    init(country, userId, method, language);
                } else {
                    getView().showMethodSelection(country);
                }
                break;
            // For the customer service dialogs, a cancelled answer returns to method selection and
            // any other answer opens help for the country.
            case CUSTOMER_SERVICE_ERROR_KEY:
                if (cancelled) {
                    getView().showMethodSelection(country);
                } else {
                    getView().showHelp(country);
                }
                break;
            // A common error leads back to method selection whatever the answer.
            case COMMON_ERROR_KEY:
                getView().showMethodSelection(country);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean handleBackPressed() {
        if (isViewAttached()) {
            getView().showErrorDialog(R.string.V02_CANCEL_CONFIRMATION, R.string.GEN_BTN_YES,
                    R.string.GEN_BTN_NO);
        }
        // Always returns true, so back never leaves this screen directly; with a view attached it
        // only asks the cancel question.
        return true;
    }

    @Override
    public void onDestroy() {
        // clear() disposes every pending request, so none of their callbacks run afterwards, and
        // leaves the container usable.
        disposables.clear();
        super.onDestroy();
    }

    private void enrol(String accessToken, ManagementEnrolRequest request) {
        // The language stored by init goes with the request; the answer continues in onEnrolled.
        run(inAppEnrolService.enrolToken(accessToken, language, request), this::onEnrolled);
    }

    /**
     * The token waits for the user's PIN: it is set up with the activation code, and the temporary
     * PIN is kept for the PIN step; without a code in the answer, the code comes through the second
     * channel and the user enters it.
     */
    private void onEnrolled(ManagementEnrolResult result) {
        // A finished enrolment ends any signing, so a later init opens the bank login again.
        signing = null;
        // The PIN step fetches the token's enrolment info for this user id.
        twoChannelEnrolManager.setCountry(country);
        twoChannelEnrolManager.setUserId(userId);
        String activationCode = result.getActivationCode();
        if (activationCode == null) {
            // The wrapped temporary PIN is stored in the manager, and the activation code screen
            // gets no mobile number.
            twoChannelEnrolManager.setResult(secureFactory.wrap(result.getTemporaryPin().toCharArray()));
            if (isViewAttached()) {
                getView().showActivationCode(country, null);
            }
            return;
        }
        // Set by hand, as run does, because this setup only reports completion and carries no
        // value.
        busy = true;
        setProgress(true);
        disposables.add(inAppEnrolService.enrol(activationCode, result.getTemporaryPin())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // done() comes first so the PIN screen opens with busy cleared and the
                    // progress hidden.
                    done();
                    if (isViewAttached()) {
                        getView().showPinInput();
                    }
                }, this::onError));
    }

    private ManagementEnrolRequest request(String authorizationCode, String signingOrderId,
            String secondChannel) {
        // userId and method are read from the fields at call time, so both must be set before the
        // call. The authorization code, order id and channel are null for a plain enrolment.
        return new ManagementEnrolRequest(authorizationCode, signingOrderId, secondChannel,
                platformUtils.getDeviceModelName(),
                MethodKeyNames.extraCallbackWithResult(method), userId);
    }

    /** The login's client id: the one of the user's customer segment in the country's MTA config. */
    private String clientId() {
        MtaConfig config = country.getMtaConfig();
        String segment = twoChannelEnrolManager.getParams().getSegment();
        // The segment match is exact and null-safe. Only the two corporate values get their own
        // ids; any other value, null included, gets the private segment id.
        if ("corporate".equals(segment)) {
            return config.corporateSegmentId();
        } else if ("corporate-business-finance".equals(segment)) {
            return config.corporateBusinessFinanceSegmentId();
        }
        return config.privateSegmentId();
    }

    /**
     * A one-method callback, so the next steps of run can be lambdas or method references.
     */
    private interface Step<T> {
        void accept(T value);
    }

    /**
     * Runs a request of the flow off the main thread, with the progress shown meanwhile; the next
     * step may start the next request.
     */
    private <T> void run(Single<T> request, Step<T> onSuccess) {
        // busy is set before subscribing, so an init that arrives while the request runs opens
        // nothing.
        busy = true;
        setProgress(true);
        disposables.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // done() runs before the next step so that a step starting another request
                    // sets busy and progress again; in the other order, done would clear them
                    // while the new request is still running.
                    done();
                    onSuccess.accept(value);
                }, this::onError));
    }

    private void done() {
        busy = false;
        setProgress(false);
    }

    private void setProgress(boolean visible) {
        // Progress changes made while detached are dropped and not replayed later.
        if (isViewAttached()) {
            getView().setProgressVisible(visible);
        }
    }

    /** The service's error codes (MtaManagementService) as the dialogs that tell them. */
    private void onError(Throwable e) {
        Log.d(TAG, "In-app enrolment failed", e);
        // busy is cleared first, so a later init opens its page again.
        done();
        if (!isViewAttached()) {
            return;
        }
        String message = e != null ? e.getMessage() : null;
        // A null throwable, or one without a message, shows the internal error dialog.
        if (message == null) {
            showError(R.string.GEN_ERR_INTERNAL, 0, R.string.GEN_BTN_OK, 0, COMMON_ERROR_KEY);
            return;
        }
        // Only an MtaEnrolmentException with the signing code asks for signing; the dialog is
        // given the exception so that its order and channels reach the signing step.
        if (e instanceof MtaEnrolmentException && "error_mta_management_sign".equals(message)) {
            getView().showSigningInfoError(R.drawable.ic_info, R.string.ENROLMENT_SIGNING_REQUIRED,
                    R.string.ENROLMENT_SIGNING_REQUIRED_DESCRIPTION, R.string.GEN_BTN_CONTINUE,
                    (MtaEnrolmentException) e);
            return;
        }
        // Failures to look up the user id go to their own screen, whatever their message.
        if (e instanceof MtaGetLuidException) {
            getView().showLuidError((MtaGetLuidException) e);
            return;
        }
        // Example: "error_mta_no_agreement" and "error_mta_agreement_blocked" show the same
        // no-agreement dialog with the common key, which leads back to method selection; unknown
        // messages show the server error.
        switch (message) {
            case "error_network":
                showError(R.string.GEN_ERR_NETWORK, 0, R.string.GEN_BTN_OK, 0, COMMON_ERROR_KEY);
                break;
            case "error_mta_token_upper_limit_reached":
                showError(R.string.ENROLMENT_TOKEN_UPPER_LIMIT_REACHED_ERROR,
                        R.string.ENROLMENT_TOKEN_UPPER_LIMIT_REACHED_ERROR_DESCRIPTION,
                        R.string.GEN_CONTACT_US, R.string.GEN_BTN_CLOSE, CUSTOMER_SERVICE_ERROR_KEY);
                break;
            case "error_mta_no_agreement":
            case "error_mta_agreement_blocked":
                showError(R.string.ENROLMENT_NO_AGREEMENT_ERROR,
                        R.string.ENROLMENT_NO_AGREEMENT_ERROR_DESCRIPTION, R.string.GEN_BTN_OK, 0,
                        COMMON_ERROR_KEY);
                break;
            case "error_mta_second_channel_not_available":
                showError(R.string.ENROLMENT_MISSING_PHONE_NUMBER,
                        R.string.ENROLMENT_MISSING_PHONE_NUMBER_DESCRIPTION, R.string.GEN_CONTACT_US,
                        R.string.GEN_BTN_CLOSE, CUSTOMER_SERVICE_ERROR_KEY);
                break;
            case "error_mta_uid_not_available":
                showError(R.string.ENROLMENT_ERROR_NO_BB_USER, 0, R.string.GEN_BTN_OK, 0,
                        COMMON_ERROR_KEY);
                break;
            default:
                showError(R.string.GEN_ERR_SERVER, 0, R.string.GEN_BTN_OK, 0, COMMON_ERROR_KEY);
                break;
        }
    }

    private void showError(int title, int message, int positiveButton, int negativeButton,
            String resultKey) {
        // Every error dialog uses the info icon and carries the key its answer returns with;
        // callers check that the view is attached first.
        getView().showDialog(R.drawable.ic_info, title, message, positiveButton, negativeButton,
                resultKey);
    }
}
