/*
 * A checked exception. Both constructors make the code the message, and the second also chains the
 * failure that caused it.
 */
package com.cydalia.mobiletoken.api;

/**
 * A failed call to the bank's services; the message is the error code ("error_network",
 * "error_bad_response" or the code that the server's error body gives).
 */
public class ServiceException extends Exception {

    public ServiceException(String errorCode) {
        super(errorCode);
    }

    public ServiceException(String errorCode, Throwable cause) {
        super(errorCode, cause);
    }
}
