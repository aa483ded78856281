package com.welrotec.idp.mobile.otp.dsformatting;

import com.welrotec.idp.mobile.core.IdpException;

/**
 * Exception thrown when the digit checksum of an OTP value is invalid.
 */
public class InvalidDigitChecksumException extends IdpException {

    /**
     * Constructor
     *
     * @param message the message which will be formatted
     */
    public InvalidDigitChecksumException(final String message) {
        super(3000, 4200, message);
    }
}
