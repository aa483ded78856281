package util.security.cipher;

public class BlowfishBlock {

	/**
	 * 
	 * @param block: four chars holding the block, overwritten with the result
	 * @param p: Permutation of keys
	 * @param encrypt: false reverses the keys for decryption
	 * @return the two output halves
	 */
	public static int[] process(char[] block, int[] p, boolean encrypt) {

		int xl, xr;
		xl = block[0] << 16;
		xl = xl + block[1];
		xr = block[2] << 16;
		xr = xr + block[3];
		int parray[] = p;

		if (!encrypt) {
			reverse(parray);
		}

		for (int i = 0; i < 16; i++) {
			xl = xl ^ parray[i];
			xr ^=  feistel(xl);
			
			//Swaps xr and xl
			int temp = xr;
			xr = xl;
			xl = temp;
		}
		
		xr = xr ^ parray[17];
		xl = xl ^ parray[16];

		if (!encrypt) {
			reverse(parray);
		}

		char[] resultString = new char[4];
		resultString[0] = (char) (xr >>> 16);
		resultString[1] = (char) xr;
		resultString[2] = (char) (xl >>> 16);
		resultString[3] = (char) xl;

		for (int i = 0; i < resultString.length; i++) {
			block[i] = resultString[i];
		}
		
		int[] output = new int[2];
		
		output[0] = xr;
		output[1] = xl;

		return output;

	}

	public static void reverse(int[] keys) {
		int a;

		for (int i = 0; i < keys.length / 2; i++) {

			a = keys[i];
			keys[i] = keys[keys.length - i - 1];
			keys[keys.length - i - 1] = a;

		}

	}

	public static int feistel(int x) {

		int[] b = new int[4];

		b[0] = (x >>> 24);
		b[1] = ((x >>> 16) & 255);
		b[2] = ((x >>> 8) & 255);
		b[3] = (x & 255);

		int[][] sbox = S_Boxes.instance.boxes;

		int y = (sbox[0][b[0]] + sbox[1][b[1]]) ^ sbox[2][b[2]];
		y = y + sbox[3][b[3]];

		return y;

	}

}
