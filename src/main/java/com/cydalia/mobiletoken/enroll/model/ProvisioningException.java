package com.cydalia.mobiletoken.enroll.model;

/**
 * This exception is indicating that something failed in provisioning.
 */

public class ProvisioningException extends Exception {
    /**
     * Always wraps a cause; there is no message-only form for provisioning failures.
     */
    public ProvisioningException(String message, Throwable cause) {
        super(message, cause);
    }
}
