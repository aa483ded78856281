package com.welrotec.idp.mobile.core;

/**
 * Exception thrown for security detection.
 */
public final class IdpSecurityDetectorException extends IdpException {

    /**
     * Constructor
     *
     * @param code  The error code causing this exception
     * @param message the human readable message
     * @param cause the caused of this exception
     */
    public IdpSecurityDetectorException(final int code, final String message, final Throwable cause) {
        // Defaults the category to 1000. Unlike IdpException, this class takes the cause last.
        this(1000, code, message, cause);
    }

    /**
     * Constructor
     *
     * @param category the category which describes the error type
     * @param code the error code causing this exception
     * @param message the human readable message
     * @param cause the caused of this exception
     */
    public IdpSecurityDetectorException(final int category, final int code,
                                        final String message, final Throwable cause) {
        // Reorders the arguments so the cause precedes the message. There are no message
        // parameters, so a literal percent sign must be doubled.
        super(category, code, cause, message);
    }
}
