/*
 * Declares Retrofit calls that authorise a user account, either the primary account or one chosen
 * by agreement id, by posting a JSON AuthorizationRequest. A Continuation as the last parameter
 * with an Object return is how a Kotlin suspend function appears to Java, and the continuation
 * receives an AuthorizationRequest as the result.
 */
package com.cydalia.mobiletoken.inapp.service;

import o.AuthorizationRequest;
import retrofit2.http.Body;
import kotlin.coroutines.Continuation;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserAccountsApi {
    public static final AccountCompanion Companion = AccountCompanion.INSTANCE;

    public static final int MULTIPLE_AGREEMENTS_ERROR_CODE = 409;

    public static final String PRIMARY_AGREEMENT_ID = "primary";

    @Headers(value = "Content-Type: application/json")
    @POST(value = "api/dbf/ca/user-accounts-service-v1/user-accounts/primary/authorization")
    Object userAccountPrimaryAuthorization(@Body AuthorizationRequest authorizationRequest, Continuation<? super AuthorizationRequest> continuation);

    /**
     * agreementId fills the {agreementId} segment, while the primary variant hardcodes the segment
     * that PRIMARY_AGREEMENT_ID holds.
     */
    @Headers(value = "Content-Type: application/json")
    @POST(value = "api/dbf/ca/user-accounts-service-v1/user-accounts/{agreementId}/authorization")
    Object userAccountAgreementAuthorization(@Path(value = "agreementId") String agreementId, @Body AuthorizationRequest authorizationRequest, Continuation<? super AuthorizationRequest> continuation);

    public static final class AccountCompanion {
        static final AccountCompanion INSTANCE = new AccountCompanion();

        private AccountCompanion() {
        }
    }
}
