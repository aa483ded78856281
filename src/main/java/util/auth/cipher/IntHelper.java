/*
 * Integer helpers plus decodeChar, which maps an int code to a char by invoking a static
 * int-to-char method found reflectively. The method name comes from decodeString, and the resolved
 * Method is cached in ReflectionCache.methodCache, so the lookup and name building happen only on
 * the first call.
 */
package util.auth.cipher;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;

public class IntHelper
{
	/**
	 * Java integer division truncates toward zero and throws ArithmeticException when b is 0.
	 */
	public static int divide (int a, int b)
	{
		return a / b;
	}

	public static int remainder (int a, int b)
	{
		return a % b;
	}

	public static int wrapIndex (int index, int length)
	{
		// Steps one index back with wraparound: index 0 and length 4 give 3, and index 2 gives 1;
		// an index below 1 - length yields a negative result.
		return (length + index - 1) % length;
	}

	public static int multiplyAdd (int value, int offset, int factor)
	{
		// int overflow wraps silently.
		return value * factor + offset;
	}

	private static final int keyConstant = 89;

	private static final byte [] encodedBytes = {};

	private static void decodeString (byte offset, byte length, short keyOffset, Object [] decodedStrings)
	{
		final byte [] source = encodedBytes;
		// The first byte comes from offset, and each following byte subtracts the next source byte
		// from the previous value, reading from position 4 - keyOffset * 2 onward; when size is 1
		// the source is never read.
		int size = length * 2 + 1;
		int position = 4 - keyOffset * 2;
		int value = offset * 2 + 109;
		final byte [] bytes = new byte [size];
		decode:
		{
			int step;
			int written;
			if (source == null)
			{
				step = size;
				written = 0;
			}
			else
			{
				int index = 0;
				written = index + 1;
				bytes [index] = (byte) value;
				if (written == size)
				{
					break decode;
				}
				step = source [position];
			}
			while (true)
			{
				value += -step;
				position++;
				int index = written;
				written = index + 1;
				bytes [index] = (byte) value;
				if (written == size)
				{
					break;
				}
				step = source [position];
			}
		}
		// This String constructor uses each byte as the low 8 bits of a char whose high byte is 0.
		decodedStrings [0] = new String (bytes, 0);
	}

	public static char decodeChar (int code)
	{
		try
		{
			try
			{
				final Object [] args = {code};
				// resolve the decoder method reflectively and cache it
				Object method = ReflectionCache.methodCache.get (416185107);
				if (method == null)
				{
					long uptimeMillis = SystemClock.uptimeMillis ();
					Class type = (Class) ReflectionCache.loadClass ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18,
						(char) (View.MeasureSpec.getSize (0) + 31984), (ViewConfiguration.getEdgeSlop () >> 16) + 377);
					byte zero = (byte) 0;
					final Object [] decodedStrings = new Object [1];
					decodeString (zero, zero, zero, decodedStrings);
					method = type.getMethod ((String) decodedStrings [0], int.class);
					ReflectionCache.methodCache.put (416185107, method);
				}
				return (Character) ((Method) method).invoke (null, args);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause ();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow (thrown);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
