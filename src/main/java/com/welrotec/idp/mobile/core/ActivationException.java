package com.welrotec.idp.mobile.core;

/**
 * Exception thrown when there is an error while activating the SDK.
 */
public class ActivationException extends IdpRuntimeException {
    /**
     * Constructor
     *
     * @param message the message explaining the cause of the error
     */
    public ActivationException(final String message) {
        // Formatted with no parameters, so a literal percent sign must be doubled.
        super(message);
    }
}
