/*
 * Runtime exception holding an index fixed at construction; getIndex returns it after updating the
 * static guardValue.
 */
package util.error.idp;

import com.welrotec.idp.mobile.core.IdpRuntimeException;

public class IdpIndexedException extends IdpRuntimeException
{
	private static int guardSeed = 1;

	private static int guardValue;

	private final int index;

	public int getIndex ()
	{
		// obfuscated guard counter; an odd sum triggers a division by zero
		int seed = IdpIndexedException.guardSeed;
		int flipped = seed & ~0xd | ~seed & 0xd;
		int carry = -(-((seed & 0xd) << 1));
		// sum equals guardSeed + 13; with guardSeed 1 it is 14, which is even, so the index is
		// returned.
		int sum = (flipped ^ carry) + ((carry & flipped) << 1);
		guardValue = sum % 128;
		int index = this.index;
		if (sum % 2 != 0)
		{
			int trap = 36 / 0;
		}
		return index;
	}

	public IdpIndexedException (int index, String message)
	{
		super (message);
		this.index = index;
	}
}
