package com.cydalia.mobiletoken.confirm.service;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import kotlin.coroutines.Continuation;
import o.AuthStatusResponse;
import o.CancelRequest;
import o.CancelResponse;
import o.ConfirmRequest;
import o.ConfirmResponse;
import o.MtaAuthenticationRequest;
import o.QrLoginResponse;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import shared.AuthenticationResponse;
import shared.OrderAssignmentRequest;
import shared.OrderBindingRequest;

public interface MtaApi {
    /**
     * Paths are built as PREFIX + MTA_SERVICE + endpoint, e.g.
     * "api/dbf/ca/mta-v1/mta/authentications/{session-id}/order". The service name carries no
     * leading slash while the endpoints start with one, so the two join without doubling.
     */
    String MTA_SERVICE = "mta-v1";
    String PREFIX = "api/dbf/ca/";
    /**
     * The "{session-id}" placeholder in these endpoints is filled from the sessionId parameter
     * annotated with the name "session-id"; renaming either side breaks the substitution.
     */
    String ORDER_ASSIGNMENT_ENDPOINT = "/mta/authentications/{session-id}/order/assignment";
    String ORDER_BINDING_ENDPOINT = "/mta/authentications/{session-id}/order/binding";
    String ORDER_CONFIRMATION_ENDPOINT = "/mta/authentications/{session-id}/order/confirmation";
    String ORDER_DELETE_ENDPOINT = "/mta/authentications/{session-id}/order";
    /**
     * Holder has no members; Companion only exposes a shared instance alongside the constants.
     */
    Holder Companion = Holder.INSTANCE;

    /**
     * Starts an MTA authentication.
     *
     * @param i18N   The language used
     * @param request The authentication request
     * @return Async. The authentication response
     */
    @POST(PREFIX + MTA_SERVICE + "/mta/authentications")
    @Headers("Content-Type: application/json")
    Object startAuthentication(@Header("Accept-Language") String i18N, @Body MtaAuthenticationRequest request, Continuation<? super AuthenticationResponse> cont);

    /**
     * Assigns an order in the given session.
     *
     * @param sessionId      The session ID.
     * @param orderAssignmentRequest The assignment request
     * @return Async. The assignment response.
     */
    @POST(PREFIX + MTA_SERVICE + ORDER_ASSIGNMENT_ENDPOINT)
    Single<QrLoginResponse> assignOrder(@Path(value = "session-id", encoded = true) String sessionId, @Body OrderAssignmentRequest orderAssignmentRequest);

    /**
     * Binds an order in the given session.
     *
     * @param sessionId    The session ID.
     * @param orderBindingRequest The binding request
     */
    @POST(PREFIX + MTA_SERVICE + ORDER_BINDING_ENDPOINT)
    Completable bindOrder(@Path(value = "session-id", encoded = true) String sessionId, @Body OrderBindingRequest orderBindingRequest);

    /**
     * Confirms an order.
     *
     * @param sessionId           The session ID.
     * @param orderConfirmationRequest The confirmation request
     * @return Async. The confirmation response.
     */
    @POST(PREFIX + MTA_SERVICE + ORDER_CONFIRMATION_ENDPOINT)
    Single<ConfirmResponse> confirmOrder(@Path(value = "session-id", encoded = true) String sessionId, @Body ConfirmRequest orderConfirmationRequest);

    /**
     * Verifies an existing signing session.
     *
     * @param sessionId    The session ID.
     * @return                 Async. The verification result.
     */
    @GET(PREFIX + MTA_SERVICE + "/mta/authentications/{session-id}")
    Object verifySigningSession(@Path(value = "session-id", encoded = true) String sessionId, Continuation<? super AuthStatusResponse> cont);

    /**
     * Cancels an order
     *
     * @param sessionId The session ID.
     * @param orderCancellationRequest The cancellation request
     * @return Async. The cancellation response.
     */
    @HTTP(path = PREFIX + MTA_SERVICE + ORDER_DELETE_ENDPOINT, method = "DELETE", hasBody = true)
    Single<CancelResponse> cancelOrder(@Path(value = "session-id", encoded = true) String sessionId, @Body CancelRequest orderCancellationRequest);

    /**
     * Cancels an MTA authentication.
     *
     * @param sessionId The session ID.
     */
    @DELETE(PREFIX + MTA_SERVICE + "/mta/authentications/{session-id}")
    @Headers("Content-Type: application/json")
    Object cancelMtaAuthenticationOrder(@Path(value = "session-id", encoded = true) String sessionId, Continuation<? super AuthStatusResponse> cont);

    /**
     * Private constructor keeps INSTANCE the only Holder.
     */
    final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {

        }
    }
}
