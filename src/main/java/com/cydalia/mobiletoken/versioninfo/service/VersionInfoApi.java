/*
 * Retrofit declaration of one GET that fetches the Android app's version information as an RxJava
 * Single. Country and segment go as query parameters and the language as the Accept-Language
 * header.
 */
package com.cydalia.mobiletoken.versioninfo.service;

import common.VersionInfo;
import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface VersionInfoApi {

    String PREFIX = "api/dbf/ca/";

    String CONTENTS_SERVICE = "contents-v1";

    String MTA_ANDROID_CONTENT_ENDPOINT = "/contents/mta-android-version";

    CompanionObject Companion = CompanionObject.INSTANCE;

    /**
     * The constants join at compile time into the path
     * api/dbf/ca/contents-v1/contents/mta-android-version.
     */
    @GET(PREFIX + CONTENTS_SERVICE + MTA_ANDROID_CONTENT_ENDPOINT)
    Single<VersionInfo> getVersionInfo(@Query("country") String country,
                                                @Query("segment") String segment,
                                                @Header("Accept-Language") String language);

    final class CompanionObject {
        static final CompanionObject INSTANCE = new CompanionObject();

        private CompanionObject() {
        }
    }
}
