package com.welrotec.idp.mobile.msp.exception;

import com.welrotec.idp.mobile.core.IdpException;

/**
 * The base class of the protected storage exceptions
 * This class must not be instantiated directly as only the derivative classes are relevant.
 */
public class MspException extends IdpException {

    /**
     * Default construction
     */
    protected MspException() {
        // Category and code are both 0 and there is no cause. The null message becomes an empty
        // string.
        super(0, 0, null, null);
    }
}
