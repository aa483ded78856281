/*
 * Computes the 16-byte MD5 hash on top of Bouncy Castle's GeneralDigest. The base class buffers
 * input bytes and hands each complete 4-byte group to processWord. On finish it pads the message,
 * then calls processLength and a last processBlock. Words are stored little-endian into a 16-word
 * block; when the block is full, processBlock runs four rounds of sixteen steps over it and adds
 * the result into the four chaining words. doFinal writes those words out and resets, so the same
 * instance can hash another message afterwards, while copy and reset(Memoable) carry the whole
 * mid-hash state over to another instance.
 */
package o;

public class MD5Digest extends org.bouncycastle.crypto.digests.GeneralDigest {

    /**
     * The chaining words A to D carry the running hash from block to block and become the digest
     * bytes.
     */
    private int stateA;
    private int stateB;
    private int stateC;
    private int stateD;
    /**
     * Count of words filled in the current block, from 0 to 16.
     */
    private int bufferOffset;
    /**
     * Sixteen 32-bit words make one 64-byte block.
     */
    private int[] words = new int[16];

    @Override
    public void reset(org.bouncycastle.util.Memoable other) {
        // Throws ClassCastException unless other is an MD5Digest.
        copyFrom((MD5Digest) other);
    }

    @Override
    public void reset() {
        // Clears the byte buffer and byte count kept by GeneralDigest.
        super.reset();

        // These are the MD5 standard's initial chaining values.
        stateA = 0x67452301;
        stateB = 0xefcdab89;
        stateC = 0x98badcfe;
        stateD = 0x10325476;
        bufferOffset = 0;

        for (int i = 0; i != words.length; i++) {
            words[i] = 0;
        }
    }

    // Reads four bytes as one little-endian word.
    @Override
    protected void processWord(byte[] input, int inOff) {
        // The 0xff masks stop negative bytes from sign-extending; bytes 01 02 03 04 give the word
        // 0x04030201.
        words[bufferOffset++] = (input[inOff] & 0xff) |
                ((input[inOff + 1] & 0xff) << 8) |
                ((input[inOff + 2] & 0xff) << 16) |
                ((input[inOff + 3] & 0xff) << 24);

        // processBlock also sets bufferOffset back to 0, so the next word starts a new block.
        if (bufferOffset == 16) {
            processBlock();
        }
    }

    @Override
    protected void processLength(long bitLength) {
        // Words 14 and 15 hold the length. A 56-byte message fills 14 words, padding turns word 14
        // into the 0x80 word, bufferOffset reaches 15, and this block is processed first so the
        // length goes into a fresh zeroed block.
        if (bufferOffset > 14) {
            processBlock();
        }

        // The 64-bit bit count goes in low word first; the int cast keeps the low 32 bits.
        words[14] = (int) (bitLength & 0xffffffff);
        words[15] = (int) ((bitLength >>> 32) & 0xffffffff);
    }

