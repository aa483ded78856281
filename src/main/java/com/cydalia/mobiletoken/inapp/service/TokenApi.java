package com.cydalia.mobiletoken.inapp.service;

import java.util.Map;

import o.Completable;
import o.Field;
import o.FieldMap;
import o.FormUrlEncoded;
import o.Post;
import o.TokenResponse;
import o.Call;

/**
 * Hits the same token endpoints as NasaTokenApi but returns Call and Completable instead of
 * ResponseCall.
 */
public interface TokenApi {
    @FormUrlEncoded
    @Post(value = "api/dbf/ca/token-service-v3/oauth/token")
    Call<TokenResponse> getToken(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @Post(value = "api/dbf/ca/token-service-v3/oauth/token/revoke")
    Completable revokeToken(@Field(value = "token") String token);
}
