/*
 * Declares one Retrofit GET request that reports a consent acceptance, carrying page, visitor, id,
 * version and policy values as query parameters under /b/ss/.
 */
package com.cydalia.mobiletoken.analytics.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AnalyticsApi {

    /**
     * encoded = true lets slashes in path pass unescaped, and the Continuation parameter makes
     * this a Kotlin suspend call.
     */
    @GET("/b/ss/{path}")
    @Headers("Content-Type: application/json")
    Object trackConsentAcceptance(
        @Path(value = "path", encoded = true) String path,
        @Query("pageName") String pageName,
        @Query("vid") String vid,
        @Query("v164") String netId,
        @Query("c21") String version,
        @Query("v67") String policyName,
        @Query("v173") String policyVersion,
        Continuation<? super Unit> continuation
    );

}
