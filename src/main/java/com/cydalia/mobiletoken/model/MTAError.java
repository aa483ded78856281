/*
 * Carries an application error as an integer code. The code is either given directly together with
 * an underlying throwable, or translated from an error type string sent by the token service plus
 * the flow that was running. The same service type can give different codes per flow; an invalid
 * security code, for example, has separate codes for the online, change-PIN and other flows. A
 * static table, filled once when the class loads, maps codes to string resource IDs, and
 * getCodeMapping looks the current code up there. No message is passed to Exception, so callers
 * rely on getErrorCode and getCodeMapping rather than getMessage.
 */
package com.cydalia.mobiletoken.model;

import android.util.SparseIntArray;

import com.cydalia.mobiletoken.R;

import o.MtaTracker;

/**
 * Internal representation of MobileTokenService errors.
 */
public class MTAError extends Exception {
    
    /**
     * The service constructor leaves this value in place when it receives a null type. It has no
     * table entry, so getCodeMapping returns 0 for it.
     */
    public static final int NO_ERROR                                          = 0;

    // CUSTOM CODES TRANSLATION
    public static final int ERROR_NO_NETWORK                                  = -1;   // 0xFFFFFFFF
    public static final int ERROR_CREATE_PIN_CONSECUTIVE                      = -2;   // 0xFFFFFFFE
    public static final int ERROR_PINRULE_BROKEN                              = -3;   // 0xFFFFFFFD
    public static final int ERROR_TOKEN_STORE_FAILED                          = -4;   // 0xFFFFFFFC
    public static final int ERROR_INVALID_TEMP_PIN                            = -5;   // 0xFFFFFFFB
    public static final int ERROR_TEMP_PIN_LOCKED                             = -6;   // 0xFFFFFFFA
    public static final int ERROR_GEN_ERR_SERVER                              = -7;   // 0xFFFFFFF9
    public static final int ERROR_GEN_ERR_INTERNAL                            = -8;   // 0xFFFFFFF8
    public static final int ERROR_JAILBREAK_DEVICE                            = -9;   // 0xFFFFFFF7
    public static final int ERROR_INVALID_ACTIVATION_CODE                     = -10;  // 0xFFFFFFF6

    public static final int ERROR_SERVER_ERROR_SYSTEM                         = -11;  // 0xFFFFFFF5
    public static final int ERROR_TOKEN_NOT_FUNCTIONAL                        = -12;  // 0xFFFFFFF4
    public static final int ERROR_TOKEN_ADMIN_LOCKED                          = -13;  // 0xFFFFFFF3
    public static final int ERROR_NO_ACTIVE_ORDER                             = -14;  // 0xFFFFFFF2
    public static final int ERROR_MTA_TIMEOUT                                 = -15;  // 0xFFFFFFF1

    public static final int ERROR_ORDER_ALREADY_ALLOCATED                     = -16;  // 0xFFFFFFF0
    public static final int ERROR_TOKEN_ALREADY_ACTIVE                        = -17;  // 0xFFFFFFEF
    public static final int ERROR_TOKEN_DOES_NOT_EXIST                        = -18;  // 0xFFFFFFEE
    public static final int ERROR_ORDER_TIMEOUT                               = -19;  // 0xFFFFFFED
    public static final int ERROR_CHANNEL_COLLISION                           = -20;  // 0xFFFFFFEC

    public static final int ERROR_SERVICE_INFO_MESSAGE                        = -21;  // 0xFFFFFFEB
    public static final int ERROR_SERVICE_INFO_UPDATE_APP                     = -22;  // 0xFFFFFFEA

    public static final int ERROR_CREATE_PIN_EQUAL                            = -23;  // 0xFFFFFFE9

    public static final int ERROR_ONLINE_INVALID_CODE_SECURITY                = -24;  // 0xFFFFFFE8
    public static final int ERROR_ONLINE_TOKEN_TEMPORARY_LOCKED                = -25;  // 0xFFFFFFE7
    public static final int ERROR_ORDER_TIMEOUT_ONLINE                         = -26;  // 0xFFFFFFE6
    public static final int ERROR_TOKEN_NOT_FUNCTIONAL_ONLINE                 = -27;  // 0xFFFFFFE5
    public static final int ERROR_TOKEN_ADMIN_LOCKED_ONLINE                   = -28;  // 0xFFFFFFE4
    public static final int ERROR_CHANNEL_COLLISION_ONLINE                    = -29;  // 0xFFFFFFE3

