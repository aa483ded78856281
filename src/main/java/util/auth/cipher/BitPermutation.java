package util.auth.cipher;

public class BitPermutation
{
	public static char [] permute (long key, char [] inputBlock)
	{
		char [] dst = new char [inputBlock.length];
		int i1, i2;
		i1 = 0;
		i2 = 4;

		// set key bits move up to four words to the front, the rest follow from index 4
		for (int i = 0; i < inputBlock.length; i++)
		{
			if ((key >>> i & 1) == 1 && (i1 < 4) || (i2 >= inputBlock.length))
			{
				dst [i1] = inputBlock [i];
				i1++;
			}
			else
			{
				dst [i2] = inputBlock [i];
				i2++;
			}
		}
		return dst;
	}
}
