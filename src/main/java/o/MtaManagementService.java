/*
 * Each public method calls one MtaManagementApi endpoint and attaches a private handler with
 * onErrorResumeNext, so successful values pass through untouched and only the error path is
 * rewritten. Every handler checks in the same order: HttpException first, whose body is decoded
 * into ServiceError through ResponseParser and the stored Retrofit, then NoNetworkException, then
 * anything else. The handlers differ in which server codes they rename and in what context they
 * attach: access token, original request, sign data, second channels, user ID options or remaining
 * attempts. The api and Retrofit are fixed at construction and never change.
 */
package o;

import com.cydalia.mobiletoken.api.NoNetworkException;
import com.cydalia.mobiletoken.api.ServiceException;
import com.cydalia.mobiletoken.inapp.model.GetLuidErrorResult;
import com.cydalia.mobiletoken.inapp.model.ManagementEnrolRequest;
import com.cydalia.mobiletoken.inapp.model.MtaDsEnrolmentException;
import com.cydalia.mobiletoken.inapp.model.MtaEnrolmentException;
import com.cydalia.mobiletoken.inapp.model.MtaGetLuidException;
import com.cydalia.mobiletoken.inapp.model.MtaVerifyUserIdException;
import com.cydalia.mobiletoken.inapp.model.SelectLuidRequest;
import com.cydalia.mobiletoken.inapp.model.ServiceError;
import com.cydalia.mobiletoken.inapp.model.StartDsEnrolmentRequest;
import com.cydalia.mobiletoken.inapp.model.VerifyDsEnrolmentRequest;
import com.cydalia.mobiletoken.inapp.model.VerifyUserIdRequest;
import com.cydalia.mobiletoken.inapp.service.MtaManagementApi;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import retrofit2.HttpException;
import retrofit2.Retrofit;

/**
 * Wraps each MtaManagementApi call and turns its failures into domain exceptions. HTTP errors
 * become an error code read from the response body. Network loss becomes "error_network". Any
 * other throwable is passed on unchanged.
 */
@Singleton
public class MtaManagementService {
    /**
     * Proxy built once from the injected Retrofit; every request goes through it.
     */
    private final MtaManagementApi api;
    private final Retrofit apiFactory;

    @Inject
    public MtaManagementService(Retrofit apiFactory) {
        // The API is created once here. The factory is kept as well, because ResponseParser needs
        // it to decode error bodies.
        this.api = apiFactory.create(MtaManagementApi.class);
        this.apiFactory = apiFactory;
    }

    /**
     * The content type is always sent as application/json, whatever the input.
     */
    public Single<LuidResponse> getLuid(String iDToken) {
        // The ID token is sent as a bearer credential. It is also what the error handler stores as
        // the access token.
        return api.getLuid("Bearer " + iDToken, "application/json")
            .onErrorResumeNext(t -> handleLuidError(iDToken, t));
    }

    /**
     * Server codes without a case in the switch keep their raw server value. If the body has no
     * parseable error code, the HttpException message is used instead.
     */
    private SingleSource handleLuidError(String accessToken, Throwable t) throws Throwable {
        // Each failure takes exactly one of three branches, checked in this order: HTTP, no
        // network, everything else.
        if (t instanceof HttpException) {
            HttpException e = (HttpException) t;
            // If parseError itself throws, RxJava's onErrorResumeNext delivers a
            // CompositeException holding both the HTTP error and the new one.
            ServiceError error = ResponseParser.parseError(apiFactory, e.response(), ServiceError.class);
            String errorCode;
            if (error != null && error.getError() != null) {
                errorCode = error.getError();
                // A String switch matches with equals, so codes must match exactly, case included,
                // and errorCode is non-null here because of the check above. E.g.
                // "customer_id_not_found" becomes "error_mta_uid_not_available".
                switch (errorCode) {
                    case "cuid_luid_mismatch":
                    case "user_id_not_found":
                    case "customer_id_not_found":
                        errorCode = "error_mta_uid_not_available";
                        break;

                    // This case returns early so the caller gets the user ID options and the token
                    // needed to follow up with selectLuid. Every other code goes through the
                    // generic exception below.
                    case "user_id_selection_required":
                        // The reference id and the user ID list are copied from the decoded error
                        // body into the result that the exception carries.
                        GetLuidErrorResult result = new GetLuidErrorResult(
                            error.getReferenceId(),
                            error.getUserIdList());
                        return Single.error(new MtaGetLuidException("error_mta_luid_selection_required", e, accessToken, result));

                    // Mapped to the same code as the mismatch and not-found cases above.
                    case "no_luid_for_user":
                        errorCode = "error_mta_uid_not_available";
                        break;
                }
            } else {
                // Retrofit builds this message from the status, e.g. "HTTP 500 Internal Server
                // Error", so the code the caller sees takes that form.
                errorCode = e.getMessage();
            }
            // The three trailing nulls mean no signing order, no second channels and no request,
            // following the argument order of the sign_required call in handleEnrolError.
            return Single.error(new MtaEnrolmentException(errorCode, e, accessToken, null, null, null));
        }
        if (t instanceof NoNetworkException) {
            // Only the code is kept; the original NoNetworkException is not passed along as a
            // cause.
            return Single.error(new ServiceException("error_network"));
        }
        // Other failures, such as timeouts or decoding errors, keep their own type, so callers can
        // tell them apart.
        return Single.error(t);
    }

