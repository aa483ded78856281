package com.welrotec.idp.mobile.otp.dsformatting;

import com.welrotec.idp.mobile.core.IdpRuntimeException;

/**
 * This unchecked exception is thrown when something goes wrong in the processing
 * of the data.
 */
public class DsDataFormatException extends IdpRuntimeException {

    /**
     * Constructor
     */
    public DsDataFormatException() {
    }

    /**
     * Constructor
     *
     * @param message the message which will be formatted
     * @param messageParams the message parameters
     */
    public DsDataFormatException(final String message, final Object... messageParams) {
        // Formatting happens in IdpRuntimeException, so a null message fails there with
        // NullPointerException.
        super(message, messageParams);
    }
}
