/*
 * Drives an in-app web login and token enrolment for three flows: "inapp_bidno", "inapp_ftn_bb"
 * and "inapp_idpdk". start records the country, flow and return URL, derives a client id and a
 * state string from the session token, and either opens the flow's enrolment URL or, if
 * setEnrolmentState already supplied enrolment data, goes straight to a confirm dialog or to
 * signing. onWebUiRedirect parses each redirect URI: an error parameter becomes an error type and
 * a dialog or close, and otherwise one of three service requests is posted whose success reaches
 * onSigned and whose failure reaches handleError. handleError maps exception messages to dialogs,
 * or continues into signing or LUID selection. The fields are shared across these calls, so start
 * must run before any redirect, and setEnrolmentState must run before start for the shortcut.
 */
package o;

import android.net.Uri;
import android.util.Log;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.inapp.model.ManagementEnrolRequest;
import com.cydalia.mobiletoken.inapp.model.MtaEnrolmentException;
import com.cydalia.mobiletoken.inapp.model.MtaGetLuidException;
import com.cydalia.mobiletoken.inapp.model.SelectLuidRequest;

import java.util.List;
import java.util.Objects;

public class NasaAuthenticationPresenter extends BasePresenter<NasaAuthenticationView> {

    private static final String TAG = "NasaAuthenticationPresenter";

    private final NasaService service;
    private final UriHelper uriHelper;
    private final Prefs prefs;
    private final SessionStore sessionStore;
    private final Signer signer;
    /**
     * Each request subscription is handed to this container's onActivityResized, and onDestroy
     * calls its onActivityLayout.
     */
    private final AppCompatButtonInspectionCompanion disposables = new AppCompatButtonInspectionCompanion();

    /**
     * Set by start to the flow's enrolment URL. startSigning builds the signing URL from it, and
     * isEnrolmentComplete requires it to be non-null.
     */
    String authenticationUri;
    /**
     * The session token joined to the country name by signState, for example token "t1" and a
     * country whose name() is "X" give "t1-X". It is passed as the state to every service call.
     */
    private String signedState;
    /**
     * Overwritten on every redirect, including with null when the login_hint parameter is absent.
     * startSigning appends it when present.
     */
    String loginHint;
    Country country;
    String flow;
    String returnUrl;
    private String clientId;
    /**
     * Assigned only for flows other than inapp_bidno. For bidno it stays null, so onWebUiRedirect
     * skips the session subscription and the service calls receive null.
     */
    private AppCompatSpinner<Session> sessionSingle;

    /**
     * These four fields are filled by setEnrolmentState or startSigning, and they feed
     * isEnrolmentComplete and the management enrolment request.
     */
    String uid;
    String userId;
    String customerId;
    ManagementEnrolRequest enrolRequest;
    MtaEnrolmentException enrolmentException;

    public NasaAuthenticationPresenter(NasaService service, UriHelper uriHelper, Prefs prefs,
                                       SessionStore sessionStore, Signer signer) {
        this.service = service;
        this.uriHelper = uriHelper;
        this.prefs = prefs;
        this.sessionStore = sessionStore;
        this.signer = signer;
    }

    @Override
    public void onDestroy() {
        // Releases every request registered in disposables, so callbacks stop reaching the view
        // after destruction.
        disposables.onActivityLayout();
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the back press as consumed. When a view is attached it shows a yes/no
        // cancel confirmation instead of leaving directly.
        if (isViewAttached()) {
            getView().showConfirmation(R.string.V02_CANCEL_CONFIRMATION,
                    R.string.GEN_BTN_YES,
                    R.string.GEN_BTN_NO);
        }
        return true;
    }

