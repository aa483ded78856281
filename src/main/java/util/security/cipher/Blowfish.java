package util.security.cipher;

/**
 * A simple Blowfish implementation
 */
public class Blowfish {

	/**
	 * Encrypt/decrypt data using Blowfish
	 * 
	 * @param left: The first half of the data to be encrypted/decrypted
	 * @param right: The second half of the data to be encrypted/decrypted
	 * @param shouldEncrypt : True if encrypting, false if decrypting
	 * @param numRounds: The number of rounds of Blowfish to perform  
	 * @param p: The permuted keys where p.length = 2 * number of rounds + 2
	 * @param sbox: The substitution box used by Blowfish.feistel
	 * @param output: The two output halves
	 */
	public static void crypt(int left, int right, boolean shouldEncrypt, int numRounds, int[] p,
			int[][] sbox, int[] output) {

		if (!shouldEncrypt) {
			reverse(p);
		}

		for (int n = 0; n < numRounds; n++) {
			left = left ^ p[n];
			right ^= feistel(left, sbox);

			// swap
			int temp = right;
			right = left;
			left = temp;
		}

		// swap
		int temp = right;
		right = left;
		left = temp;

		// post-process
		right ^= p[p.length - 2];
		left ^= p[p.length - 1];

		if (!shouldEncrypt) {
			reverse(p);
		}

		output[0] = left;
		output[1] = right;

	}

	/**
	 * A simple for loop to reverse the order of a series of keys
	 * 
	 * @param keys
	 */
	private static void reverse(int[] keys) {
		for (int n = 0; n < keys.length / 2; n++) {
			int temp = keys[n];
			keys[n] = keys[keys.length - n - 1];
			keys[keys.length - n - 1] = temp;
		}
	}

	/**
	 * Returns the complex feistel function used by Blowfish
	 * 
	 * @param x: input to the function
	 * @param sbox: array of four rows representing the substitution box
	 *            employed
	 */
	private static int feistel(int x, int[][] sbox) {
			
		/**
		 * X is a 32-bit int, this function:  
		 * (1) Splits X into 4 bytes
		 * (2) Resolves each byte to get 4 substitution values
		 * (3) Adds the first two sub values together
		 * (4) Does a bitwise XOR of the result and the third sub value 
		 * (5) Adds the fourth sub value to the mix
		 * (6) Returns the resulting value
		 */
		return ((int) (sbox[0][x >>> 24] + sbox[1][(x >>> 16) & 0xff]) ^ sbox[2][(x >>> 8) & 0xff])
				+ sbox[3][x & 0xff];

	}

}
