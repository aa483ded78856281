package com.cydalia.mobiletoken.enroll.model;

/**
 * Thrown when the pin code is invalid.
 */

public class UserPinValidationException extends Exception {
    /**
     * Carries only a message describing why the entered pin was rejected.
     */
    public UserPinValidationException(String message) {
        super(message);
    }
}
