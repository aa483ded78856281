/*
 * Undoes a 16-bit TEA-like round function in place on inputBlock[0] and [1] using four char keys;
 * char arithmetic wraps modulo 65536.
 */
package util.auth.cipher;

public class TeaCipher
{
	public static void transform (char [] inputBlock, char key1, char key2, char key3, char key4)
	{
		// TEA-style decryption on two 16-bit words, 16 rounds
		char sum = '\ue370';
		for (int i = 0; i < 16; ++i)
		{
			char z = inputBlock [1];
			char y = inputBlock [0];
			char updated = (char) (z - (y + sum ^ (y << 4) + key3 ^ (y >>> 5) + key4));
			inputBlock [1] = updated;
			inputBlock [0] = (char) (y - (updated + sum ^ (updated << 4) + key1 ^ (updated >>> 5) + key2));
			sum -= 0x9e37;
		}
	}

}
