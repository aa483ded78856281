/*
 * Retrofit interface describing two POST calls that share one base prefix. One fetches an
 * activation code with an Authorization header and a JSON body, and hands its result back through
 * a Kotlin continuation. The other submits a re-enrolment request and returns an RxJava Single of
 * the response. Each path is PREFIX joined to a service segment and an endpoint, so changing any
 * of these constants moves the URL.
 */
package com.cydalia.mobiletoken.enroll.service;

import o.ActivationRequest;
import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import kotlin.coroutines.Continuation;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import o.ReEnrolmentRequest;
import o.ReEnrolResponse;
import retrofit2.Response;

public interface ReEnrolmentApi {

    String PREFIX = "api/dbf/ca/";
    String ACTIVATION_CODE_ENDPOINT = "/AllocateExampleApplication";
    String RE_ENROLMENT_ENDPOINT = "/reenrolments";
    String ACTIVATION_CODE_SERVICE = "vs-proxy-v1";
    String RE_ENROLMENT_SERVICE = "nasf-mta-reenrolment-service-v1";
    Companion Companion = ReEnrolmentApi.Companion.INSTANCE;

    @Headers({"Content-Type: application/json"})
    @POST(PREFIX + ACTIVATION_CODE_SERVICE + ACTIVATION_CODE_ENDPOINT)
    Object getActivationCode(@Header("Authorization") String authorization, @Body ActivationRequest body,
                             Continuation<? super Response<Object>> continuation);

    @Headers({"Accept-Encoding: identity"})
    @POST(PREFIX + RE_ENROLMENT_SERVICE + RE_ENROLMENT_ENDPOINT)
    Single<ReEnrolResponse> reEnrol(@Header("Accept-Language") String acceptLanguage, @Body ReEnrolmentRequest body);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
