package util.security.cipher;

public class TeaCipher {
	/**
	 * Decrypt a char array 'v' in place
	 * This TEA variant works on two 16-bit halves, v[0] and v[1]
	 * Passed a key as four chars, key[0], key[1], key[2], key[3]
	 */
	public static void decrypt(char[] v, char key0, char key1, char key2, char key3) {
		int n = 16;
		int delta = 0x9E37;
		int sum = 0xE370;
		char y = v[0];
		char z = v[1];
		
		//Main cycle
		while (n-- > 0) {
						
			z -= (y + sum) ^ ((y << 4) + key2) ^ ((y >>> 5) + key3);
			y -= (z + sum) ^ ((z << 4) + key0) ^ ((z >>> 5) + key1);
			sum -= delta;
			
		}
		
		v[0] = y;
		v[1] = z;
		
	}
		
}
