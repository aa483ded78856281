/*
 * IllegalStateException keeping its cause in a private field that getCause returns.
 */
package util.error.state;

public class WrappedStateException extends IllegalStateException
{
	private Throwable wrapped;

	@Override
	public Throwable getCause ()
	{
		return wrapped;
	}

	public WrappedStateException (final String message, final Throwable cause)
	{
		super (message);

		this.wrapped = cause;
	}
}
