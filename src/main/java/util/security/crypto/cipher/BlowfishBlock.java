/*
 * Transforms a 64-bit block, held as four chars, through 16 Feistel rounds keyed by an 18-entry
 * P-array and the BlowfishTables S-boxes. It writes the result back into the chars and also
 * returns it as two ints. Decryption reverses the P-array in place and then restores it.
 */
package util.security.crypto.cipher;

public class BlowfishBlock
{
	public static int[] processBlock(char[] block, int[] pBox, boolean encrypt)
	{
		int b0 = (block[0] << 16) + block[1];
		int b1 = (block[2] << 16) + block[3];
		int t0, t1;
		int[] output = new int[2];

		if(!encrypt) {
			reverse(pBox);
		}

		for(int i = 0; i < 16; i++)
		{
			t0 = b0 ^ pBox[i];
			t1 = sboxF(t0);
			t1 = b1 ^ t1;
			b1 = t0;
			b0 = t1;
		}

		t0 = b0 ^ pBox[16];
		t1 = pBox[17];
		t1 = t1 ^ b1;
		b0 = t1;
		b1 = t0;

		output[0] = b0;
		output[1] = b1;

		block[0] = (char)(b0 >>> 16); block[1] = (char)(b0);
		block[2] = (char)(b1 >>> 16); block[3] = (char)(b1);

		if(!encrypt) {
			reverse(pBox);
		}

		return output;
	}

	public static void reverse(int[] arr)
	{
		int i, tmp;

		for(i = 0; i < arr.length / 2; i++)
		{
			tmp = arr[i];
			arr[i] = arr[arr.length - i - 1];
			arr[arr.length - i - 1] = tmp;
		}
	}

	public static int sboxF(int i)
	{
		BlowfishTables tables = BlowfishTables.INSTANCE;

		// The unsigned shift by 24 leaves only the top byte, so that index needs no mask.
		return (tables.sboxes[0][i >>> 0x18] + tables.sboxes[1][i >>> 0x10 & 0xFF] ^ tables.sboxes[2][i >>> 0x08 & 0xFF]) + tables.sboxes[3][i & 0xFF];
	}
}
