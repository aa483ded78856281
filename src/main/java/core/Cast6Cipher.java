/*
 * Implements a 16-byte block cipher on top of CastCipherBase, calling its f1, f2 and f3 mixing
 * functions and its readInt and writeInt helpers. setKey must run before any block is processed.
 * It fills the masking and rotation tables, runs the key words through them, and stores 48
 * rotation keys and 48 subkeys. encryptBlock and decryptBlock read 16 bytes as four words, run
 * them through twelve quad-rounds keyed by those tables, and write four words back. Decryption
 * works because each step XORs one word with a function of another word that the step leaves
 * unchanged, so the same steps in reverse order cancel it.
 */
package core;

public final class Cast6Cipher extends CastCipherBase {
    /**
     * Low five bits of state words 0, 2, 4 and 6 after each key-schedule round, four entries per
     * quad-round, indexed by round*4.
     */
    protected int[] rotationKeys = new int[48];
    /**
     * State words 7, 5, 3 and 1 after each key-schedule round, with the same indexing as
     * rotationKeys.
     */
    protected int[] subKeys = new int[48];
    /**
     * 192 entries are 12 rounds × 2 octaves × 8 steps, and each entry lies in 0..31.
     */
    protected int[] rotationAmounts = new int[192];
    /**
     * Masking constants for the key schedule, parallel to rotationAmounts and rebuilt identically
     * on every setKey.
     */
    protected int[] addKeys = new int[192];
    /**
     * Eight-word scratch state of the key schedule; setKey overwrites all eight words from the new
     * key before using them.
     */
    private int[] state = new int[8];

    @Override
    public String getAlgorithmName() {
        return "CAST6";
    }

    @Override
    protected int encryptBlock(byte[] in, int inOff, byte[] out, int outOff) {
        // There is no bounds check here, so the caller must supply 16 readable bytes at inOff and
        // 16 writable bytes at outOff.
        int[] result = new int[4];
        encryptWords(readInt(in, inOff), readInt(in, inOff + 4), readInt(in, inOff + 8), readInt(in, inOff + 12), result);
        writeInt(result[0], out, outOff);
        writeInt(result[1], out, outOff + 4);
        writeInt(result[2], out, outOff + 8);
        writeInt(result[3], out, outOff + 12);
        // Returns the number of bytes consumed and produced, which is always one block.
        return 16;
    }

    @Override
    protected int decryptBlock(byte[] in, int inOff, byte[] out, int outOff) {
        // The same key tables serve both directions; only the round order differs from
        // encryptBlock.
        int[] result = new int[4];
        decryptWords(readInt(in, inOff), readInt(in, inOff + 4), readInt(in, inOff + 8), readInt(in, inOff + 12), result);
        writeInt(result[0], out, outOff);
        writeInt(result[1], out, outOff + 4);
        writeInt(result[2], out, outOff + 8);
        writeInt(result[3], out, outOff + 12);
        return 16;
    }

    @Override
    public int getBlockSize() {
        return 16;
    }

