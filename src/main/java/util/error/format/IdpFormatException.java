/*
 * Runtime exception passing a message and variable arguments to IdpRuntimeException.
 */
package util.error.format;

import com.welrotec.idp.mobile.core.IdpRuntimeException;

public class IdpFormatException extends IdpRuntimeException
{
	public IdpFormatException (String message, Object... args)
	{
		super (message, args);
	}
}