    public void start(Country country, String returnUrl, String flow, String deviceModel) {
        // country must be set before resolveClientId, which reads its config.
        this.country = country;
        this.flow = flow;
        this.returnUrl = returnUrl;

        // In test mode this returns a fixed id without checking the flow, so the switch below is
        // what rejects an unknown flow then.
        clientId = resolveClientId(flow);
        // Requires an existing session in the store; requireNonNull throws NullPointerException
        // otherwise.
        String token = Objects.requireNonNull(sessionStore.getState().getSession()).getToken();
        signedState = signState(country, token);

        authenticationUri = service.buildAuthUrl(clientId, signedState);
        // Each known flow replaces authenticationUri with its own enrolment URL, and inapp_idpdk
        // also passes the device model. Any other flow throws before the view is touched.
        switch (flow) {
            case "inapp_bidno":
                authenticationUri = service.enrolBidno(clientId, signedState);
                break;
            case "inapp_ftn_bb":
                authenticationUri = service.enrolFtnBb(clientId, signedState);
                break;
            case "inapp_idpdk":
                authenticationUri = service.enrolIdpdk(clientId, signedState, deviceModel);
                break;
            default:
                throw new IllegalStateException("method missing");
        }
        if (!"inapp_bidno".equals(flow)) {
            this.sessionSingle = AppCompatSpinner.onNavigationEvent();
        }

        if (isViewAttached()) {
            // True only when setEnrolmentState ran before this call. FTN and IDPDK then show a
            // confirm dialog carrying the stored exception instead of the web login, while bidno
            // goes straight to startSigning.
            if (isEnrolmentComplete()) {
                if ("inapp_ftn_bb".equals(flow) || "inapp_idpdk".equals(flow)) {
                    getView().showDialog(
                            R.drawable.ic_pincode,
                            R.string.V09_MAIN_SUCCESS_CONFIRM_TEXT,
                            R.string.CONFIRM_MTA_ENROLMENT,
                            R.string.V34_ONLINE_CHALLENGE_BTN_CONTINUE,
                            enrolmentException);
                } else {
                    startSigning(enrolmentException);
                }
            } else {
                getView().openUri(uriHelper.buildUri(authenticationUri));
            }
        }
        Log.d(TAG, "onViewCreated() authenticationUri=" + authenticationUri);
    }

    private String signState(Country country, String token) {
        // Builds the state by concatenation: token, a hyphen, then the country's name().
        return token + "-" + country.name();
    }

    public void onWebUiRedirect(Uri url) {
        Log.d(TAG, "onWebUiRedirect() called");

        // Read before the error check, so an error redirect also replaces the stored hint.
        loginHint = uriHelper.getQueryParameter(url, "login_hint");

        String error = uriHelper.getQueryParameter(url, "error");
        if (error != null) {
            // Stays null only for "cancelled", so a cancel records tracking events and shows no
            // error type.
            ErrorCode errorType = null;
            switch (error) {
                case "cancelled":
                    if (isViewAttached()) {
                        getView().trackEvent(Encoder.cancelTrackingId(Encoder.encode(flow)), null,
                                Labels.label(flow));
                    }
                    break;
                case "signing_error":
                    errorType = ErrorCode.NASA_SIGNING_ERROR;
                    break;
                case "invalid_request":
                    errorType = ErrorCode.NASA_INVALID_REQUEST;
                    break;
                case "unauthorized_client":
                    errorType = ErrorCode.NASA_UNAUTHORIZED_CLIENT;
                    break;
                case "unsupported_response_type":
                    errorType = ErrorCode.NASA_UNSUPPORTED_RESPONSE_TYPE;
                    break;
                case "invalid_scope":
                    errorType = ErrorCode.NASA_INVALID_SCOPE;
                    break;
                // Any unlisted error value falls through to the server error type.
                case "server_error":
                default:
                    errorType = ErrorCode.NASA_SERVER_ERROR;
            }
            if (errorType != null && isViewAttached()) {
                getView().showErrorType(errorType, null, null);
            }
            // A cancel returns to the country screen. Every other error shows the generic internal
            // error dialog keyed "commonErrorKey", whose dismissal in onErrorKey also returns
            // there.
            if (error.equals("cancelled")) {
                closeAuthentication();
            } else {
                onWebUiLoadError();
            }
            return;
        }

        AppCompatSpinner<Session> sessionSingle = this.sessionSingle;
        // For FTN and IDPDK, each emitted Session is passed to onSigned with its uid and token.
        // That is the path that stores a signature.
        if (sessionSingle != null) {
            disposables.onActivityResized(sessionSingle
                    .onActivityResized(onSetBackgroundResource.ICustomTabsCallback())
                    .ICustomTabsCallback(session -> { onSigned(session.getUid(), session.getToken()); }));
        }

        // Second redirect, after startSigning: the "code" parameter becomes the auth code of a
        // management enrolment. It reuses uid and customerId plus the SSN and request id of the
        // stored enrol request, which isEnrolmentComplete guarantees is non-null.
        if (isEnrolmentComplete()) {
            String authCode = uriHelper.getQueryParameter(url, "code");
            ManagementEnrolRequest request = new ManagementEnrolRequest(
                    authCode, uid, customerId, enrolRequest.getSsn(), enrolRequest.getRequestId(),
                    null);
            disposables.onActivityResized(service
                    .managementEnrol(sessionSingle, country, userId, signedState, request)
                    .onActivityLayout(sessionTransformer())
                    .extraCallback(onSetBackgroundResource.ICustomTabsCallback()).extraCallback(() -> retrySigning(),
                            e -> handleError(e)));
        } else if ("inapp_idpdk".equals(flow) || "inapp_ftn_bb".equals(flow)) {
            disposables.onActivityResized(service
                    .enrolWithUser(sessionSingle, clientId, url.toString(),
                            signedState, formatUser(flow), resolveProvider(flow))
                    .onActivityLayout(sessionTransformer())
                    .extraCallback(onSetBackgroundResource.ICustomTabsCallback()).extraCallback(() -> retryEnrol(),
                            e -> handleError(e)));
        } else {
            // Bidno first redirect: the request carries only the user label, the provider and the
            // return URL. For example, a category "c" and market "M" give the label "c M".
            String userIdString = formatUser(flow);
            ManagementEnrolRequest request
                    = new ManagementEnrolRequest(null, null, null, userIdString,
                    resolveProvider(flow), returnUrl);
            disposables.onActivityResized(service
                    .enrol(sessionSingle, clientId, url.toString(), signedState, request)
                    .onActivityLayout(sessionTransformer())
                    .extraCallback(onSetBackgroundResource.ICustomTabsCallback()).extraCallback(() -> retryClientId(),
                            e -> handleError(e)));
        }
    }

