package com.welrotec.idp.mobile.core;

import java.util.Locale;

/**
 * Base exception in the SDK, used for all unchecked exceptions.
 *
 * Other custom unchecked exceptions can be created by extending it.
 *
 */
public class IdpRuntimeException extends RuntimeException {

    /**
     * Constructor
     */
    public IdpRuntimeException() {
    }

    /**
     * Constructor
     *
     * @param message the message which will be formatted
     * @param messageParams the message parameters
     */
    public IdpRuntimeException(final String message, final Object... messageParams) {
        // Delegates with a null cause.
        this(null, message, messageParams);
    }

    /**
     * Constructor
     *
     * @param cause the cause of this exception
     * @param message the human readable message
     * @param messageParams the message parameters
     */
    public IdpRuntimeException(final Throwable cause,
                               final String message, final Object... messageParams) {
        // Unlike IdpException, a null message is not mapped to an empty string, and String.format
        // throws NullPointerException for it. The no-argument constructor avoids formatting
        // entirely.
        super(String.format(Locale.US, message, messageParams), cause);
    }
}
