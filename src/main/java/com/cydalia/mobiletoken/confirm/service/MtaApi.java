package com.cydalia.mobiletoken.confirm.service;

import o.AppCompatTextViewAutoSizeHelperApi23Impl;
import o.applyResolutionSelectionOrderRelatedWorkarounds;
import o.getMaxOutputSizeByFormat;
import o.getMaxSupportedFpsFromAttachedSurfaces;
import o.getRangeLength;
import o.getRecordSizeByHasProfile;
import o.getSurfaceConfigListAndFpsCeiling;
import o.getTargetFpsRange;
import o.refreshPreviewSize;
import o.setSupportAllCaps;
import shared.AuthenticationRequest;
import shared.AuthenticationResponse;
import shared.OrderAssignmentRequest;
import shared.OrderAssignmentResponse;
import shared.OrderBindingRequest;
import shared.OrderCancellationRequest;
import shared.OrderCancellationResponse;
import shared.OrderConfirmationRequest;
import shared.OrderConfirmationResponse;
import shared.SigningSessionResult;

public interface MtaApi {
    /**
     * Paths are built as PREFIX + MTA_SERVICE + endpoint, e.g.
     * "api/dbf/ca/mta-v1/mta/authentications/{session-id}/order". The service name carries no
     * leading slash while the endpoints start with one, so the two join without doubling.
     */
    String MTA_SERVICE = "mta-v1";
    String PREFIX = "api/dbf/ca/";
    /**
     * The "{session-id}" placeholder in these endpoints is filled from the sessionId parameter
     * annotated with the name "session-id"; renaming either side breaks the substitution.
     */
    String ORDER_ASSIGNMENT_ENDPOINT = "/mta/authentications/{session-id}/order/assignment";
    String ORDER_BINDING_ENDPOINT = "/mta/authentications/{session-id}/order/binding";
    String ORDER_CONFIRMATION_ENDPOINT = "/mta/authentications/{session-id}/order/confirmation";
    String ORDER_DELETE_ENDPOINT = "/mta/authentications/{session-id}/order";
    /**
     * Holder has no members; Companion only exposes a shared instance alongside the constants.
     */
    Holder Companion = Holder.INSTANCE;

    /**
     * Starts an MTA authentication.
     *
     * @param i18N   The language used
     * @param request The authentication request
     * @return Async. The authentication response
     */
    @refreshPreviewSize(ICustomTabsCallback = PREFIX + MTA_SERVICE + "/mta/authentications")
    @getSurfaceConfigListAndFpsCeiling(ICustomTabsCallback = "Content-Type: application/json")
    Object startAuthentication(@getTargetFpsRange(ICustomTabsCallback = "Accept-Language") String i18N, @getMaxSupportedFpsFromAttachedSurfaces AuthenticationRequest request, AppCompatTextViewAutoSizeHelperApi23Impl<? super AuthenticationResponse> cont);

    /**
     * Assigns an order in the given session.
     *
     * @param sessionId      The session ID.
     * @param orderAssignmentRequest The assignment request
     * @return Async. The assignment response.
     */
    @refreshPreviewSize(ICustomTabsCallback = PREFIX + MTA_SERVICE + ORDER_ASSIGNMENT_ENDPOINT)
    setSupportAllCaps<OrderAssignmentResponse> assignOrder(@applyResolutionSelectionOrderRelatedWorkarounds(extraCallback = true, onActivityResized = "session-id") String sessionId, @getMaxSupportedFpsFromAttachedSurfaces OrderAssignmentRequest orderAssignmentRequest);

    /**
     * Binds an order in the given session.
     *
     * @param sessionId    The session ID.
     * @param orderBindingRequest The binding request
     */
    @refreshPreviewSize(ICustomTabsCallback = PREFIX + MTA_SERVICE + ORDER_BINDING_ENDPOINT)
    setSupportAllCaps<Void> bindOrder(@applyResolutionSelectionOrderRelatedWorkarounds(extraCallback = true, onActivityResized = "session-id") String sessionId, @getMaxSupportedFpsFromAttachedSurfaces OrderBindingRequest orderBindingRequest);

    /**
     * Confirms an order.
     *
     * @param sessionId           The session ID.
     * @param orderConfirmationRequest The confirmation request
     * @return Async. The confirmation response.
     */
    @refreshPreviewSize(ICustomTabsCallback = PREFIX + MTA_SERVICE + ORDER_CONFIRMATION_ENDPOINT)
    setSupportAllCaps<OrderConfirmationResponse> confirmOrder(@applyResolutionSelectionOrderRelatedWorkarounds(extraCallback = true, onActivityResized = "session-id") String sessionId, @getMaxSupportedFpsFromAttachedSurfaces OrderConfirmationRequest orderConfirmationRequest);

    /**
     * Verifies an existing signing session.
     *
     * @param sessionId    The session ID.
     * @return                 Async. The verification result.
     */
    @getRecordSizeByHasProfile(onActivityLayout = PREFIX + MTA_SERVICE + "/mta/authentications/{session-id}")
    Object verifySigningSession(@applyResolutionSelectionOrderRelatedWorkarounds(extraCallback = true, onActivityResized = "session-id") String sessionId, AppCompatTextViewAutoSizeHelperApi23Impl<? super SigningSessionResult> cont);

    /**
     * Cancels an order
     *
     * @param sessionId The session ID.
     * @param orderCancellationRequest The cancellation request
     * @return Async. The cancellation response.
     */
    @getRangeLength(ICustomTabsCallback = PREFIX + MTA_SERVICE + ORDER_DELETE_ENDPOINT, extraCallbackWithResult = "DELETE", onActivityLayout = true)
    setSupportAllCaps<OrderCancellationResponse> cancelOrder(@applyResolutionSelectionOrderRelatedWorkarounds(extraCallback = true, onActivityResized = "session-id") String sessionId, @getMaxSupportedFpsFromAttachedSurfaces OrderCancellationRequest orderCancellationRequest);

    /**
     * Cancels an MTA authentication.
     *
     * @param sessionId The session ID.
     */
    @getMaxOutputSizeByFormat(extraCallbackWithResult = PREFIX + MTA_SERVICE + "/mta/authentications/{session-id}")
    @getSurfaceConfigListAndFpsCeiling(ICustomTabsCallback = "Content-Type: application/json")
    Object cancelMtaAuthenticationOrder(@applyResolutionSelectionOrderRelatedWorkarounds(extraCallback = true, onActivityResized = "session-id") String sessionId, AppCompatTextViewAutoSizeHelperApi23Impl<? super SigningSessionResult> cont);

    /**
     * Private constructor keeps INSTANCE the only Holder.
     */
    final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {

        }
    }
}
