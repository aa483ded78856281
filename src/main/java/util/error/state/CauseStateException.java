/*
 * IllegalStateException whose getCause returns the throwable stored by the constructor, not the
 * standard cause.
 */
package util.error.state;

public class CauseStateException extends IllegalStateException
{
	private Throwable wrapped;

	@Override
	public Throwable getCause ()
	{
		return wrapped;
	}

	public CauseStateException (final String message, final Throwable cause)
	{
		super (message);
		wrapped = cause;
	}
}
