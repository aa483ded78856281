/*
 * Retrofit declarations of the verify server's token, OTP, order, notification and channel-event
 * POST endpoints. Each method sends its request object as the body. Besides call objects and
 * suspending variants, notification registration returns an RxJava Single.
 */
package com.cydalia.mobiletoken.verifyserver.api;

import io.reactivex.rxjava3.core.Single;
import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import shared.CancelOrderRequest;
import shared.ChannelEventsResponse;
import shared.ClientRegistrationRequest;
import shared.DeleteTokenRequest;
import shared.GenericResponse;
import shared.GetChannelEventsRequest;
import shared.OrderRequest;
import shared.OrderResponse;
import shared.ValidationRequest;
import shared.ValidationResult;

/**
 * Token validation and order calls. The Call methods return a call object, while the Object and
 * Continuation methods are suspending-style variants.
 */
public interface ValidationApi {

    /**
     * Maps token deletion to the BlockToken endpoint and yields a GenericResponse.
     */
    @POST("BlockToken")
    Call<GenericResponse> deleteToken(@Body DeleteTokenRequest request);

    @POST("ValidateOTP_v2")
    Call<ValidationResult> validateOtp(@Body ValidationRequest request);

    @POST("GetOrder_v2")
    Call<OrderResponse> getOrder(@Body OrderRequest request);

    /**
     * Same GetOrder_v2 endpoint as getOrder, but it yields the full Response, so the caller can
     * check the HTTP status before reading the body.
     */
    @POST("GetOrder_v2")
    Object getOrder2(@Body OrderRequest request, Continuation<? super Response<OrderResponse>> continuation);
    @POST("CancelOrder")
    Object cancelOrder(@Body CancelOrderRequest request, Continuation<? super Response<GenericResponse>> continuation);
    @POST("ValidateResponse_v2")
    Object validateResponse(@Body ValidationRequest request, Continuation<? super Response<ValidationResult>> continuation);

    /**
     * The Single emits one ValidationResult or an error once subscribed, and no request is sent
     * before that.
     */
    @POST("RegisterNotifications")
    Single<ValidationResult> registerNotifications(@Body ClientRegistrationRequest request);

    /**
     * Sends a GetChannelEventsRequest to the GetChannelEvents endpoint and yields a
     * ChannelEventsResponse.
     */
    @POST("GetChannelEvents")
    Call<ChannelEventsResponse> cancelPolling(@Body GetChannelEventsRequest request);
}
