/*
 * Combines entries of two four-slot char arrays at rotating offsets and writes the two results
 * into slot (blockIndex + 3) % 4 of each array.
 */
package util.security.crypto.cipher;

public class BlockMixer
{
	public static void mix(char[] blocks0, char[] blocks1, int blockIndex)
	{
		char firstBlock, extraBlock;

		firstBlock = (char)((blocks0[(blockIndex + 0) % 4] * 32718 + blocks1[(blockIndex + 2) % 4]) % 65535);
		extraBlock = (char)((blocks0[(blockIndex + 3) % 4] * 32718 + blocks1[(blockIndex + 2) % 4]) / 65535);

		blocks1[(blockIndex + 3) % 4] = extraBlock;
		blocks0[(blockIndex + 3) % 4] = firstBlock;
	}
}
