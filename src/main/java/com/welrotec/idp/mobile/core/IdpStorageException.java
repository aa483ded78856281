package com.welrotec.idp.mobile.core;

/**
 * An exception thrown for storage errors in the SDK
 */
public class IdpStorageException extends IdpException {

	/**
	 * Constructor
	 *
	 * @param cause
	 *            the cause causing this exception
	 * @param message
	 *            the human readable message
	 */
	public IdpStorageException(final Throwable cause, final String message) {
		// Category 1000 with the default storage code 3000.
		super(1000, 3000, cause, message);
	}

	/**
	 * Constructor
	 *
	 * @param message
	 *            the human readable message
	 */
	public IdpStorageException(final String message) {
		// Same category and code as above, without a cause.
		super(1000, 3000, message);
	}

	/**
	 * Constructor
	 *
	 * @param code
	 *            the code of the error
	 * @param message
	 *            the human readable message
	 */
	public IdpStorageException(int code, String message) {
		// Caller-chosen code that stays in category 1000.
		super(1000, code, message);
	}

	/**
	 * Constructor
	 *
	 * @param category
	 *            the category of the error
	 * @param code
	 *            the code of the error
	 * @param cause
	 *            the cause causing this exception
	 * @param message
	 *            the human readable message
	 */
	public IdpStorageException(int category, int code, Throwable cause, String message) {
		// Both category and code come from the caller; no defaults apply here.
		super(category, code, cause, message);
	}
}