    public static final int ERROR_CHANNEL_COLLISION_GET_ORDER                 = -30;  // 0xFFFFFFE2

    public static final int ERROR_CHANGEPIN_INVALID_CODE_SECURITY             = -31;  // 0xFFFFFFE1
    public static final int ERROR_CHANGEPIN_TOKEN_TEMPORARY_LOCKED            = -32;  // 0xFFFFFFE0

    public static final int ERROR_GEN_ERR_FINGERPRINT                         = -33;  // 0xFFFFFFDF
    public static final int ERROR_ORDER_CANCELLED                             = -34;  // 0xFFFFFFDE
    public static final int ERROR_CHANNEL_COLLISION_CANCEL_EVENT              = -35;  // 0xFFFFFFDD
    public static final int ERROR_ORDER_CANCELLED_APPLICATION                 = -36;  // 0xFFFFFFDC
    public static final int ERROR_GETORDER_BLOCK_TOKEN                        = -37;  // 0xFFFFFFDB
    public static final int ERROR_GETORDER_LOCKED_SECURITY                    = -38;  // 0xFFFFFFDA

    /**
     * Stands apart from the continuous run -1 to -38 above and has its own resource in the table.
     */
    public static final int ERROR_NO_NETWORK_FINGERPRINT                      = -50;  // 0xFFFFFFCE

    // error types reported by the token service
    private static final String  SERVICE_ERROR_VS_INVALID_CODE_SECURITY             = "VS_INVALID_CODE-SECURITY";
    private static final String  SERVICE_ERROR_ORDER_CANCELLED_SYSTEM               = "ORDER_CANCELLED-SYSTEM";
    private static final String  SERVICE_ERROR_VS_TOKEN_TEMPORARY_LOCKED_SECURITY   = "VS_TOKEN_TEMPORARY_LOCKED-SECURITY";
    private static final String  SERVICE_ERROR_SERVER_ERROR_SYSTEM                  = "SERVER_ERROR-SYSTEM";
    private static final String  SERVICE_ERROR_VS_TOKEN_NOT_FUNCTIONAL_SECURITY     = "VS_TOKEN_NOT_FUNCTIONAL-SECURITY";
    private static final String  SERVICE_ERROR_VS_TOKEN_ADMIN_LOCKED_SECURITY       = "VS_TOKEN_ADMIN_LOCKED-SECURITY";
    private static final String  SERVICE_ERROR_NO_ACTIVE_ORDER_APPLICATION          = "NO_ACTIVE_ORDER-APPLICATION";
    private static final String  SERVICE_ERROR_MTA_TIMEOUT_APPLICATION              = "MTA_TIMEOUT-APPLICATION";
    private static final String  SERVICE_ERROR_ORDER_ALREADY_ALLOCATED_APPLICATION  = "ORDER_ALREADY_ALLOCATED-APPLICATION";
    private static final String  SERVICE_ERROR_TOKEN_ALREADY_ACTIVE_APPLICATION     = "TOKEN_ALREADY_ACTIVE-APPLICATION";
    private static final String  SERVICE_ERROR_TOKEN_DOES_NOT_EXIST_APPLICATION     = "TOKEN_DOES_NOT_EXIST-APPLICATION";
    private static final String  SERVICE_ERROR_ORDER_TIMEOUT_APPLICATION            = "ORDER_TIMEOUT-APPLICATION";
    private static final String  SERVICE_ERROR_CHANNEL_COLLISION_APPLICATION        = "CHANNEL_COLLISION-APPLICATION";
    private static final String  SERVICE_ERROR_INFO_UPDATE_APPLICATION              = "INFO_UPDATE-APPLICATION";
    private static final String  SERVICE_ERROR_INFO_MESSAGE_APPLICATION             = "INFO_MESSAGE-APPLICATION";
    private static final String  SERVICE_ERROR_ORDER_CANCELLED_APPLICATION          = "ORDER_CANCELLED-APPLICATION";

    /**
     * Exception is Serializable, and keeping this constant fixed lets stored instances be read
     * back after the class changes.
     */
    private static final long serialVersionUID = -2567369201405583549L;

    /** Error code mapping. */
    private static final SparseIntArray ERROR_CODE_MAPPING = new SparseIntArray();