    @Override
    protected void processBlock() {
        // The steps run on locals because the starting state must still be added back at the end.
        int a = stateA;
        int b = stateB;
        int c = stateC;
        int d = stateD;

        // Round 1 takes words 0 to 15 in order with shifts 7, 12, 17 and 22. Each step updates the
        // next of a, d, c, b in turn. Long literals above Integer.MAX_VALUE are cast to int,
        // keeping the same 32 bits as a negative number.
        a = funcF(a, b, c, d, words[0], (int) 3614090360L, 7);
        d = funcF(d, a, b, c, words[1], (int) 3905402710L, 12);
        c = funcF(c, d, a, b, words[2], 606105819, 17);
        b = funcF(b, c, d, a, words[3], (int) 3250441966L, 22);
        a = funcF(a, b, c, d, words[4], (int) 4118548399L, 7);
        d = funcF(d, a, b, c, words[5], 1200080426, 12);
        c = funcF(c, d, a, b, words[6], (int) 2821735955L, 17);
        b = funcF(b, c, d, a, words[7], (int) 4249261313L, 22);
        a = funcF(a, b, c, d, words[8], 1770035416, 7);
        d = funcF(d, a, b, c, words[9], (int) 2336552879L, 12);
        c = funcF(c, d, a, b, words[10], (int) 4294925233L, 17);
        b = funcF(b, c, d, a, words[11], (int) 2304563134L, 22);
        a = funcF(a, b, c, d, words[12], 1804603682, 7);
        d = funcF(d, a, b, c, words[13], (int) 4254626195L, 12);
        c = funcF(c, d, a, b, words[14], (int) 2792965006L, 17);
        b = funcF(b, c, d, a, words[15], 1236535329, 22);

        // Round 2 takes word (1 + 5i) mod 16 at step i, giving 1, 6, 11, 0, 5 and so on, with
        // shifts 5, 9, 14 and 20.
        a = funcG(a, b, c, d, words[1], (int) 4129170786L, 5);
        d = funcG(d, a, b, c, words[6], (int) 3225465664L, 9);
        c = funcG(c, d, a, b, words[11], 643717713, 14);
        b = funcG(b, c, d, a, words[0], (int) 3921069994L, 20);
        a = funcG(a, b, c, d, words[5], (int) 3593408605L, 5);
        d = funcG(d, a, b, c, words[10], 38016083, 9);
        c = funcG(c, d, a, b, words[15], (int) 3634488961L, 14);
        b = funcG(b, c, d, a, words[4], (int) 3889429448L, 20);
        a = funcG(a, b, c, d, words[9], 568446438, 5);
        d = funcG(d, a, b, c, words[14], (int) 3275163606L, 9);
        c = funcG(c, d, a, b, words[3], (int) 4107603335L, 14);
        b = funcG(b, c, d, a, words[8], 1163531501, 20);
        a = funcG(a, b, c, d, words[13], (int) 2850285829L, 5);
        d = funcG(d, a, b, c, words[2], (int) 4243563512L, 9);
        c = funcG(c, d, a, b, words[7], 1735328473, 14);
        b = funcG(b, c, d, a, words[12], (int) 2368359562L, 20);

        // Round 3 takes word (5 + 3i) mod 16, giving 5, 8, 11, 14, 1 and so on, with shifts 4, 11,
        // 16 and 23.
        a = funcH(a, b, c, d, words[5], (int) 4294588738L, 4);
        d = funcH(d, a, b, c, words[8], (int) 2272392833L, 11);
        c = funcH(c, d, a, b, words[11], 1839030562, 16);
        b = funcH(b, c, d, a, words[14], (int) 4259657740L, 23);
        a = funcH(a, b, c, d, words[1], (int) 2763975236L, 4);
        d = funcH(d, a, b, c, words[4], 1272893353, 11);
        c = funcH(c, d, a, b, words[7], (int) 4139469664L, 16);
        b = funcH(b, c, d, a, words[10], (int) 3200236656L, 23);
        a = funcH(a, b, c, d, words[13], 681279174, 4);
        d = funcH(d, a, b, c, words[0], (int) 3936430074L, 11);
        c = funcH(c, d, a, b, words[3], (int) 3572445317L, 16);
        b = funcH(b, c, d, a, words[6], 76029189, 23);
        a = funcH(a, b, c, d, words[9], (int) 3654602809L, 4);
        d = funcH(d, a, b, c, words[12], (int) 3873151461L, 11);
        c = funcH(c, d, a, b, words[15], 530742520, 16);
        b = funcH(b, c, d, a, words[2], (int) 3299628645L, 23);

        // Round 4 takes word 7i mod 16, giving 0, 7, 14, 5, 12 and so on, with shifts 6, 10, 15
        // and 21.
        a = funcI(a, b, c, d, words[0], (int) 4096336452L, 6);
        d = funcI(d, a, b, c, words[7], 1126891415, 10);
        c = funcI(c, d, a, b, words[14], (int) 2878612391L, 15);
        b = funcI(b, c, d, a, words[5], (int) 4237533241L, 21);
        a = funcI(a, b, c, d, words[12], 1700485571, 6);
        d = funcI(d, a, b, c, words[3], (int) 2399980690L, 10);
        c = funcI(c, d, a, b, words[10], (int) 4293915773L, 15);
        b = funcI(b, c, d, a, words[1], (int) 2240044497L, 21);
        a = funcI(a, b, c, d, words[8], 1873313359, 6);
        d = funcI(d, a, b, c, words[15], (int) 4264355552L, 10);
        c = funcI(c, d, a, b, words[6], (int) 2734768916L, 15);
        b = funcI(b, c, d, a, words[13], 1309151649, 21);
        a = funcI(a, b, c, d, words[4], (int) 4149444226L, 6);
        d = funcI(d, a, b, c, words[11], (int) 3174756917L, 10);
        c = funcI(c, d, a, b, words[2], 718787259, 15);
        b = funcI(b, c, d, a, words[9], (int) 3951481745L, 21);

        // The int additions wrap, giving addition mod 2^32.
        stateA += a;
        stateB += b;
        stateC += c;
        stateD += d;

        // Clearing is required because, at finish, the slots between the last padded word and word
        // 14 are never written and must already be zero.
        bufferOffset = 0;
        for (int i = 0; i != words.length; i++) {
            words[i] = 0;
        }
    }

