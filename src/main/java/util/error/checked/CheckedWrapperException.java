/*
 * Checked exception carrying a message and, optionally, a standard chained cause.
 */
package util.error.checked;

public class CheckedWrapperException extends Exception
{
	public CheckedWrapperException (String message)
	{
		super (message);
	}

	public CheckedWrapperException (String message, Throwable cause)
	{
		super (message, cause);
	}
}
