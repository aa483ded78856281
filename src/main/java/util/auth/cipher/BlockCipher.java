package util.auth.cipher;

// Feistel block cipher over a 64-bit block held as four 16-bit words, 16 rounds with 18 subkeys
public class BlockCipher
{
	public static int [] process (char [] inputBlock, int [] inputKey, boolean encrypt)
	{
		// Combine the four 16-bit words into two 32-bit halves
		int a = ( inputBlock [0] << 16) + inputBlock [1];

		int b = ( inputBlock [2] << 16) + inputBlock [3];
		int c, r, k;

		// reverse key for decryption
		if (! encrypt)
			reverse (inputKey);

		for (r = 0; r < 16; ++r)
		{               // 16 rounds
			k = a ^  inputKey [r];           // Xor inputKey
			c = substitute (k);     // Substitution boxes
			a = b ^ c;
			b = k;
		}
		k = a ^  inputKey [r];           // Last two keys for key whitening
		c = b ^  inputKey [r+1];

		if (! encrypt)
			reverse (inputKey);

		// Write the result back as 16-bit words
		int [] value = new int [] { c, k};

		inputBlock [0] = (char) (c >>> 16);
		inputBlock [1] = (char)  c;
		inputBlock [2] = (char) (k >>> 16);
		inputBlock [3] = (char)  k;

		return value;

	}

	public static void reverse (int [] a)
	{
		for (int i = 0; i < a.length / 2; i++)
		{
			int temp = a [i];
			a [i] = a [a.length - i - 1];
			a [a.length - i - 1] = temp;
		}
	}

	public static int substitute (int value)
	{
		SubstitutionTables boxes = SubstitutionTables.instance;
		return (boxes.tables [0] [value >>> 24] + boxes.tables [1] [(value >>> 16) & 255] ^ boxes.tables [2] [(value >>> 8) & 255]) + boxes.tables [3] [value & 255];
	}
}
