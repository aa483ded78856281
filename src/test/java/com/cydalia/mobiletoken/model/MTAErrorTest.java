/*
 * Each test hands MTAError a server error type and a FlowType, then checks getErrorCode and, in
 * some cases, getCodeMapping, which returns a string resource id. The same type string gives a
 * different code depending on the flow, so most tests send one type through several flows. The
 * code helper covers the cases where only the code matters. Tests that also check the text build
 * the MTAError themselves. The tests share no state and run under Robolectric.
 */
package com.cydalia.mobiletoken.model;

import static org.junit.Assert.assertEquals;

import com.cydalia.mobiletoken.R;

import o.MtaTracker.FlowType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The token service's error types turn into a code for the flow that met them, and the code into
 * the text the screen shows (0: the screen's own text or the server's message).
 */
@RunWith(RobolectricTestRunner.class)
public class MTAErrorTest {
    /**
     * These type constants are reused across tests, so each test can show one type reaching
     * several codes with only the FlowType changed.
     */
    private static final String WRONG_PIN = "VS_INVALID_CODE-SECURITY";
    private static final String TEMP_LOCKED = "VS_TOKEN_TEMPORARY_LOCKED-SECURITY";
    private static final String ADMIN_LOCKED = "VS_TOKEN_ADMIN_LOCKED-SECURITY";
    private static final String COLLISION = "CHANNEL_COLLISION-APPLICATION";

    /**
     * Builds a fresh MTAError on every call and drops it after reading its code, so the text
     * mapping is never checked through this helper.
     */
    private static int code(String type, FlowType flow) {
        return new MTAError(type, flow).getErrorCode();
    }

    @Test
    public void enrolmentWithAWrongTemporaryPinAsksForTheLetterPinAgain() {
        // With FLOW_DEFAULT, the wrong-code type becomes the temporary-PIN error, not the
        // wrong-PIN error that the online flow gives below.
        MTAError error = new MTAError(WRONG_PIN, FlowType.FLOW_DEFAULT);
        assertEquals(MTAError.ERROR_INVALID_TEMP_PIN, error.getErrorCode());
        assertEquals(R.string.V05_ERR_INVALID_TMP_PIN, error.getCodeMapping());
    }

    @Test
    public void approvingAnOrderWithAWrongPinShowsTheOnlineWrongPinText() {
        MTAError error = new MTAError(WRONG_PIN, FlowType.FLOW_ONLINE);
        assertEquals(MTAError.ERROR_ONLINE_INVALID_CODE_SECURITY, error.getErrorCode());
        assertEquals(R.string.V12_ERR_WRONG_PIN, error.getCodeMapping());
    }

    @Test
    public void changingThePinGivesThePinScreenItsWrongAndLockedCodes() {
        MTAError wrongPin = new MTAError(WRONG_PIN, FlowType.FLOW_CHANGE_PIN);
        assertEquals(MTAError.ERROR_CHANGEPIN_INVALID_CODE_SECURITY, wrongPin.getErrorCode());
        assertEquals(R.string.V15_ERR_INVALID_PIN, wrongPin.getCodeMapping());
        // Only the code is checked for the temporary lock in the PIN-change flow; its text
        // resource is not asserted.
        assertEquals(MTAError.ERROR_CHANGEPIN_TOKEN_TEMPORARY_LOCKED, code(TEMP_LOCKED, FlowType.FLOW_CHANGE_PIN));
    }

    @Test
    public void locksDependOnTheFlow() {
        // The temporary-lock type gives a different code in each of the default, online and
        // get-order flows. The admin-lock type gives another set, and FLOW_CANCEL_EVENT gets the
        // plain ERROR_TOKEN_ADMIN_LOCKED.
        assertEquals(MTAError.ERROR_TEMP_PIN_LOCKED, code(TEMP_LOCKED, FlowType.FLOW_DEFAULT));
        assertEquals(MTAError.ERROR_ONLINE_TOKEN_TEMPORARY_LOCKED, code(TEMP_LOCKED, FlowType.FLOW_ONLINE));
        assertEquals(MTAError.ERROR_GETORDER_BLOCK_TOKEN, code(TEMP_LOCKED, FlowType.FLOW_GET_ORDER));
        assertEquals(MTAError.ERROR_TOKEN_ADMIN_LOCKED_ONLINE, code(ADMIN_LOCKED, FlowType.FLOW_ONLINE));
        assertEquals(MTAError.ERROR_GETORDER_LOCKED_SECURITY, code(ADMIN_LOCKED, FlowType.FLOW_GET_ORDER));
        assertEquals(MTAError.ERROR_TOKEN_ADMIN_LOCKED, code(ADMIN_LOCKED, FlowType.FLOW_CANCEL_EVENT));
    }

