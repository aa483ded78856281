package com.welrotec.idp.mobile.core;

/**
 * An exception thrown for key store errors in the SDK
 *
 */
public class TokenHardwareKeyStoreException extends IdpException {

    /**
     * Constructor
     *
     * @param reason the cause of this exception
     * @param cause the cause causing this exception
     * @param message the human readable message
     */
    public TokenHardwareKeyStoreException(int reason, Throwable cause, String message) {
        // Key store errors use category 1011, and the reason becomes the code.
        super(1011, reason, cause, message);
    }

    /**
     * Constructor
     *
     * @param reason the cause of this exception
     * @param message the human readable message
     */
    public TokenHardwareKeyStoreException(int reason, String message) {
        // Same category without a cause; the message is formatted with no parameters.
        super(1011, reason, message);
    }
}
