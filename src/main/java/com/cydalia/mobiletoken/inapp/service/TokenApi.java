package com.cydalia.mobiletoken.inapp.service;

import java.util.Map;

import io.reactivex.rxjava3.core.Completable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import o.OAuthTokenResponse;
import io.reactivex.rxjava3.core.Single;

/**
 * Hits the same token endpoints as NasaTokenApi but returns Single and Completable instead of
 * ResponseCall.
 */
public interface TokenApi {
    @FormUrlEncoded
    @POST(value = "api/dbf/ca/token-service-v3/oauth/token")
    Single<OAuthTokenResponse> getToken(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(value = "api/dbf/ca/token-service-v3/oauth/token/revoke")
    Completable revokeToken(@Field(value = "token") String token);
}
