package com.welrotec.idp.mobile.core;

/**
 * An exception thrown for network errors in the SDK
 */
public class IdpNetworkException extends IdpException {

    /**
     * Constructor
     *
     * @param cause the cause causing this exception
     * @param message the human readable message
     */
    public IdpNetworkException(final Throwable cause, final String message) {
        // Network failures use category 1000, the same as storage errors; code 3001 identifies
        // them.
        super(1000, 3001, cause, message);
    }

    /**
     * Constructor
     *
     * @param message the human readable message
     */
    public IdpNetworkException(final String message) {
        // Same category and code without a cause; the message is formatted with no parameters.
        super(1000, 3001, message);
    }
}