    static {
        // Several codes share one resource. -7, -11 and -14 all map to GEN_ERR_SERVER, and -4 and
        // -8 map to GEN_ERR_INTERNAL. -15 and -19 share the polling timeout text, -20 and -30
        // share V09_ERR_COLLISION_CHANNEL, and -12 and -18 share V09_ERR_TOKEN_INVALIDATED. Codes
        // with no put here, such as -3, -13, -21, -22, -25, -32 and -36 to -38, look up as 0.
        ERROR_CODE_MAPPING.put(ERROR_NO_NETWORK, R.string.GEN_ERR_NETWORK);
        ERROR_CODE_MAPPING.put(ERROR_CREATE_PIN_CONSECUTIVE, R.string.V06_CREATE_PIN_ERR_CONSECUTIVE);
        ERROR_CODE_MAPPING.put(ERROR_CREATE_PIN_EQUAL, R.string.V06_CREATE_PIN_ERR_EQUALS);
        ERROR_CODE_MAPPING.put(ERROR_TOKEN_STORE_FAILED, R.string.GEN_ERR_INTERNAL);
        ERROR_CODE_MAPPING.put(ERROR_INVALID_TEMP_PIN, R.string.V05_ERR_INVALID_TMP_PIN);
        ERROR_CODE_MAPPING.put(ERROR_TEMP_PIN_LOCKED, R.string.V05_ERR_TMP_PIN_LOCKED);
        ERROR_CODE_MAPPING.put(ERROR_GEN_ERR_SERVER, R.string.GEN_ERR_SERVER);
        ERROR_CODE_MAPPING.put(ERROR_GEN_ERR_INTERNAL, R.string.GEN_ERR_INTERNAL);
        ERROR_CODE_MAPPING.put(ERROR_JAILBREAK_DEVICE, R.string.V00_JAILBREAK_DESC);
        ERROR_CODE_MAPPING.put(ERROR_INVALID_ACTIVATION_CODE, R.string.V02_ACT_CODE_ERRR_INVALID_CODE);

        ERROR_CODE_MAPPING.put(ERROR_ORDER_TIMEOUT, R.string.V09_ERR_POLLING_TIMEOUT);
        ERROR_CODE_MAPPING.put(ERROR_ONLINE_INVALID_CODE_SECURITY, R.string.V12_ERR_WRONG_PIN);
        ERROR_CODE_MAPPING.put(ERROR_ORDER_TIMEOUT_ONLINE, R.string.V12_ERR_TIMEOUT);
        ERROR_CODE_MAPPING.put(ERROR_TOKEN_NOT_FUNCTIONAL_ONLINE, R.string.V12_ERR_TOKEN_INVALIDATED);
        ERROR_CODE_MAPPING.put(ERROR_TOKEN_ADMIN_LOCKED_ONLINE, R.string.V12_TOKEN_LOCKED);
        ERROR_CODE_MAPPING.put(ERROR_CHANNEL_COLLISION_ONLINE, R.string.V12_ERR_COLLISION_CHANNEL);

        ERROR_CODE_MAPPING.put(ERROR_MTA_TIMEOUT, R.string.V09_ERR_POLLING_TIMEOUT);
        ERROR_CODE_MAPPING.put(ERROR_CHANNEL_COLLISION, R.string.V09_ERR_COLLISION_CHANNEL);
        ERROR_CODE_MAPPING.put(ERROR_CHANNEL_COLLISION_GET_ORDER, R.string.V09_ERR_COLLISION_CHANNEL);
        ERROR_CODE_MAPPING.put(ERROR_CHANNEL_COLLISION_CANCEL_EVENT, R.string.V34_ERR_COLLISION_CHANNEL);
        ERROR_CODE_MAPPING.put(ERROR_ORDER_ALREADY_ALLOCATED, R.string.V09_ERR_COLLISION_MTA);
        ERROR_CODE_MAPPING.put(ERROR_TOKEN_ALREADY_ACTIVE, R.string.V09_ERR_COLLISION_MTA_POLLING);
        ERROR_CODE_MAPPING.put(ERROR_TOKEN_DOES_NOT_EXIST, R.string.V09_ERR_TOKEN_INVALIDATED);
        ERROR_CODE_MAPPING.put(ERROR_CHANGEPIN_INVALID_CODE_SECURITY, R.string.V15_ERR_INVALID_PIN);

        ERROR_CODE_MAPPING.put(ERROR_GEN_ERR_FINGERPRINT, R.string.GEN_ERR_FINGERPRINT);
        ERROR_CODE_MAPPING.put(ERROR_NO_NETWORK_FINGERPRINT, R.string.ANDR_V14_NOTE_OFFLINE_FP);
        ERROR_CODE_MAPPING.put(ERROR_NO_ACTIVE_ORDER, R.string.GEN_ERR_SERVER);
        ERROR_CODE_MAPPING.put(ERROR_SERVER_ERROR_SYSTEM, R.string.GEN_ERR_SERVER);
        ERROR_CODE_MAPPING.put(ERROR_TOKEN_NOT_FUNCTIONAL, R.string.V09_ERR_TOKEN_INVALIDATED);
        ERROR_CODE_MAPPING.put(ERROR_ORDER_CANCELLED, R.string.V12_ERR_ORDER_CANCELLED);
    }