    /**
     * All four completion handlers (retrySigning, retryEnrol, retryClientId, retryReturnUrl) call
     * onSigned with nulls. For inapp_bidno that finishes signing. For FTN and IDPDK the null token
     * makes onSigned do nothing, so only a Session emission with a token proceeds.
     */
    private void retrySigning() throws Throwable {
        onSigned(null, null);
    }

    private void retryEnrol() throws Throwable {
        onSigned(null, null);
    }

    private void retryClientId() throws Throwable {
        onSigned(null, null);
    }

    /**
     * Turns off loading and shows a generic internal error with "commonErrorKey", so dismissing it
     * closes the authentication through onErrorKey.
     */
    private void onWebUiLoadError() {
        Log.d(TAG, "onWebUiLoadError() called");
        if (isViewAttached()) {
            getView().setLoading(false);
            getView().showError(
                    R.drawable.ic_info,
                    R.string.GEN_ERR_INTERNAL,
                    0,
                    R.string.GEN_BTN_OK,
                    0,
                    "commonErrorKey");
        }
    }

    /**
     * Applied through onActivityLayout to every service request in this class. The final step
     * receives the subscription handle and calls onRequestComplete.
     */
    private getEmojiTextViewHelper sessionTransformer() {
        return upstream -> upstream.ICustomTabsCallback(setTickMarkTintMode.onActivityLayout())
                .extraCallback(onSetBackgroundResource.ICustomTabsCallback())
                .onActivityLayout((getSupportCheckMarkTintList<AppCompatButtonInspectionCompanion1>) disposable -> {
                    onRequestComplete(disposable);
                });
    }

    /**
     * Despite the name, this only switches the loading indicator on when a request is subscribed.
     * Success and failure paths switch it off.
     */
    private void onRequestComplete(AppCompatButtonInspectionCompanion1 disposable) throws Throwable {
        if (isViewAttached()) {
            getView().setLoading(true);
        }
    }