    @Test
    public void aChannelCollisionIsToldApartByFlowAndText() {
        assertEquals(MTAError.ERROR_CHANNEL_COLLISION, code(COLLISION, FlowType.FLOW_DEFAULT));
        assertEquals(MTAError.ERROR_CHANNEL_COLLISION_ONLINE, code(COLLISION, FlowType.FLOW_ONLINE));
        assertEquals(MTAError.ERROR_CHANNEL_COLLISION_GET_ORDER, code(COLLISION, FlowType.FLOW_GET_ORDER));
        // The cancel-event case is the only collision case whose text resource is also checked.
        MTAError cancel = new MTAError(COLLISION, FlowType.FLOW_CANCEL_EVENT);
        assertEquals(MTAError.ERROR_CHANNEL_COLLISION_CANCEL_EVENT, cancel.getErrorCode());
        assertEquals(R.string.V34_ERR_COLLISION_CHANNEL, cancel.getCodeMapping());
    }

    @Test
    public void timeoutsTellOnlineApart() {
        // The same type goes through two flows: FLOW_ONLINE gets the _ONLINE variant and
        // FLOW_GET_ORDER gets the plain code. The same holds for the not-functional type.
        assertEquals(MTAError.ERROR_ORDER_TIMEOUT_ONLINE, code("ORDER_TIMEOUT-APPLICATION", FlowType.FLOW_ONLINE));
        assertEquals(MTAError.ERROR_ORDER_TIMEOUT, code("ORDER_TIMEOUT-APPLICATION", FlowType.FLOW_GET_ORDER));
        assertEquals(MTAError.ERROR_TOKEN_NOT_FUNCTIONAL_ONLINE,
                code("VS_TOKEN_NOT_FUNCTIONAL-SECURITY", FlowType.FLOW_ONLINE));
        assertEquals(MTAError.ERROR_TOKEN_NOT_FUNCTIONAL,
                code("VS_TOKEN_NOT_FUNCTIONAL-SECURITY", FlowType.FLOW_GET_ORDER));
    }

    @Test
    public void unknownTypesAreServerErrorsAndNoTypeIsNoError() {
        MTAError unknown = new MTAError("SOMETHING_NEW-APPLICATION", FlowType.FLOW_ONLINE);
        assertEquals(MTAError.ERROR_GEN_ERR_SERVER, unknown.getErrorCode());
        assertEquals(R.string.GEN_ERR_SERVER, unknown.getCodeMapping());
        // Both the type and the flow may be null. The result is NO_ERROR with mapping 0.
        MTAError none = new MTAError((String) null, null);
        assertEquals(MTAError.NO_ERROR, none.getErrorCode());
        assertEquals(0, none.getCodeMapping());
    }

    @Test
    public void serverNoticesKeepNoTextOfTheirOwn() {
        // Info types map to service codes with mapping 0, unlike the unknown type above, which
        // maps to the GEN_ERR_SERVER text.
        MTAError notice = new MTAError("INFO_MESSAGE-APPLICATION", FlowType.FLOW_GET_ORDER);
        assertEquals(MTAError.ERROR_SERVICE_INFO_MESSAGE, notice.getErrorCode());
        assertEquals(0, notice.getCodeMapping());
        assertEquals(MTAError.ERROR_SERVICE_INFO_UPDATE_APP, code("INFO_UPDATE-APPLICATION", FlowType.FLOW_GET_ORDER));
    }
}
