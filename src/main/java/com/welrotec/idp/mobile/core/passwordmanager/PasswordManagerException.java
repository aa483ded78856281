package com.welrotec.idp.mobile.core.passwordmanager;

import com.welrotec.idp.mobile.core.IdpException;

/**
 * An exception thrown for errors in the SDK related to password handling
 *
 */
public class PasswordManagerException extends IdpException {

    /**
     * Constructor
     * 
     * @param reason
     *            the cause of this exception
     * @param message
     *            the human readable message
     */
    public PasswordManagerException(int reason, String message) {
        // Category 1001; the reason becomes the code.
        super(1001, reason, message);
    }

    /**
     * Constructor
     * 
     * @param reason
     *            the cause of this exception
     * @param message
     *            the human readable message
     * @param cause
     *            the cause causing this exception
     */
    public PasswordManagerException(int reason, String message, Throwable cause) {
        // The cause is passed before the message, reversing this constructor's own parameter
        // order.
        super(1001, reason, cause, message);
    }

}
