/*
 * Checked exception thrown by KeyWrapper, for example when listener rejects a type; it offers
 * optional message and cause.
 */
package util.auth.crypto;

public class CryptoException extends Exception
{
	public CryptoException ()
	{
	}

	public CryptoException (final String message, final Throwable cause)
	{
		super (message, cause);
	}

	public CryptoException (final String message)
	{
		super (message);
	}
}
