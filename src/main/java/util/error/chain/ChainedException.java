/*
 * Checked exception whose getCause returns its own wrapped field, which is null for the message
 * constructor; wrapping copies the wrapped message.
 */
package util.error.chain;

public class ChainedException extends Exception
{
	private Throwable wrapped;

	public ChainedException (final String message)
	{
		super (message);
	}

	public ChainedException (final Throwable wrapped)
	{
		super (wrapped.getMessage ());

		this.wrapped = wrapped;
	}

	@Override
	public Throwable getCause ()
	{
		return wrapped;
	}
}
