package com.cydalia.mobiletoken.versioninfo.service;

import shared.ApiGetEndpoint;
import shared.ApiResponseCall;
import shared.Header;
import shared.QueryParam;
import shared.VersionInfo;

public interface VersionInfoApi {

    String PREFIX = "api/dbf/ca/";

    String CONTENTS_SERVICE = "contents-v1";

    String MTA_ANDROID_CONTENT_ENDPOINT = "/contents/mta-android-version";

    CompanionObject Companion = CompanionObject.INSTANCE;

    @ApiGetEndpoint(PREFIX + CONTENTS_SERVICE + MTA_ANDROID_CONTENT_ENDPOINT)
    ApiResponseCall<VersionInfo> getVersionInfo(@QueryParam("country") String country,
                                                @QueryParam("segment") String segment,
                                                @Header("Accept-Language") String language);

    final class CompanionObject {
        static final CompanionObject INSTANCE = new CompanionObject();

        private CompanionObject() {
        }
    }
}
