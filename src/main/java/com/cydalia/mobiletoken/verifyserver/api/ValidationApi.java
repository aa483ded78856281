package com.cydalia.mobiletoken.verifyserver.api;

import shared.ApiCall;
import app.ApiEndpoint;
import shared.ApiResponseCall;
import shared.CancelOrderRequest;
import shared.ChannelEventsResponse;
import kotlin.coroutines.Continuation;
import shared.DeleteTokenRequest;
import shared.GenericResponse;
import shared.GetChannelEventsRequest;
import shared.OrderRequest;
import shared.OrderResponse;
import com.cydalia.mobiletoken.inapp.model.RegisterNotificationsRequest;
import shared.RequestBody;
import shared.Response;
import shared.ValidationRequest;
import shared.ValidationResult;

/**
 * Token validation and order calls. The ApiCall methods return a call object, while the Object and
 * Continuation methods are suspending-style variants.
 */
public interface ValidationApi {

    @ApiEndpoint("BlockToken")
    ApiCall<GenericResponse> deleteToken(@RequestBody DeleteTokenRequest request);

    @ApiEndpoint("ValidateOTP_v2")
    ApiCall<ValidationResult> validateOtp(@RequestBody ValidationRequest request);

    @ApiEndpoint("GetOrder_v2")
    ApiCall<OrderResponse> getOrder(@RequestBody OrderRequest request);

    /**
     * Same endpoint as getOrder, but delivered through a continuation with the full Response
     * wrapper.
     */
    @ApiEndpoint("GetOrder_v2")
    Object getOrder2(@RequestBody OrderRequest request, Continuation<? super Response<OrderResponse>> continuation);
    @ApiEndpoint("CancelOrder")
    Object cancelOrder(@RequestBody CancelOrderRequest request, Continuation<? super Response<GenericResponse>> continuation);
    @ApiEndpoint("ValidateResponse_v2")
    Object validateResponse(@RequestBody ValidationRequest request, Continuation<? super Response<ValidationResult>> continuation);

    @ApiEndpoint("RegisterNotifications")
    ApiResponseCall<ValidationResult> registerNotifications(@RequestBody RegisterNotificationsRequest request);

    /**
     * Despite its name, this method calls the GetChannelEvents endpoint.
     */
    @ApiEndpoint("GetChannelEvents")
    ApiCall<ChannelEventsResponse> cancelPolling(@RequestBody GetChannelEventsRequest request);
}
