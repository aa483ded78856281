/*
 * Declares the Retrofit calls to the MTA management service: starting and verifying token
 * enrolments, registering notifications, verifying a user id, enrolling, and reading or selecting
 * a LUID. Each path is relative, so Retrofit resolves it against the base URL of the client that
 * builds this interface. The path constants spell the same pieces, PREFIX plus
 * MTA_MANAGEMENT_SERVICE plus an endpoint, but the annotations hold literal strings, so editing a
 * constant leaves the requests unchanged. Single calls emit one parsed body, and Completable calls
 * only complete or fail.
 */
package com.cydalia.mobiletoken.inapp.service;

import com.cydalia.mobiletoken.inapp.model.ManagementEnrolRequest;
import com.cydalia.mobiletoken.inapp.model.RegisterNotificationsRequest;
import com.cydalia.mobiletoken.inapp.model.SelectLuidRequest;
import com.cydalia.mobiletoken.inapp.model.StartDsEnrolmentRequest;
import com.cydalia.mobiletoken.inapp.model.VerifyDsEnrolmentRequest;
import com.cydalia.mobiletoken.inapp.model.VerifyUserIdRequest;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import o.ManagementEnrolResult;
import o.LuidResponse;
import o.SelectLuidResult;
import o.StartDsEnrolmentResult;
import o.StartMtaQrCodeEnrolmentRequest;
import o.StartMtaInAppEnrolmentResult;

public interface MtaManagementApi {
    public static final String MTA_ENROLMENTS_ENDPOINT = "/enrolments";

    public static final String MTA_LUID_ENDPOINT = "/enrolments/users/self/luid";

    public static final String MTA_MANAGEMENT_SERVICE = "mta-management-v2";

    public static final String MTA_NOTIFICATION_REGISTRATION_ENDPOINT = "/notifications/registrations";

    public static final String MTA_START_TOKENS_ENDPOINT = "/mta-tokens";

    public static final String MTA_USERID_VERIFICATION_ENDPOINT = "/enrolments/verifications";

    public static final String MTA_VERIFY_TOKENS_ENDPOINT = "/mta-tokens/{enrol-id}";

    public static final String PREFIX = "api/dbf/ca/";

    public static final CompanionHolder Companion = CompanionHolder.INSTANCE;

    /**
     * Shares its path with startDsEnrolment but also sends application and session id headers,
     * with a different body and result type. Retrofit omits a header whose argument is null.
     */
    @Headers(value = "Content-Type: application/json")
    @POST(value = "api/dbf/ca/mta-management-v2/mta-tokens")
    Single<StartMtaInAppEnrolmentResult> startMtaQrCodeEnrolment(
            @Header(value = "X-Cydalia-Application-Id") String applicationId,
            @Header(value = "X-Cydalia-Session-Id") String sessionId,
            @Header(value = "Accept-Language") String acceptLanguage,
            @Body StartMtaQrCodeEnrolmentRequest startMtaQrCodeEnrolmentRequest
    );

    @POST(value = "api/dbf/ca/mta-management-v2/mta-tokens")
    Single<StartDsEnrolmentResult> startDsEnrolment(
            @Header(value = "Accept-Language") String acceptLanguage,
            @Body StartDsEnrolmentRequest startDsEnrolmentRequest
    );

    /**
     * enrolId replaces {enrol-id} in the path, and Retrofit URL-encodes it; this is the
     * per-enrolment resource under the path that startDsEnrolment posts to.
     */
    @POST(value = "api/dbf/ca/mta-management-v2/mta-tokens/{enrol-id}")
    Single<ManagementEnrolResult> verifyDsEnrolment(
            @Path(value = "enrol-id") String enrolId,
            @Header(value = "Authorization") String authorization,
            @Header(value = "Accept-Language") String acceptLanguage,
            @Body VerifyDsEnrolmentRequest verifyDsEnrolmentRequest
    );

    /**
     * Accept-Encoding identity asks the server for an uncompressed response, and the Completable
     * discards any body.
     */
    @Headers(value = "Accept-Encoding: identity")
    @POST(value = "api/dbf/ca/mta-management-v2/notifications/registrations")
    Completable registerNotifications(
            @Header(value = "Accept-Language") String acceptLanguage,
            @Header(value = "X-Cydalia-Application-Id") String applicationId,
            @Header(value = "X-Cydalia-Session-Id") String sessionId,
            @Body RegisterNotificationsRequest registerNotificationsRequest
    );

    /**
     * Also requests an identity encoding and sends the application and session id headers, but
     * carries no Accept-Language.
     */
    @Headers(value = "Accept-Encoding: identity")
    @POST(value = "api/dbf/ca/mta-management-v2/enrolments/verifications")
    Completable verifyUserId(
            @Header(value = "X-Cydalia-Application-Id") String applicationId,
            @Header(value = "X-Cydalia-Session-Id") String sessionId,
            @Body VerifyUserIdRequest verifyUserIdRequest
    );

    /**
     * selectLuid posts to the same path that getLuid reads, and both authenticate with the
     * Authorization header.
     */
    @Headers(value = "Content-Type: application/json")
    @POST(value = "api/dbf/ca/mta-management-v2/enrolments/users/self/luid")
    Single<SelectLuidResult> selectLuid(
            @Header(value = "Authorization") String authorization,
            @Body SelectLuidRequest selectLuidRequest
    );

    /**
     * The caller supplies Content-Type as an argument here, while selectLuid fixes it in an
     * annotation.
     */
    @GET(value = "api/dbf/ca/mta-management-v2/enrolments/users/self/luid")
    Single<LuidResponse> getLuid(
            @Header(value = "Authorization") String authorization,
            @Header(value = "Content-Type") String contentType
    );

    @POST(value = "api/dbf/ca/mta-management-v2/enrolments")
    Single<ManagementEnrolResult> enrol(
            @Header(value = "Authorization") String authorization,
            @Header(value = "Accept-Language") String acceptLanguage,
            @Body ManagementEnrolRequest managementEnrolRequest
    );

    /**
     * Has no members and a private constructor, so INSTANCE, exposed as Companion, is its only
     * instance.
     */
    public static final class CompanionHolder {
        static final CompanionHolder INSTANCE = new CompanionHolder();

        private CompanionHolder() {
        }
    }
}