    /**
     * The token is sent as a bearer header, and the handler also keeps it so a failure can carry
     * it.
     */
    public Single<SelectLuidResult> selectLuid(String accessToken, SelectLuidRequest request) {
        return api.selectLuid("Bearer " + accessToken, request)
            .onErrorResumeNext(t -> handleSelectLuidError(accessToken, t));
    }

    /**
     * This uses the same mapping as getLuid except for the selection case. A
     * "user_id_selection_required" reply here passes through as the raw server code.
     */
    private SingleSource handleSelectLuidError(String accessToken, Throwable t) throws Throwable {
        if (t instanceof HttpException) {
            HttpException e = (HttpException) t;
            ServiceError error = ResponseParser.parseError(apiFactory, e.response(), ServiceError.class);
            String errorCode;
            if (error != null && error.getError() != null) {
                errorCode = error.getError();
                // The same four user ID codes map to error_mta_uid_not_available as in getLuid,
                // here grouped into one case.
                switch (errorCode) {
                    case "cuid_luid_mismatch":
                    case "user_id_not_found":
                    case "customer_id_not_found":
                    case "no_luid_for_user":
                        errorCode = "error_mta_uid_not_available";
                        break;
                }
            } else {
                errorCode = e.getMessage();
            }
            // Even for codes it renamed, the exception carries the token but no sign data or
            // request.
            return Single.error(new MtaEnrolmentException(errorCode, e, accessToken, null, null, null));
        }
        if (t instanceof NoNetworkException) {
            // Network loss is reported as in getLuid, without the token.
            return Single.error(new ServiceException("error_network"));
        }
        return Single.error(t);
    }

    /**
     * The lambda captures both the token and the request, so the handler can attach them.
     */
    public Single<ManagementEnrolResult> enrol(String accessToken, String userId, ManagementEnrolRequest request) {
        return api.enrol("Bearer " + accessToken, userId, request)
            .onErrorResumeNext(t -> this.handleEnrolError(accessToken, request, t));
    }

    /**
     * The original request is carried in so a "sign_required" reply can hand it back for a signed
     * retry.
     */
    private SingleSource handleEnrolError(String accessToken, ManagementEnrolRequest request, Throwable t) throws Throwable {
        // The request parameter is used only in the sign_required case; every other branch ignores
        // it.
        if (t instanceof HttpException) {
            HttpException e = (HttpException) t;
            ServiceError error = ResponseParser.parseError(apiFactory, e.response(), ServiceError.class);
            String errorCode;
            if (error != null && error.getError() != null) {
                errorCode = error.getError();

                // Each agreement or channel code maps to the same name with an error_mta_ prefix,
                // e.g. "no_agreement" becomes "error_mta_no_agreement".
                switch (errorCode) {
                    case "cuid_luid_mismatch":
                    case "user_id_not_found":
                    case "customer_id_not_found":
                    case "no_luid_for_user":
                        errorCode = "error_mta_uid_not_available";
                        break;

                    case "agreement_blocked":
                        errorCode = "error_mta_agreement_blocked";
                        break;

                    case "agreement_customer_segment":
                        errorCode = "error_mta_agreement_customer_segment";
                        break;

                    case "agreement_ssn_mismatch":
                        errorCode = "error_mta_agreement_ssn_mismatch";
                        break;

                    case "second_channel_not_available":
                        errorCode = "error_mta_second_channel_not_available";
                        break;

                    case "no_agreement":
                        errorCode = "error_mta_no_agreement";
                        break;

                    // This is the only enrol path where sign data, second channels and the request
                    // are attached to the exception. Every other code gets nulls.
                    case "sign_required":
                        // After the cause, the arguments are the token, the signing order id, the
                        // second channel URIs, and the request.
                        return Single.error(new MtaEnrolmentException(
                            "error_mta_management_sign",
                            e,
                            accessToken,
                            error.getSigningOrderId(),
                            error.getSecondChannelUris(),
                            request));

                    // enrolWithResult and verifyDsEnrolment also handle this code, with the same
                    // target code.
                    case "token_upper_limit_reached":
                        errorCode = "error_mta_token_upper_limit_reached";
                        break;
                }
            } else {
                errorCode = e.getMessage();
            }

            return Single.error(new MtaEnrolmentException(errorCode, e, accessToken, null, null, null));
        } else if (t instanceof NoNetworkException) {
            // Network loss maps as in the other handlers, and the request is dropped.
            return Single.error(new ServiceException("error_network"));
        } else {
            return Single.error(t);
        }
    }