    /**
     * Not final. It stays 0 (NO_ERROR) unless a constructor assigns it, and the service
     * constructor skips the assignment for a null type.
     */
    private int errorCode;

    /**
     * Set only by the first constructor and returned by getCause. The service-type constructor
     * leaves it null.
     */
    private Throwable exception;

    /**
     * Wraps a known failure with an explicit code, which may be one of the constants or any other
     * int. The throwable is kept only in this class's field and is exposed through getCause.
     */
    public MTAError(Throwable exception, int errorCode) {
        this.errorCode = errorCode;
        this.exception = exception;
    }

    /**
     * Translates the service type into a code by exact, case-sensitive string matches tried in
     * order. A null type leaves the code at NO_ERROR, and any other unlisted type becomes
     * ERROR_GEN_ERR_SERVER. Branches that switch on layout throw NullPointerException for a null
     * layout, while branches using equals send null to their else case. For example,
     * VS_TOKEN_TEMPORARY_LOCKED-SECURITY in FLOW_GET_ORDER gives -37, which has no table entry. In
     * a flow not named in that switch it gives -6, which maps to V05_ERR_TMP_PIN_LOCKED.
     */
    public MTAError(String serviceErrorType, MtaTracker.FlowType layout) {
        if (serviceErrorType != null) {
            if (SERVICE_ERROR_VS_INVALID_CODE_SECURITY.equals(serviceErrorType)) {

                // Online and change-PIN have their own codes. Every other flow, including
                // get-order, is treated as an invalid temporary PIN (-5).
                switch (layout) {
                case FLOW_ONLINE:
                    errorCode = ERROR_ONLINE_INVALID_CODE_SECURITY;
                    break;
                case FLOW_CHANGE_PIN:
                    errorCode = ERROR_CHANGEPIN_INVALID_CODE_SECURITY;
                    break;
                default:
                    errorCode = ERROR_INVALID_TEMP_PIN;
                    break;
                }

            } else if (SERVICE_ERROR_ORDER_CANCELLED_SYSTEM.equals(serviceErrorType)) {
                errorCode = ERROR_ORDER_CANCELLED;

            } else if (SERVICE_ERROR_VS_TOKEN_TEMPORARY_LOCKED_SECURITY.equals(serviceErrorType)) {

                // Unlike the invalid-code case above, get-order gets its own blocking code here.
                switch (layout) {
                case FLOW_ONLINE:
                    errorCode = ERROR_ONLINE_TOKEN_TEMPORARY_LOCKED;
                    break;
                case FLOW_CHANGE_PIN:
                    errorCode = ERROR_CHANGEPIN_TOKEN_TEMPORARY_LOCKED;
                    break;
                case FLOW_GET_ORDER:
                    errorCode = ERROR_GETORDER_BLOCK_TOKEN;
                    break;
                default:
                    errorCode = ERROR_TEMP_PIN_LOCKED;
                    break;
                }

            } else if (SERVICE_ERROR_SERVER_ERROR_SYSTEM.equals(serviceErrorType)) {
                errorCode = ERROR_SERVER_ERROR_SYSTEM;

            } else if (SERVICE_ERROR_VS_TOKEN_NOT_FUNCTIONAL_SECURITY.equals(serviceErrorType)) {

                // Only the online flow is split out. Because equals is called on the constant, a
                // null layout takes the else branch here instead of throwing.
                if (MtaTracker.FlowType.FLOW_ONLINE.equals(layout)) {
                    errorCode = ERROR_TOKEN_NOT_FUNCTIONAL_ONLINE;
                } else {
                    errorCode = ERROR_TOKEN_NOT_FUNCTIONAL;
                }

            } else if (SERVICE_ERROR_VS_TOKEN_ADMIN_LOCKED_SECURITY.equals(serviceErrorType)) {

                // Online and get-order each have their own code. Any other flow, or a null layout,
                // gets ERROR_TOKEN_ADMIN_LOCKED.
                if (MtaTracker.FlowType.FLOW_ONLINE.equals(layout)) {
                    errorCode = ERROR_TOKEN_ADMIN_LOCKED_ONLINE;
                } else if (MtaTracker.FlowType.FLOW_GET_ORDER.equals(layout)) {
                    errorCode = ERROR_GETORDER_LOCKED_SECURITY;
                } else {
                    errorCode = ERROR_TOKEN_ADMIN_LOCKED;
                }

            } else if (SERVICE_ERROR_NO_ACTIVE_ORDER_APPLICATION.equals(serviceErrorType)) {
                errorCode = ERROR_NO_ACTIVE_ORDER;

            } else if (SERVICE_ERROR_MTA_TIMEOUT_APPLICATION.equals(serviceErrorType)) {
                errorCode = ERROR_MTA_TIMEOUT;

            } else if (SERVICE_ERROR_ORDER_ALREADY_ALLOCATED_APPLICATION.equals(serviceErrorType)) {
                errorCode = ERROR_ORDER_ALREADY_ALLOCATED;

            } else if (SERVICE_ERROR_TOKEN_ALREADY_ACTIVE_APPLICATION.equals(serviceErrorType)) {
                errorCode = ERROR_TOKEN_ALREADY_ACTIVE;

            } else if (SERVICE_ERROR_TOKEN_DOES_NOT_EXIST_APPLICATION.equals(serviceErrorType)) {
                errorCode = ERROR_TOKEN_DOES_NOT_EXIST;

            } else if (SERVICE_ERROR_ORDER_TIMEOUT_APPLICATION.equals(serviceErrorType)) {

                // Online timeouts (-26) have their own text. Every other flow gets -19, which
                // shares its polling timeout text with ERROR_MTA_TIMEOUT.
                if (MtaTracker.FlowType.FLOW_ONLINE.equals(layout)) {
                    errorCode = ERROR_ORDER_TIMEOUT_ONLINE;
                } else {
                    errorCode = ERROR_ORDER_TIMEOUT;
                }

            } else if (SERVICE_ERROR_CHANNEL_COLLISION_APPLICATION.equals(serviceErrorType)) {

                // Online, get-order and cancel-event each get a separate code. Even so, get-order
                // (-30) and the default (-20) resolve to the same resource.
                switch (layout) {
                case FLOW_ONLINE:
                    errorCode = ERROR_CHANNEL_COLLISION_ONLINE;
                    break;
                case FLOW_GET_ORDER:
                    errorCode = ERROR_CHANNEL_COLLISION_GET_ORDER;
                    break;
                case FLOW_CANCEL_EVENT:
                    errorCode = ERROR_CHANNEL_COLLISION_CANCEL_EVENT;
                    break;
                default:
                    errorCode = ERROR_CHANNEL_COLLISION;
                    break;
                }

            } else if (SERVICE_ERROR_INFO_UPDATE_APPLICATION.equals(serviceErrorType)) {
                // The two informational types also travel as errors. Neither code has a table
                // entry, so getCodeMapping gives 0 for them.
                errorCode = ERROR_SERVICE_INFO_UPDATE_APP;

            } else if (SERVICE_ERROR_INFO_MESSAGE_APPLICATION.equals(serviceErrorType)) {
                errorCode = ERROR_SERVICE_INFO_MESSAGE;

            } else if (SERVICE_ERROR_ORDER_CANCELLED_APPLICATION.equals(serviceErrorType)) {
                errorCode = ERROR_ORDER_CANCELLED_APPLICATION;

            } else {
                // Fallback for any non-null type not matched above. It maps to the generic server
                // error text.
                errorCode = ERROR_GEN_ERR_SERVER;
            }
        }
    }

    /**
     * Returns the throwable passed to the first constructor, or null for errors built from a
     * service type. The cause held by the superclass is never set.
     */
    @Override
    public final Throwable getCause() {
        return exception;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * @return the R.string.* resource mapped to the error code, or 0 if none is mapped
     */
    public int getCodeMapping() {
        // Example: an invalid security code in the online flow gives -24, which returns
        // R.string.V12_ERR_WRONG_PIN here.
        return ERROR_CODE_MAPPING.get(errorCode);
    }
}
