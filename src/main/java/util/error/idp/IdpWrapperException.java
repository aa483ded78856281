/*
 * Runtime exception with empty, message-only and message-plus-throwable constructors; the last
 * passes the throwable first to IdpRuntimeException.
 */
package util.error.idp;

import com.welrotec.idp.mobile.core.IdpRuntimeException;

public class IdpWrapperException extends IdpRuntimeException
{
	public IdpWrapperException ()
	{
	}

	public IdpWrapperException (final String message, final Throwable throwable)
	{
		super (throwable, message);
	}

	public IdpWrapperException (final String s)
	{
		super (s);
	}
}
