/*
 * Static entry points for wrapping, unwrapping and creating completion listeners, each delegating
 * to SecureSessionHandler while holding the KeyWrapper class lock. Around each delegated call the
 * shared static fields state and mode are recomputed. Their parity decides whether a result is
 * returned or an exception is thrown, so outcomes depend on the order of earlier calls.
 */
package util.auth.crypto;

import java.security.PublicKey;

import util.crypto.AuthMessages;
import util.crypto.SecureSessionHandler;

public final class KeyWrapper
{
	private static int state, mode = 1;

	public static CipherResult wrap (final CompletionListener listener,
		final PublicKey pub,
		final String algorithm,
		final byte [] secret) throws CryptoException
	{
		try
		{
			synchronized (KeyWrapper.class)
			{
				int current = state;
				int low = current & 3;
				int doubled = (current ^ 3 | low) << 1;
				int negated = -((current | 3) & ~low);
				// Equivalent to mode = (state + 3) % 128, written as twice (state | 3) minus
				// (state ^ 3).
				mode = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;

				final CipherResult value = SecureSessionHandler
					.wrap (listener, pub, algorithm, secret);

				int next = state;
				int sum = ((next | 0xe) << 1) - (next ^ 0xe);
				// sum is state + 14 and ~sum + 2 * sum is sum - 1, so check is state + 13; from
				// state 0 it is 13, which is odd, so value is returned.
				int check = ~sum + (sum << 1);
				mode = check % 128;

				// an even guard value ends in a NullPointerException
				Throwable failure;
				try
				{
					if (check % 2 != 0)
					{
						return value;
					}
					try
					{
						((KeyWrapper) null).baseHashCode ();
						throw null;
					}
					catch (Throwable e)
					{
						failure = e;
					}
				}
				catch (Throwable e)
				{
					throw new IllegalMonitorStateException ();
				}
				throw failure;
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow (thrown);
		}
	}

	public static KeyHolder unwrap (final byte [] encrypted,
		final CompletionListener complete) throws CryptoException
	{
		KeyHolder holder;
		synchronized (KeyWrapper.class)
		{
			int current = state;
			int low = current & 0x27;
			// sum equals state + 39; with state 0 it is 39, which is odd, so the plain unwrap
			// branch below runs.
			int sum = ((current ^ 0x27 | low) << 1) - ((current | 0x27) & ~low);
			mode = sum % 128;

			if (sum % 2 == 0)
			{
				holder = SecureSessionHandler.unwrap (encrypted, complete);
				try
				{
					int trap = 76 / 0;
				}
				catch (Throwable e)
				{
					throw e;
				}
			}
			else
			{
				holder = SecureSessionHandler.unwrap (encrypted, complete);
			}
		}
		return holder;
	}

	public static CompletionListener defaultListener () throws CryptoException
	{
		CompletionListener listener;
		synchronized (KeyWrapper.class)
		{
			int current = state;
			mode = (((current | 0x56) << 1) - (current ^ 0x56) - 1) % 128;

			listener = SecureSessionHandler
					.createListener (1);

			int next = state;
			int flipped = next ^ 0x13;
			int doubled = (next & 0x13 | flipped) << 1;
			int negated = -flipped;
			// Sets mode to (state + 19) % 128.
			mode = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
		}
		return listener;
	}


	public static CompletionListener listener (final int type) throws CryptoException
	{
		CompletionListener listener;
		synchronized (KeyWrapper.class)
		{
			// state becomes (mode + 121) % 128, and its parity picks the accepted types. From mode
			// 1, sum is 122, which is even, so type 1 passes. Otherwise check is 122 + 15 = 137,
			// which is odd, so only type 2 passes and any other type throws CryptoException.
			int sum = mode + 121;
			int current = sum % 128;
			state = current;

			if (sum % 2 != 0 ? type != 0 : type != 1)
			{
				int check = (current ^ 0x10) + ((current & 0x10) << 1) - 1;
				mode = check % 128;
				if (check % 2 == 0 ? type != 5 : type != 2)
				{
					throw new CryptoException (AuthMessages.invalidTypeMessage);
				}
			}

			listener = SecureSessionHandler
					.createListener (type);

			int next = state;
			mode = ((next & 0x33) + (next | 0x33)) % 128;
		}
		return listener;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	private int baseHashCode ()
	{
		return super.hashCode ();
	}
}