    /**
     * An unknown flow matches no case and does nothing.
     */
    void onSigned(String uid, String token) {
        switch (flow) {
            // Bidno needs no token: it tracks the generic and the flow-specific success events and
            // tells the view signing is complete.
            case "inapp_bidno":
                if (isViewAttached()) {
                    getView().setLoading(false);
                    getView().trackEvent(TrackingElementId.NASA_SIGNING_SUCCESS, null, null);
                    getView().trackEvent(Encoder.successTrackingId(Encoder.encode(flow)), null,
                            Labels.label(flow));
                    getView().onSigningComplete();
                }
                break;
            case "inapp_ftn_bb":
            case "inapp_idpdk":
                if (token != null) {
                    // Signs the token bytes, using the platform default charset, and stores the
                    // signature before the view moves on. This happens even if no view is
                    // attached.
                    sessionStore.setSignature(signer.sign(token.getBytes()));
                    if (isViewAttached()) {
                        getView().setLoading(false);
                        getView().trackEvent(TrackingElementId.NASA_SIGNING_SUCCESS, null, null);
                        getView().trackEvent(Encoder.successTrackingId(Encoder.encode(flow)), null,
                                Labels.label(flow));
                        // Hands the session uid to the country selection, so the view continues
                        // with this country and user.
                        getView().selectCountry(country, uid);
                    }
                }
                break;
        }
    }

