/*
 * Runs a Feistel network on two 32-bit halves. Each round xors left with a key word, passes the
 * result through byte-indexed S-box lookups, and swaps the halves; the last two key words whiten
 * the output. Decryption reverses key in place and restores it before returning.
 */
package util.auth.cipher;

public class FeistelCipher
{
	public static void feistel (int left, int right, boolean encrypt, int rounds, int [] key, int [] [] substitutions, int [] result)
	{
		int x, y;

		if (! encrypt)
			reverse (key);

		for ( int index = 0; index < rounds; index += 1)
		{

			x = left ^ key [index];
			y = roundFunction (x, substitutions );
			left = right ^ y;
			right = x;

		}

		int keyLeft = key [key.length-2];
		int keyRight = key [key.length-1];

		if (! encrypt)
			reverse (key);

		result [0] = right ^ keyRight;
		result [1] = left ^ keyLeft;
	}

	private static void reverse (int [] a)
	{
		for (int i = 0; i < a.length / 2; i++)
		{
			int temp = a [i];
			a [i] = a [a.length - i - 1];
			a [a.length - i - 1] = temp;
		}
	}

	private static int roundFunction (int value, int [] [] substitutions )
	{
		// Addition binds tighter than xor, giving (S0 + S1) ^ S2, then + S3.
		return (substitutions [0][value >>> 24] + substitutions[1][(value >>> 16) & 255] ^ substitutions[2][(value >>> 8) & 255]) + substitutions[3][value & 255];
	}
}
