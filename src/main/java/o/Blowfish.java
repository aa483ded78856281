/*
 * Runs a Blowfish-style Feistel network on one 64-bit block given as two int halves, and writes
 * the two result halves into a caller-supplied array. Decryption reuses the encryption loop by
 * reversing the subkey array in place before the rounds and reversing it back afterwards. The
 * caller's array ends up in its original order, but it is changed while the call runs.
 */
package o;

public class Blowfish {

    // Runs the Feistel rounds on one 64-bit block; for decryption the subkeys are used in reverse order.
    public static void processBlock(final int left, final int right, final boolean encrypt, final int rounds, final int[] subkeys, final int[][] sBoxes, final int[] out) {
        if (!encrypt) {
            reverseWords(subkeys);
        }
        int round = 0;
        int currentLeft = left;
        int currentRight = right;
        while (round < rounds) {
            final int mixed = currentLeft ^ subkeys[round];
            currentLeft = (currentRight ^ mix(mixed, sBoxes));
            currentRight = mixed;
            ++round;
        }
        // The last two subkeys whiten the output. With 18 subkeys and 16 rounds these are words 16
        // and 17, which the loop never reads; when decrypting, the reversal makes them the
        // original words 1 and 0.
        final int finalLeft = currentLeft ^ subkeys[subkeys.length - 2];
        final int finalRight = currentRight ^ subkeys[subkeys.length - 1];
        if (!encrypt) {
            reverseWords(subkeys);
        }
        // The halves are swapped on output, undoing the swap made by the final round.
        out[0] = finalRight;
        out[1] = finalLeft;
    }

    private static void reverseWords(final int[] words) {
        for (int i = 0; i < words.length / 2; ++i) {
            final int word = words[i];
            words[i] = words[words.length - i - 1];
            words[words.length - i - 1] = word;
        }
    }

    /**
     * Splits the value into its four bytes, high to low, and uses each to index one of the four
     * S-boxes. It combines them as ((S0 + S1) xor S2) + S3, with int addition wrapping modulo
     * 2^32.
     */
    private static int mix(final int value, final int[][] sBoxes) {
        return (sBoxes[0][value >>> 24 & 0xFF] + sBoxes[1][value >>> 16 & 0xFF] ^ sBoxes[2][value >>> 8 & 0xFF]) + sBoxes[3][value & 0xFF];
    }
}
