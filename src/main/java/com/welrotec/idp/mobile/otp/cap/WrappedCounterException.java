package com.welrotec.idp.mobile.otp.cap;

import com.welrotec.idp.mobile.core.IdpException;

/**
 * Exception thrown when the counter inside an OTP would wrap due to the OTP
 * calculation.
 */
public class WrappedCounterException extends IdpException {

    /**
     * Constructor
     *
     * @param message the message which will be formatted
     */
    public WrappedCounterException(final String message) {
        // Category 3000 and code 4100. The message is formatted with no parameters.
        super(3000, 4100, message);
    }
}
