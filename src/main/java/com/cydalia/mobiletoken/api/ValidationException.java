/*
 * A checked exception; the cause-only constructor takes its message from the cause's toString, as
 * Exception does.
 */
package com.cydalia.mobiletoken.api;

/**
 * A response body that is missing or does not pass its checks.
 */
public class ValidationException extends Exception {

    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(Throwable cause) {
        super(cause);
    }
}