    /**
     * Starts from defaults: info icon, server error title, no description, a single OK button and
     * "commonErrorKey". A null exception or null message keeps these defaults with
     * ENROL_INTERNAL_ERROR.
     */
    private void handleError(Throwable e) {
        ErrorCode errorType;
        int icon = R.drawable.ic_info;
        int title = R.string.GEN_ERR_SERVER;
        int description = 0;
        int button1 = R.string.GEN_BTN_OK;
        int button2 = 0;
        String errorKey = "commonErrorKey";
        if (e == null || e.getMessage() == null) {
            errorType = ErrorCode.ENROL_INTERNAL_ERROR;
        } else {
            switch (e.getMessage()) {
                case "error_network":
                    errorType = ErrorCode.ENROL_NETWORK_ERROR;
                    title = R.string.GEN_ERR_NETWORK;
                    break;
                // This case is routed to customer service: a contact button plus close, with the
                // customerServiceNeededErrorKey.
                case "error_mta_token_upper_limit_reached":
                    errorType = ErrorCode.ENROL_TOKEN_UPPER_LIMIT_REACHED;
                    icon = R.drawable.ic_info;
                    title = R.string.ENROLMENT_TOKEN_UPPER_LIMIT_REACHED_ERROR;
                    description = R.string.ENROLMENT_TOKEN_UPPER_LIMIT_REACHED_ERROR_DESCRIPTION;
                    button1 = R.string.GEN_CONTACT_US;
                    button2 = R.string.GEN_BTN_CLOSE;
                    errorKey = "customerServiceNeededErrorKey";
                    break;
                case "error_mta_no_agreement":
                    errorType = ErrorCode.ENROL_NO_AGREEMENT;
                    title = R.string.ENROLMENT_NO_AGREEMENT_ERROR;
                    description = R.string.ENROLMENT_NO_AGREEMENT_ERROR_DESCRIPTION;
                    break;
                case "error_mta_agreement_blocked":
                    errorType = ErrorCode.ENROL_AGREEMENT_BLOCKED;
                    title = R.string.ENROLMENT_NO_AGREEMENT_ERROR;
                    description = R.string.ENROLMENT_NO_AGREEMENT_ERROR_DESCRIPTION;
                    break;
                case "error_mta_agreement_ssn_mismatch":
                    errorType = ErrorCode.ENROL_AGREEMENT_SSN_MISMATCH;
                    title = R.string.ENROLMENT_AGREEMENT_SSN_MISMATCH_ERROR;
                    description = R.string.ENROLMENT_AGREEMENT_SSN_MISMATCH_ERROR_DESCRIPTION;
                    break;
                case "error_mta_management_sign":
                    // This is not an error to show. Signing continues directly when the exception
                    // has no LUIDs, otherwise the view shows the enrolment error. It returns
                    // early, and with no view attached nothing happens at all.
                    MtaEnrolmentException mta = (MtaEnrolmentException) e;
                    if (isViewAttached()) {
                        getView().setLoading(false);
                        getView().trackEvent(TrackingElementId.NASA_AUTHENTICATION_SUCCESS, null, null);
                        List<String> luids = mta.getLuids();
                        if (luids == null || luids.size() <= 0) {
                            startSigning(mta);
                        } else {
                            getView().showEnrolmentError(mta);
                        }
                    }
                    return;
                case "error_mta_management_issuer":
                    errorType = ErrorCode.NASA_INVALID_ISSUER;
                    title = R.string.GEN_ERR_CRISS_TITLE;
                    description = R.string.GEN_ERR_CRISS;
                    button1 = R.string.GEN_BTN_REACTIVATE;
                    break;
                case "error_bankidno_management_order_not_found":
                    errorType = ErrorCode.NASA_ORDER_NOT_FOUND;
                    title = R.string.GEN_ERR_ORDER_NOT_FOUND_TITLE;
                    description = R.string.GEN_ERR_ORDER_NOT_FOUND;
                    break;
                case "error_bankidno_management_order_not_active":
                    errorType = ErrorCode.NASA_ORDER_NOT_ACTIVE;
                    title = R.string.GEN_ERR_ORDER_NOT_ACTIVE_TITLE;
                    description = R.string.GEN_ERR_ORDER_NOT_ACTIVE;
                    break;
                case "error_mta_agreement_customer_segment":
                    errorType = ErrorCode.NASA_FORBIDDEN_CUSTOMER_SEGMENT;
                    title = R.string.GEN_ERR_FORBIDDEN_CUSTOMER_SEGMENT_TITLE;
                    description = R.string.GEN_ERR_FORBIDDEN_CUSTOMER_SEGMENT;
                    break;
                case "error_mta_second_channel_not_available":
                    errorType = ErrorCode.ENROL_PHONE_NUMBER_MISSING;
                    icon = R.drawable.ic_not_found;
                    title = R.string.ENROLMENT_MISSING_PHONE_NUMBER;
                    // The "corporate" segment gets the business wording of the missing phone
                    // number description.
                    description = "corporate".equals(sessionStore.getState().getSegment())
                            ? R.string.ENROLMENT_MISSING_PHONE_NUMBER_DESCRIPTION_BUSINESS
                            : R.string.ENROLMENT_MISSING_PHONE_NUMBER_DESCRIPTION;
                    button1 = R.string.GEN_CONTACT_US;
                    button2 = R.string.GEN_BTN_CLOSE;
                    errorKey = "customerServiceNeededErrorKey";
                    break;
                case "error_mta_uid_not_available":
                    errorType = ErrorCode.ENROL_UID_NOT_AVAILABLE;
                    title = R.string.ENROLMENT_ERROR_NO_BB_USER;
                    break;
                case "error_mta_luid_selection_required":
                    MtaGetLuidException mtb = (MtaGetLuidException) e;
                    List<String> luids1 = mtb.getLuidResponse().getLuids();
                    String ssn = mtb.getLuidResponse().getSsn();
                    // With more than one LUID the user chooses. With exactly one and a known SSN
                    // it is selected automatically, for example ["a"] with SSN "s" sends
                    // SelectLuidRequest("a", "s"). A null or empty list, a detached view, or a
                    // single LUID without SSN falls through to the internal error dialog.
                    if (luids1 != null && isViewAttached()) {
                        getView().setLoading(false);
                        if (luids1.size() > 1) {
                            getView().showLuidSelection(mtb);
                            return;
                        } else if (luids1.size() == 1 && ssn != null) {
                            SelectLuidRequest request
                                    = new SelectLuidRequest(luids1.get(0), ssn);
                            onLuidSelected(mtb.getUserId(), request);
                            return;
                        }
                    }
                    errorType = ErrorCode.ENROL_INTERNAL_ERROR;
                    break;
                default:
                    errorType = ErrorCode.ENROL_SERVER_ERROR;
                    break;
            }
        }
        Log.d(TAG, "handleError() called", e);
        // Shows both the error type and the dialog built above, with buttons that report back
        // through onErrorKey using errorKey.
        if (isViewAttached()) {
            getView().setLoading(false);
            getView().showErrorType(errorType, null, null);
            getView().showError(icon, title, description, button1, button2, errorKey);
        }
    }