    /**
     * This hits the same endpoint as enrol but maps a different set of codes. User ID codes such
     * as "no_luid_for_user" reach the caller unmapped, and "sign_required" carries no sign data.
     */
    public Single<ManagementEnrolResult> enrolWithResult(String accessToken, String userId, ManagementEnrolRequest request) {
        // This uses the same bearer header as enrol. The handler gets only the token, so no
        // request is ever attached to these failures, and a sign_required reply arrives as the raw
        // code inside a plain MtaEnrolmentException.
        return api.enrol("Bearer " + accessToken, userId, request)
            .onErrorResumeNext(t -> this.handleEnrolWithResultError(accessToken, t));
    }

    private SingleSource handleEnrolWithResultError(String accessToken, Throwable t) throws Throwable {
        if (t instanceof HttpException) {
            HttpException e = (HttpException) t;
            ServiceError error = ResponseParser.parseError(apiFactory, e.response(), ServiceError.class);
            String errorCode;
            if (error != null && error.getError() != null) {
                errorCode = error.getError();

                switch (errorCode) {
                    // Only this handler renames invalid_credentials_issuer; enrol passes it
                    // through raw.
                    case "invalid_credentials_issuer":
                        errorCode = "error_mta_management_issuer";
                        break;

                    case "token_upper_limit_reached":
                        errorCode = "error_mta_token_upper_limit_reached";
                        break;
                }
            } else {
                errorCode = e.getMessage();
            }

            // Every HTTP failure on this path carries the token and nothing else.
            return Single.error(new MtaEnrolmentException(errorCode, e, accessToken, null, null, null));
        } else if (t instanceof NoNetworkException) {
            return Single.error(new ServiceException("error_network"));
        } else {
            return Single.error(t);
        }
    }

    /**
     * No bearer header is sent on this call.
     */
    public Single<StartDsEnrolmentResult> startDsEnrolment(String userId, StartDsEnrolmentRequest request) {
        // Only userId and the request go to the endpoint, and failures are handled with no token
        // to attach.
        return api.startDsEnrolment(userId, request)
            .onErrorResumeNext(this::handleDsEnrolError);
    }

    /**
     * No code mapping is done here, so the caller sees the raw server code or the HTTP message. No
     * access token is attached.
     */
    private SingleSource handleDsEnrolError(Throwable t) throws Throwable {
        // The branch order is the same, but a single ternary picks the code instead of a switch.
        if (t instanceof HttpException) {
            HttpException e = (HttpException) t;
            ServiceError error = ResponseParser.parseError(apiFactory, e.response(), ServiceError.class);
            // The body's code wins when present; otherwise the HttpException message is used, e.g.
            // "HTTP 409 Conflict".
            String errorCode = error != null && error.getError() != null
                ? error.getError()
                : e.getMessage();
            // The constructor order is code, token, cause, channels, request, as the verify
            // handler's call shows, so all three context slots are null here.
            return Single.error(new MtaDsEnrolmentException(errorCode, null, e, null, null));
        }
        if (t instanceof NoNetworkException) {
            return Single.error(new ServiceException("error_network"));
        }
        return Single.error(t);
    }

    /**
     * All four arguments go to the endpoint unchanged, and no bearer header is added.
     */
    public Single<StartMtaInAppEnrolmentResult> startMtaQrCodeEnrolment(String userId, String mtaDeviceDisplayName, String qrCodeVersion, StartMtaQrCodeEnrolmentRequest offset) {
        return api.startMtaQrCodeEnrolment(userId, mtaDeviceDisplayName, qrCodeVersion, offset)
            .onErrorResumeNext(this::handleQrEnrolError);
    }

    /**
     * Handled the same way as DS enrolment errors: raw code, no token.
     */
    private SingleSource handleQrEnrolError(Throwable t) throws Throwable {
        if (t instanceof HttpException) {
            HttpException e = (HttpException) t;
            ServiceError error = ResponseParser.parseError(apiFactory, e.response(), ServiceError.class);
            String errorCode = error != null && error.getError() != null
                ? error.getError()
                : e.getMessage();
            return Single.error(new MtaDsEnrolmentException(errorCode, null, e, null, null));
        }
        if (t instanceof NoNetworkException) {
            return Single.error(new ServiceException("error_network"));
        }
        return Single.error(t);
    }

