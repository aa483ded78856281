/*
 * Splits a char array by the bits of data: up to four entries whose bit equals rank go first, and
 * the rest follow from slot 4 on.
 */
package util.security.crypto.cipher;

public class BitPermuter
{
	public static char[] permute(long data, char[] blocks, int rank)
	{
		int n = blocks.length;
		char[] results = new char[n];
		int lower = 0, upper = 4;

		for(int index = 0; index < blocks.length; index++)
		{
			// Java parses this as (bit matches and front not full) or back full.
			if(((data >>> index) & 1) == rank && lower < 4 || upper >= n)
			{
                results[lower++] = blocks[index];
			}
			else
			{
                results[upper++] = blocks[index];
			}
		}

		return results;
	}
}