    /**
     * Copies uid, userId and the enrol request from the exception so that the next redirect
     * satisfies isEnrolmentComplete and takes the management enrolment branch.
     */
    public void startSigning(MtaEnrolmentException request) {
        uid = request.getUid();
        userId = request.getUserId();
        enrolRequest = request.getEnrolRequest();
        // Built from the current authenticationUri, so start must have run; the login hint from
        // the last redirect is appended when present.
        String uri = service.buildSigningUrl(authenticationUri, uid);
        if (loginHint != null) {
            uri = service.appendParam(uri, loginHint);
        }
        if (isViewAttached()) {
            getView().openUri(uriHelper.buildUri(uri));
        }
        Log.d(TAG, "startSigning() uri=" + uri);
    }

    /**
     * Must be called before start so that start can skip the web login. customerId is set only
     * here and is used by the management enrolment request.
     */
    public void setEnrolmentState(MtaEnrolmentException enrolmentException, String customerId) {
        this.customerId = customerId;
        uid = enrolmentException.getUid();
        userId = enrolmentException.getUserId();
        enrolRequest = enrolmentException.getEnrolRequest();
        this.enrolmentException = enrolmentException;
    }

    public void onLuidSelected(String userId, SelectLuidRequest request) {
        // Only the FTN flow sends the selection; other flows ignore it. Success calls
        // retryReturnUrl, and failure calls handleError, which can ask for a selection again.
        if ("inapp_ftn_bb".equals(flow)) {
            disposables.onActivityResized(service
                    .selectLuid(sessionSingle, userId, signedState, formatUser(flow),
                            resolveProvider(flow), request)
                    .onActivityLayout(sessionTransformer())
                    .extraCallback(onSetBackgroundResource.ICustomTabsCallback()).extraCallback(() -> retryReturnUrl(),
                            e -> handleError(e)));
        }
    }

    private void retryReturnUrl() throws Throwable {
        onSigned(null, null);
    }

    private void closeAuthentication() {
        // Returns the view to the screen for the current country; nothing happens without a view.
        if (isViewAttached()) {
            getView().showCountry(country);
        }
    }

    public void onErrorKey(String errorKey, boolean actionButton) {
        // For "cancelledErrorKey" the action button does nothing, while the other button tracks
        // the cancel and closes. "commonErrorKey" closes regardless of button.
        // "customerServiceNeededErrorKey" uses showCountry for the action button and
        // returnToCountry otherwise. Unknown keys are ignored.
        switch (errorKey) {
            case "cancelledErrorKey": {
                if (!actionButton) {
                    if (isViewAttached()) {
                        getView().trackEvent(TrackingElementId.NASA_CANCEL, null, null);
                        getView().trackEvent(Encoder.cancelTrackingId(Encoder.encode(flow)), null,
                                Labels.label(flow));
                    }
                    closeAuthentication();
                }
                break;
            }
            case "commonErrorKey": {
                closeAuthentication();
                break;
            }
            case "customerServiceNeededErrorKey":
                if (actionButton) {
                    if (isViewAttached()) {
                        getView().showCountry(country);
                    }
                } else if (isViewAttached()) {
                    getView().returnToCountry(country);
                }
                break;
        }
    }

    // True once the management enrolment data needed for signing has been received.
    private boolean isEnrolmentComplete() {
        // authenticationUri comes only from start, so this is always false before start has run.
        return authenticationUri != null
                && uid != null
                && userId != null
                && enrolRequest != null;
    }

    private String resolveClientId(String flow) {
        if (prefs.isTestMode()) {
            return "TEST_CLIENT_ID";
        }
        // Bidno and IDPDK share the bidno client id from the country config, and FTN uses its own.
        switch (flow) {
            case "inapp_bidno":
            case "inapp_idpdk":
                return country.getConfig().getBidnoClientId();
            case "inapp_ftn_bb":
                return country.getConfig().getFtnClientId();
            default:
                throw new IllegalStateException("method missing");
        }
    }

    private String resolveProvider(String flow) {
        // Test mode sends a fixed provider, otherwise the flow's encoded form.
        return prefs.isTestMode()
                ? "in_app"
                : Encoder.encode(flow);
    }

    private String formatUser(String flow) {
        // Joins the flow's category and the stored market with one space.
        return Labels.category(flow) + " " + prefs.getMarket();
    }
}
