/*
 * Checked exception that carries a message and, optionally, the throwable that caused the token
 * failure.
 */
package com.cydalia.mobiletoken.enroll.model;

public class TokenException extends Exception {
    public TokenException(String message) {
        super(message);
    }

    public TokenException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
