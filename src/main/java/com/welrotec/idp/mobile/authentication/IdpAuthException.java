package com.welrotec.idp.mobile.authentication;

import com.welrotec.idp.mobile.core.IdpException;

/**
 * Base exception thrown for Authentication errors.
 *
 * Authentication modes derive their own exceptions from it.
 */
public class IdpAuthException extends IdpException {

    /**
     * Constructor
     *
     * @param reason the reason for the exception
     * @param message the human readable message
     * @param messageParameters the message optional parameters
     */
    public IdpAuthException(final int reason, final String message, final Object... messageParameters) {
        // Every authentication error is filed under category 4000; the reason becomes the
        // exception code.
        super(4000, reason, message, messageParameters);
    }

    /**
     * Constructor
     *
     * @param reason the reason for the exception
     * @param cause a Throwable that caused this exception
     * @param message the human readable message
     * @param messageParameters the message optional parameters
     */
    public IdpAuthException(final int reason, final Throwable cause, final String message, final Object... messageParameters) {
        // Same category 4000 as the other constructor; the cause is kept as the chained throwable.
        super(4000, reason, cause, message, messageParameters);
    }

}
