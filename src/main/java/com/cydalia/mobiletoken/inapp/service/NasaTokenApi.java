/*
 * Declares Retrofit calls to the token service that fetch an OAuth token and revoke one, as
 * form-encoded POSTs returning Call objects that do nothing until they are executed or enqueued.
 */
package com.cydalia.mobiletoken.inapp.service;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.Call;
import o.OAuthTokenResponse;

public interface NasaTokenApi {
    public static final String AUTH_REDIRECT_PARAM_CODE = "code";

    public static final String AUTH_REDIRECT_PARAM_STATE = "state";

    public static final String PREFIX = "api/dbf/ca/";

    public static final String REVOKE_ENDPOINT = "/oauth/token/revoke";

    public static final String TOKEN_ENDPOINT = "/oauth/token";

    public static final String TOKEN_SERVICE = "token-service-v3";

    @FormUrlEncoded
    @POST(value = "api/dbf/ca/token-service-v3/oauth/token/revoke")
    Call<Void> revoke(@Field(value = "token") String token);

    /**
     * Each map entry becomes one form field, and Retrofit rejects a null key or value.
     */
    @FormUrlEncoded
    @POST(value = "api/dbf/ca/token-service-v3/oauth/token")
    Call<OAuthTokenResponse> getToken(@FieldMap Map<String, String> map);
}