    @Override
    public String getAlgorithmName() {
        return "MD5";
    }

    @Override
    public int getDigestSize() {
        return 16;
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        // Pads the message and processes the final block or blocks through processLength and
        // processBlock.
        finish();

        // Little-endian output: the initial value 0x67452301 would come out as bytes 01 23 45 67.
        // out needs 16 bytes from outOff.
        writeWordLE(stateA, out, outOff);
        writeWordLE(stateB, out, outOff + 4);
        writeWordLE(stateC, out, outOff + 8);
        writeWordLE(stateD, out, outOff + 12);

        // The digest can be read only once; afterwards the instance is ready for a new message.
        reset();

        // Returns the number of bytes written.
        return 16;
    }

    @Override
    public org.bouncycastle.util.Memoable copy() {
        return new MD5Digest(this);
    }

    private void writeWordLE(
            int n,
            byte[] out,
            int outOff) {
        // The low byte goes first: n = 0x11223344 writes 44 33 22 11.
        out[outOff] = (byte) n;
        out[outOff + 1] = (byte) (n >>> 8);
        out[outOff + 2] = (byte) (n >>> 16);
        out[outOff + 3] = (byte) (n >>> 24);
    }

    private void copyFrom(MD5Digest other) {
        // copyIn copies GeneralDigest's byte buffer and count.
        super.copyIn(other);

        stateA = other.stateA;
        stateB = other.stateB;
        stateC = other.stateC;
        stateD = other.stateD;

        // Copies into this instance's own array, so the two digests do not share words.
        System.arraycopy(other.words, 0, words, 0, other.words.length);

        bufferOffset = other.bufferOffset;
    }

    public MD5Digest(MD5Digest other) {
        super(other);
        copyFrom(other);
    }

    public MD5Digest() {
        // The words array is already allocated by its field initializer, so reset only has to set
        // the state.
        reset();
    }

    /**
     * Reports the algorithm name, a strength of 64 bits and the inherited purpose to Bouncy
     * Castle's service properties.
     */
    @Override
    protected org.bouncycastle.crypto.CryptoServiceProperties cryptoServiceProperties() {
        // MD5 gives 64 bits of security at most.
        return new org.bouncycastle.crypto.constraints.DefaultServiceProperties(getAlgorithmName(), 64, this, purpose);
    }

    /**
     * F takes bits of c where b is 1 and bits of d where b is 0. Every step adds the word and
     * constant, rotates, then adds b.
     */
    private int funcF(int a, int b, int c, int d, int x, int t, int s) {
        a += ((b & c) | ((~b) & d)) + x + t;
        return rotateLeft(a, s) + b;
    }

    /**
     * Every shift used here is between 4 and 23. For example, rotateLeft(0x80000001, 1) gives
     * 0x00000003.
     */
    private int rotateLeft(int x, int n) {
        return x << n | x >>> (32 - n);
    }

    private int funcI(int a, int b, int c, int d, int x, int t, int s) {
        a += ((b | (~d)) ^ c) + x + t;
        return rotateLeft(a, s) + b;
    }

    /**
     * G takes bits of b where d is 1 and bits of c where d is 0.
     */
    private int funcG(int a, int b, int c, int d, int x, int t, int n) {
        a += ((b & d) | (c & (~d))) + x + t;
        return rotateLeft(a, n) + b;
    }

    /**
     * H is the bitwise parity of b, c and d.
     */
    private int funcH(int a, int b, int c, int d, int x, int t, int s) {
        a += (b ^ c ^ d) + x + t;
        return rotateLeft(a, s) + b;
    }
}
