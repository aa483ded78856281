/*
 * Runtime exception that stores the given code in errorCode; the separate code field is
 * initialized to 1002.
 */
package util.error.coded;

import com.welrotec.idp.mobile.core.IdpRuntimeException;

public class IdpCodedException extends IdpRuntimeException
{
	private int errorCode;

	public IdpCodedException (int code, String message, Throwable cause)
	{
		super (message, cause);
		errorCode = code;
	}

	private int code = 1002;
}
