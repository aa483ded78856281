package com.welrotec.idp.mobile.authentication.mode.biometric;

import com.welrotec.idp.mobile.core.IdpRuntimeException;

/**
 * An unchecked exception type for the biometric authentication.
 *
 */
public class BiometricRuntimeException extends IdpRuntimeException {

	/**
	 * Constructor
	 *
	 * @param errCode
	 *            the code of the error (not stored)
	 * @param message
	 *            the human readable message
	 */
	public BiometricRuntimeException(int errCode, final String message) {
		// The error code is dropped. The message is still formatted with no parameters, so a
		// literal percent sign must be doubled.
		super(message);
	}

}
