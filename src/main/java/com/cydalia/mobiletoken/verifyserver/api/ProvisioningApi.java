/*
 * Declares one activation call to the CydaliaActivate endpoint, sending an ActivateRequest and
 * yielding an ActivateResponse.
 */
package com.cydalia.mobiletoken.verifyserver.api;

import shared.ActivateRequest;
import shared.ApiCall;
import app.ApiEndpoint;
import shared.ActivateResponse;
import shared.RequestBody;

public interface ProvisioningApi {

    @ApiEndpoint("CydaliaActivate")
    ApiCall<ActivateResponse> activate(@RequestBody ActivateRequest request);
}
