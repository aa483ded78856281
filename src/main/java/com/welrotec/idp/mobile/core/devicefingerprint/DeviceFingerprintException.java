package com.welrotec.idp.mobile.core.devicefingerprint;

import com.welrotec.idp.mobile.core.IdpException;

/**
 * Device fingerprint service exception
 */
public class DeviceFingerprintException extends IdpException {

    /**
     * Constructor
     *
     * @param message the message explaining the cause of the error
     */
    public DeviceFingerprintException(final String message) {
        // Without a reason, code 3100 is used in category 1002.
        super(1002, 3100, message);
    }

    /**
     * Constructor
     *
     * @param reason the cause of this exception
     * @param cause the cause causing this exception
     * @param message the human readable message
     */
    public DeviceFingerprintException(int reason, Throwable cause, String message) {
        // Category 1002 with a caller-supplied reason as the code.
        super(1002, reason, cause, message);
    }

    /**
     * Constructor
     *
     * @param reason the cause of this exception
     * @param message the human readable message
     */
    public DeviceFingerprintException(int reason, String message) {
        // Same category and reason handling as above, without a cause.
        super(1002, reason, message);
    }
}
