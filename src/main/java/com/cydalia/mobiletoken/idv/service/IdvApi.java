package com.cydalia.mobiletoken.idv.service;

import common.IdentificationDataPatchRequest;
import common.IdentificationDataRequest;
import common.IdentificationSessionResponse;
import common.StartIdentificationRequest;
import o.AppCompatTextViewAutoSizeHelperApi23Impl;
import o.applyResolutionSelectionOrderRelatedWorkarounds;
import o.getMaxOutputSizeByFormat;
import o.getMaxSupportedFpsFromAttachedSurfaces;
import o.getRecordSizeByHasProfile;
import o.getSurfaceConfigListAndFpsCeiling;
import o.getTargetFpsRange;
import o.isUltraHdrSupported;
import o.isVisibleToUser;
import o.refreshPreviewSize;

/**
 * Each method takes a trailing continuation and returns Object, the shape a suspending call takes
 * when seen from Java; the result arrives through the continuation.
 */
public interface IdvApi {
    CompanionObject Companion = CompanionObject.INSTANCE;

    public static final class CompanionObject {
        static final CompanionObject INSTANCE = new CompanionObject();

        private CompanionObject() {
        }
    }

    /**
     * Cancels by session; the path holds the session id, which is substituted from the sessionId
     * argument.
     */
    @getMaxOutputSizeByFormat(extraCallbackWithResult = "api/dbf/ca/idv-v1/idv/identifications/{session_id}")
    Object cancelIdentificationSession(@applyResolutionSelectionOrderRelatedWorkarounds(extraCallback = true, onActivityResized = "session_id") String sessionId, AppCompatTextViewAutoSizeHelperApi23Impl<? super isVisibleToUser> continuation);

    /**
     * Reads the current state of a session; this and the cancel call take no request body and no
     * Accept-Language header.
     */
    @getRecordSizeByHasProfile(onActivityLayout = "api/dbf/ca/idv-v1/idv/identifications/{session_id}")
    Object getIdentificationSessionStatus(@applyResolutionSelectionOrderRelatedWorkarounds(extraCallback = true, onActivityResized = "session_id") String sessionId, AppCompatTextViewAutoSizeHelperApi23Impl<? super IdentificationSessionResponse> continuation);

    /**
     * The patch and send calls share one path and body shape, but differ in the request type sent
     * and in the HTTP verb annotation.
     */
    @isUltraHdrSupported(ICustomTabsCallback = "api/dbf/ca/idv-v1/idv/identifications/{session_id}")
    @getSurfaceConfigListAndFpsCeiling(ICustomTabsCallback = "Content-Type: application/json")
    Object patchIdentificationData(@getTargetFpsRange(ICustomTabsCallback = "Accept-Language") String acceptLanguage, @applyResolutionSelectionOrderRelatedWorkarounds(extraCallback = true, onActivityResized = "session_id") String sessionId, @getMaxSupportedFpsFromAttachedSurfaces IdentificationDataPatchRequest request, AppCompatTextViewAutoSizeHelperApi23Impl<? super IdentificationSessionResponse> continuation);

    @refreshPreviewSize(ICustomTabsCallback = "api/dbf/ca/idv-v1/idv/identifications/{session_id}")
    @getSurfaceConfigListAndFpsCeiling(ICustomTabsCallback = "Content-Type: application/json")
    Object sendIdentificationData(@getTargetFpsRange(ICustomTabsCallback = "Accept-Language") String acceptLanguage, @applyResolutionSelectionOrderRelatedWorkarounds(extraCallback = true, onActivityResized = "session_id") String sessionId, @getMaxSupportedFpsFromAttachedSurfaces IdentificationDataRequest request, AppCompatTextViewAutoSizeHelperApi23Impl<? super IdentificationSessionResponse> continuation);

    /**
     * Starting a session posts to the collection path without a session id; the returned response
     * carries what later calls need.
     */
    @refreshPreviewSize(ICustomTabsCallback = "api/dbf/ca/idv-v1/idv/identifications")
    @getSurfaceConfigListAndFpsCeiling(ICustomTabsCallback = "Content-Type: application/json")
    Object startIdentificationSession(@getTargetFpsRange(ICustomTabsCallback = "Accept-Language") String acceptLanguage, @getMaxSupportedFpsFromAttachedSurfaces StartIdentificationRequest request, AppCompatTextViewAutoSizeHelperApi23Impl<? super IdentificationSessionResponse> continuation);
}