    // Key schedule: each round runs two octaves over the state words, then takes
    // the round's rotation and masking keys from them.
    @Override
    protected void setKey(byte[] key) {
        // Masking values start here and grow by 1859775393 per entry; int addition wraps modulo
        // 2^32 rather than failing.
        int addKey = 1518500249;
        // Rotation amounts start at 19 and step by 17 modulo 32, so entries 0, 1 and 2 are 19, 4
        // (36 & 31) and 21.
        int rotation = 19;
        for (int i = 0; i < 24; i++) {
            for (int j = 0; j < 8; j++) {
                int[] addKeyTable = this.addKeys;
                int index = (i * 8) + j;
                addKeyTable[index] = addKey;
                addKey += 1859775393;
                this.rotationAmounts[index] = rotation;
                rotation += 17;
                rotation &= 31;
            }
        }
        // Keys shorter than 32 bytes are zero-padded, and a key longer than 64 bytes makes
        // arraycopy throw IndexOutOfBoundsException.
        byte[] paddedKey = new byte[64];
        System.arraycopy(key, 0, paddedKey, 0, key.length);
        // Only the first 32 bytes become the eight state words.
        for (int i = 0; i < 8; i++) {
            this.state[i] = readInt(paddedKey, i * 4);
        }
        // Each round consumes 16 consecutive table entries, which makes 192 over all 12 rounds.
        for (int round = 0; round < 12; round++) {
            int firstOffset = round * 16;
            int[] firstW6 = this.state;
            // Each step reads the word updated just before it: word 7 feeds 6, the new 6 feeds 5,
            // and so on down to 0, which then feeds 7. Reordering these steps would change every
            // derived key.
            firstW6[6] = firstW6[6] ^ f1(firstW6[7], this.addKeys[firstOffset], this.rotationAmounts[firstOffset]);
            int[] firstW5 = this.state;
            firstW5[5] = firstW5[5] ^ f2(firstW5[6], this.addKeys[firstOffset + 1], this.rotationAmounts[firstOffset + 1]);
            int[] firstW4 = this.state;
            firstW4[4] = firstW4[4] ^ f3(firstW4[5], this.addKeys[firstOffset + 2], this.rotationAmounts[firstOffset + 2]);
            int[] firstW3 = this.state;
            firstW3[3] = firstW3[3] ^ f1(firstW3[4], this.addKeys[firstOffset + 3], this.rotationAmounts[firstOffset + 3]);
            int[] firstW2 = this.state;
            firstW2[2] = firstW2[2] ^ f2(firstW2[3], this.addKeys[firstOffset + 4], this.rotationAmounts[firstOffset + 4]);
            int[] firstW1 = this.state;
            firstW1[1] = firstW1[1] ^ f3(firstW1[2], this.addKeys[firstOffset + 5], this.rotationAmounts[firstOffset + 5]);
            int[] firstW0 = this.state;
            firstW0[0] = firstW0[0] ^ f1(firstW0[1], this.addKeys[firstOffset + 6], this.rotationAmounts[firstOffset + 6]);
            int[] firstW7 = this.state;
            firstW7[7] = firstW7[7] ^ f2(firstW7[0], this.addKeys[firstOffset + 7], this.rotationAmounts[firstOffset + 7]);
            // Equals round*16 + 8, the second half of the round's 16 entries; for round 2 the two
            // octaves use entries 32..39 and 40..47.
            int secondOffset = ((round * 2) + 1) * 8;
            int[] secondW6 = this.state;
            secondW6[6] = secondW6[6] ^ f1(secondW6[7], this.addKeys[secondOffset], this.rotationAmounts[secondOffset]);
            int[] secondW5 = this.state;
            secondW5[5] = secondW5[5] ^ f2(secondW5[6], this.addKeys[secondOffset + 1], this.rotationAmounts[secondOffset + 1]);
            int[] secondW4 = this.state;
            secondW4[4] = secondW4[4] ^ f3(secondW4[5], this.addKeys[secondOffset + 2], this.rotationAmounts[secondOffset + 2]);
            int[] secondW3 = this.state;
            secondW3[3] = secondW3[3] ^ f1(secondW3[4], this.addKeys[secondOffset + 3], this.rotationAmounts[secondOffset + 3]);
            int[] secondW2 = this.state;
            secondW2[2] = secondW2[2] ^ f2(secondW2[3], this.addKeys[secondOffset + 4], this.rotationAmounts[secondOffset + 4]);
            int[] secondW1 = this.state;
            secondW1[1] = secondW1[1] ^ f3(secondW1[2], this.addKeys[secondOffset + 5], this.rotationAmounts[secondOffset + 5]);
            int[] secondW0 = this.state;
            secondW0[0] = secondW0[0] ^ f1(secondW0[1], this.addKeys[secondOffset + 6], this.rotationAmounts[secondOffset + 6]);
            int[] secondW7 = this.state;
            secondW7[7] = secondW7[7] ^ f2(secondW7[0], this.addKeys[secondOffset + 7], this.rotationAmounts[secondOffset + 7]);
            int[] rotationKeyTable = this.rotationKeys;
            int keyIndex = round * 4;
            int[] words = this.state;
            // Masking with 31 keeps each rotation count in 0..31.
            rotationKeyTable[keyIndex] = words[0] & 31;
            rotationKeyTable[keyIndex + 1] = words[2] & 31;
            rotationKeyTable[keyIndex + 2] = words[4] & 31;
            rotationKeyTable[keyIndex + 3] = words[6] & 31;
            int[] subKeyTable = this.subKeys;
            subKeyTable[keyIndex] = words[7];
            subKeyTable[keyIndex + 1] = words[5];
            subKeyTable[keyIndex + 2] = words[3];
            subKeyTable[keyIndex + 3] = words[1];
        }
    }

