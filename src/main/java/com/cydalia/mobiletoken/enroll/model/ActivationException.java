package com.cydalia.mobiletoken.enroll.model;

/**
 * This exception is used to signal some problem during activation.
 */


public class ActivationException extends Exception {
    public ActivationException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause so the activation error can be traced to its
     * origin.
     */
    public ActivationException(String message, Exception cause) {
        super(message, cause);
    }
}
