/*
 * Runs roundCount Feistel rounds with a caller-supplied P-array and S-boxes, then whitens with the
 * last two P entries and stores the swapped halves in output.
 */
package util.security.crypto.cipher;

public class BlowfishRounds
{
	public static void rounds(int b0, int b1, boolean encrypt, int roundCount, int[] pBox, int[][] sBoxes, int[] output)
	{
		int bTemp;

		if(!encrypt) {
			reverse(pBox);
		}

		for (int i = 0; i < roundCount; i++) {
			bTemp = b0 ^ pBox[i];
			b0 = b1 ^ feistelF(bTemp, sBoxes);
			b1 = bTemp;
		}

		// These are read before pBox is restored, so decryption whitens with what were its first
		// two entries.
		bTemp = pBox[pBox.length - 2];
		int pLast = pBox[pBox.length - 1];

		if(!encrypt) {
			reverse(pBox);
		}

		output[0] = b1 ^ pLast;
		output[1] = b0 ^ bTemp;
	}

	private static void reverse(int[] arr)
	{
		int i, tmp;

		for(i = 0; i < arr.length / 2; i++)
		{
			tmp = arr[i];
			arr[i] = arr[arr.length - i - 1];
			arr[arr.length - i - 1] = tmp;
		}
	}

	private static int feistelF(int i, int[][] sBoxes)
	{
		return (sBoxes[0][i >>> 0x18] + sBoxes[1][i >>> 0x10 & 0xFF] ^ sBoxes[2][i >>> 0x08 & 0xFF]) + sBoxes[3][i & 0xFF];
	}
}
