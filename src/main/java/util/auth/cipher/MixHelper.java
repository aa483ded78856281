package util.auth.cipher;

public class MixHelper
{
	// special mix function: updates the slot three positions ahead in both arrays
	public static void mix (char [] state, char [] inputBlock, int index)
	{
		char a = state [index % 4];
		char x = inputBlock [(index + 2) % 4];
		char mixed = (char) ((a * 32718 + x) % 65535);
		int target = (index + 3) % 4;

		inputBlock [target] = (char) ((state [target] * 32718 + x) / 65535);

		state [target] = mixed;
	}
}