    // Six forward quad-rounds followed by six inverse quad-rounds.
    protected final void encryptWords(int a, int b, int c, int d, int[] result) {
        // Round r uses the subKeys and rotationKeys entries 4r..4r+3.
        int nextRound;
        int round = 0;
        while (true) {
            // Reassigned on each pass so that it holds 6 once the forward loop breaks, which
            // starts the inverse loop at round 6.
            nextRound = 6;
            if (round >= 6) {
                break;
            }
            int offset = round * 4;
            // The forward quad-round updates c, b, a and d in turn, each from the word changed
            // just before it.
            c ^= f1(d, this.subKeys[offset], this.rotationKeys[offset]);
            int[] km1 = this.subKeys;
            int offset1 = offset + 1;
            b ^= f2(c, km1[offset1], this.rotationKeys[offset1]);
            int[] km2 = this.subKeys;
            int offset2 = offset + 2;
            a ^= f3(b, km2[offset2], this.rotationKeys[offset2]);
            int[] km3 = this.subKeys;
            int offset3 = offset + 3;
            d ^= f1(a, km3[offset3], this.rotationKeys[offset3]);
            round++;
        }
        // Updates run in the inverse order d, a, b, c, and rounds 6..11 use key entries 24..47.
        while (nextRound < 12) {
            int offset = nextRound * 4;
            int[] km3 = this.subKeys;
            int offset3 = offset + 3;
            d ^= f1(a, km3[offset3], this.rotationKeys[offset3]);
            int[] km2 = this.subKeys;
            int offset2 = offset + 2;
            a ^= f3(b, km2[offset2], this.rotationKeys[offset2]);
            int[] km1 = this.subKeys;
            int offset1 = offset + 1;
            b ^= f2(c, km1[offset1], this.rotationKeys[offset1]);
            c ^= f1(d, this.subKeys[offset], this.rotationKeys[offset]);
            nextRound++;
        }
        result[0] = a;
        result[1] = b;
        result[2] = c;
        result[3] = d;
    }

    // Same as encryptWords with the round keys taken in reverse order.
    protected final void decryptWords(int a, int b, int c, int d, int[] result) {
        // Round r here uses the keys of round 11 - r, so the first loop undoes encryption's
        // inverse rounds 11..6 and the second undoes its forward rounds 5..0.
        int nextRound;
        int round = 0;
        while (true) {
            nextRound = 6;
            if (round >= 6) {
                break;
            }
            // For round 0 this is offset 44, the last key group.
            int offset = (11 - round) * 4;
            c ^= f1(d, this.subKeys[offset], this.rotationKeys[offset]);
            int[] km1 = this.subKeys;
            int offset1 = offset + 1;
            b ^= f2(c, km1[offset1], this.rotationKeys[offset1]);
            int[] km2 = this.subKeys;
            int offset2 = offset + 2;
            a ^= f3(b, km2[offset2], this.rotationKeys[offset2]);
            int[] km3 = this.subKeys;
            int offset3 = offset + 3;
            d ^= f1(a, km3[offset3], this.rotationKeys[offset3]);
            round++;
        }
        // nextRound is 6 here, so the offsets run 20, 16 and onward down to 0.
        while (nextRound < 12) {
            int offset = (11 - nextRound) * 4;
            int[] km3 = this.subKeys;
            int offset3 = offset + 3;
            d ^= f1(a, km3[offset3], this.rotationKeys[offset3]);
            int[] km2 = this.subKeys;
            int offset2 = offset + 2;
            a ^= f3(b, km2[offset2], this.rotationKeys[offset2]);
            int[] km1 = this.subKeys;
            int offset1 = offset + 1;
            b ^= f2(c, km1[offset1], this.rotationKeys[offset1]);
            c ^= f1(d, this.subKeys[offset], this.rotationKeys[offset]);
            nextRound++;
        }
        result[0] = a;
        result[1] = b;
        result[2] = c;
        result[3] = d;
    }

    /**
     * Does nothing; the key tables stay set, so the cipher keeps working with the same key.
     */
    @Override
    public void reset() {
    }
}
