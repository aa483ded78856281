package com.welrotec.idp.mobile.authentication.mode.biofingerprint;

import com.welrotec.idp.mobile.authentication.IdpAuthException;

/**
 * Exception thrown by the bio fingerprint authentication when an error is encountered
 */
@Deprecated
public class BioFingerprintException extends IdpAuthException {

    /**
     * Unused
     */
    @SuppressWarnings("unused")
    private Exception exception = null;

    /**
     * Constructor
     * @param errCode the error code, passed as message parameter
     * @param reason reason for the error code
     * @param message message explaining the error code
     */
    public BioFingerprintException(int errCode, final int reason, final String message) {
        // The error code is not stored; it is only the message's single format parameter, so it
        // appears only if the message has a matching specifier.
        super(reason, message, errCode);
    }

}
