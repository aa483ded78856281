/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package com.cydalia.mobiletoken.fingerprint.model;

/**
 * Thrown when turning on fingerprint mode for a user fails.
 */
public class FingerprintActivationFailedException extends Exception {

    public FingerprintActivationFailedException(String message) {
        super(message);
    }
}
