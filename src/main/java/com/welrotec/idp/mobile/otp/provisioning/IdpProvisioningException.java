package com.welrotec.idp.mobile.otp.provisioning;

import com.welrotec.idp.mobile.core.IdpException;

/**
 * An exception thrown when the provisioning of an OTP token fails
 */
public class IdpProvisioningException extends IdpException {

    /**
     * Constructor
     *
     * @param message the human readable message
     */
    public IdpProvisioningException(final String message) {
        // OTP errors use category 3000, as the other OTP exceptions do.
        super(3000, 4000, message);
    }
}
