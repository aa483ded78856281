/*
 * Declares Retrofit calls for an identification session resource, each taking a Kotlin
 * Continuation so it can be called as a suspend function. A session is created by POSTing to the
 * collection path. It is then addressed by id on the same item path: GET for status, POST or PATCH
 * for data, DELETE to cancel. Every call except DELETE yields an IdentificationSessionResponse,
 * and the three calls with a JSON body also send an Accept-Language header.
 */
package com.cydalia.mobiletoken.idv.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import o.PatchRequest;
import o.CheckResult;
import common.IdentificationSessionResponse;
import common.StartIdentificationRequest;

public interface IdvApi {
    /**
     * The companion singleton holds no state or methods here; it only exposes a single shared
     * INSTANCE.
     */
    CompanionObject Companion = CompanionObject.INSTANCE;

    public static final class CompanionObject {
        static final CompanionObject INSTANCE = new CompanionObject();

        private CompanionObject() {
        }
    }

    /**
     * With encoded = true Retrofit inserts the session id into the path as given, without
     * percent-encoding, so the caller must pass an id that is already path-safe.
     */
    @DELETE("api/dbf/ca/idv-v1/idv/identifications/{session_id}")
    Object cancelIdentificationSession(@Path(value = "session_id", encoded = true) String sessionId, Continuation<? super Unit> continuation);

    @GET("api/dbf/ca/idv-v1/idv/identifications/{session_id}")
    Object getIdentificationSessionStatus(@Path(value = "session_id", encoded = true) String sessionId, Continuation<? super IdentificationSessionResponse> continuation);

    /**
     * Same URL as sendIdentificationData; the two differ only in HTTP method and body type
     * (PatchRequest here, CheckResult there).
     */
    @PATCH("api/dbf/ca/idv-v1/idv/identifications/{session_id}")
    @Headers("Content-Type: application/json")
    Object patchIdentificationData(@Header("Accept-Language") String acceptLanguage, @Path(value = "session_id", encoded = true) String sessionId, @Body PatchRequest request, Continuation<? super IdentificationSessionResponse> continuation);

    @POST("api/dbf/ca/idv-v1/idv/identifications/{session_id}")
    @Headers("Content-Type: application/json")
    Object sendIdentificationData(@Header("Accept-Language") String acceptLanguage, @Path(value = "session_id", encoded = true) String sessionId, @Body CheckResult request, Continuation<? super IdentificationSessionResponse> continuation);

    /**
     * The only call without a session id in the path.
     */
    @POST("api/dbf/ca/idv-v1/idv/identifications")
    @Headers("Content-Type: application/json")
    Object startIdentificationSession(@Header("Accept-Language") String acceptLanguage, @Body StartIdentificationRequest request, Continuation<? super IdentificationSessionResponse> continuation);
}
