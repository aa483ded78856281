/*
 * Builds an IdpException with 1010 first, then the caller's code and message.
 */
package util.error.idp;

import com.welrotec.idp.mobile.core.IdpException;

public class IdpCodeException extends IdpException
{
	public IdpCodeException (final int code, final String message)
	{
		super (1010, code, message);
	}
}