    /**
     * enrolmentOperationId comes before the bearer header in the endpoint's arguments.
     */
    public Single<ManagementEnrolResult> verifyDsEnrolment(String enrolmentOperationId, String accessToken, String userId, VerifyDsEnrolmentRequest request) {
        // The handler keeps both the token and the request from this call.
        return api.verifyDsEnrolment(enrolmentOperationId, "Bearer " + accessToken, userId, request)
            .onErrorResumeNext(t -> this.handleVerifyDsError(accessToken, request, t));
    }

    /**
     * The access token and request are kept on every HTTP failure, so a follow-up verify can be
     * built from the exception.
     */
    private SingleSource handleVerifyDsError(String accessToken, VerifyDsEnrolmentRequest request, Throwable t) throws Throwable {
        if (t instanceof HttpException) {
            HttpException e = (HttpException) t;
            ServiceError error = ResponseParser.parseError(apiFactory, e.response(), ServiceError.class);
            String errorCode;
            if (error != null && error.getError() != null) {
                errorCode = error.getError();

                // This mirrors the agreement mappings of enrol, but sign_required has no case here
                // and user ID codes stay raw.
                switch (errorCode) {
                    case "agreement_blocked":
                        errorCode = "error_mta_agreement_blocked";
                        break;

                    case "agreement_customer_segment":
                        errorCode = "error_mta_agreement_customer_segment";
                        break;

                    case "agreement_ssn_mismatch":
                        errorCode = "error_mta_agreement_ssn_mismatch";
                        break;

                    case "second_channel_not_available":
                        errorCode = "error_mta_second_channel_not_available";
                        break;

                    case "no_agreement":
                        errorCode = "error_mta_no_agreement";
                        break;

                    // This returns early with the second channels the user must pick from. For
                    // every other code the channels are null.
                    case "second_channel_selection_required":
                        // Unlike MtaEnrolmentException, the token comes before the cause in this
                        // constructor.
                        return Single.error(new MtaDsEnrolmentException(
                            "error_mta_second_channel_selection",
                            accessToken,
                            e,
                            error.getSecondChannelUris(),
                            request));

                    // Same mapping as in enrol and enrolWithResult.
                    case "token_upper_limit_reached":
                        errorCode = "error_mta_token_upper_limit_reached";
                        break;
                }
            } else {
                errorCode = e.getMessage();
            }

            // The token and request are still attached here, but no channel list.
            return Single.error(new MtaDsEnrolmentException(errorCode, accessToken, e, null, request));
        } else if (t instanceof NoNetworkException) {
            return Single.error(new ServiceException("error_network"));
        } else {
            return Single.error(t);
        }
    }

    /**
     * No bearer header is sent here; only userId, a fresh UUID and the request go out. The
     * Completable carries no value, so callers learn only success or the mapped error.
     */
    public Completable verifyUserId(String userId, VerifyUserIdRequest request) {
        // A new random UUID is generated on every call, so retries never reuse the value.
        return api.verifyUserId(userId, UUID.randomUUID().toString(), request)
            .onErrorResumeNext(this::handleVerifyUserIdError);
    }

    /**
     * Completable counterpart of the other handlers: the same three-branch order, with errors
     * wrapped by Completable.error.
     */
    private CompletableSource handleVerifyUserIdError(Throwable t) throws Throwable {
        if (t instanceof HttpException) {
            HttpException e = (HttpException) t;
            ServiceError error = ResponseParser.parseError(apiFactory, e.response(), ServiceError.class);
            String errorCode;
            if (error != null && error.getError() != null) {
                errorCode = error.getError();

                // E.g. "verification_blocked" is renamed to
                // "error_mta_user_id_verification_blocked" and still reaches the generic exception
                // below.
                switch (errorCode) {
                    case "verification_blocked":
                        errorCode = "error_mta_user_id_verification_blocked";
                        break;

                    // Only this case reports the server's remaining attempt count.
                    case "verification_failure":
                        // retriesLeft is read from the decoded body and passed on without bounds,
                        // so it can differ from the 0 reported on other failures.
                        return Completable.error(new MtaVerifyUserIdException(
                            "error_mta_user_id_verification_failed",
                            e,
                            error.getRetriesLeft()));
                }
            } else {
                // Without a decoded code, the HTTP message becomes the code and no attempt count
                // is known.
                errorCode = e.getMessage();
            }
            // Every other HTTP failure reports 0 remaining attempts.
            return Completable.error(new MtaVerifyUserIdException(errorCode, e, 0));
        }
        if (t instanceof NoNetworkException) {
            return Completable.error(new ServiceException("error_network"));
        }
        return Completable.error(t);
    }
}
