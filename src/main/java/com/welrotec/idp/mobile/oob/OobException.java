package com.welrotec.idp.mobile.oob;

import com.welrotec.idp.mobile.core.IdpException;

/**
 * Defines the base class used in the exceptions of the OOB service and its APIs.
 * This class must not be instantiated directly as only the derivative classes are relevant.
 */
public class OobException extends IdpException {

    /**
     * Default constructor
     */
    protected OobException() {
        // Category and code are both 0 and there is no cause. The null message becomes an empty
        // string.
        super(0, 0, null, null);
    }
}
