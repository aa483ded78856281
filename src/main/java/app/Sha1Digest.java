/*
 * SHA-1 digest built on a block-buffering base class that feeds 4-byte groups to processWord,
 * which packs them big-endian into words until 16 fill a block. processBlock expands the block to
 * 80 words, runs 80 rounds, folds the result into the chaining values h0..h4 and clears the
 * buffer. doFinal calls finish, writes the five chaining values as 20 big-endian bytes, then
 * resets, so one instance can hash messages one after another. copy and restore clone the full
 * state.
 */
package app;

public class Sha1Digest extends BlockDigest {
    private int h1;
    private int h2;
    private int h3;
    private int h4;
    private int wOff;
    private int h0;
    /**
     * Message schedule: slots 0-15 hold the current block and slots 16-79 are filled by expansion;
     * wOff counts how many input slots are filled.
     */
    private int[] words = new int[80];

    @Override // app.StatefulDigest
    public final String getAlgorithmName() {
        return "SHA-1";
    }

    @Override // app.StatefulDigest
    public final void restore(StatefulDigest other) {
        Sha1Digest sha1Digest = (Sha1Digest) other;
        super.copyState(sha1Digest);
        // The base state is copied first, then the chaining values, schedule and offset, so this
        // instance resumes exactly where the other left off. A non-Sha1Digest argument fails the
        // cast.
        copyIn(sha1Digest);
    }

    private void copyIn(Sha1Digest sha1Digest) {
        this.h0 = sha1Digest.h0;
        this.h1 = sha1Digest.h1;
        this.h2 = sha1Digest.h2;
        this.h3 = sha1Digest.h3;
        this.h4 = sha1Digest.h4;
        int[] source = sha1Digest.words;
        System.arraycopy(source, 0, this.words, 0, source.length);
        this.wOff = sha1Digest.wOff;
    }

    public Sha1Digest(Sha1Digest sha1Digest) {
        super(sha1Digest);
        copyIn(sha1Digest);
    }

    public Sha1Digest() {
        reset();
    }

    @Override // app.StatefulDigest
    public final int getDigestSize() {
        return 20;
    }

    @Override // app.BlockDigest
    protected final void processWord(byte[] in, int offset) {
        int p1 = offset + 1;
        byte b0 = in[offset];
        int p2 = p1 + 1;
        byte b1 = in[p1];
        int p3 = p2 + 1;
        byte b2 = in[p2];
        byte b3 = in[p3];
        int[] w = this.words;
        int index = this.wOff;
        // Bytes are combined most significant first. Only b0 skips the 255 mask, because its sign
        // bits are shifted out by the 24-bit shift. For example, bytes 0x61 0x62 0x63 0x80 give
        // 0x61626380.
        w[index] = b3 & 255 | (b0 << 24) | ((b1 & 255) << 16) | ((b2 & 255) << 8);
        int next = index + 1;
        this.wOff = next;
        if (next == 16) {
            processBlock();
        }
    }

    @Override // app.BlockDigest
    protected final void processLength(long bitLength) {
        // The 64-bit length needs slots 14 and 15. If the block already uses them, it is processed
        // first, so the length goes into a fresh, zeroed block.
        if (this.wOff > 14) {
            processBlock();
        }
        int[] w = this.words;
        w[14] = (int) (bitLength >>> 32);
        // Masking with -1 (all ones) before the cast keeps the low 32 bits in slot 15, while the
        // high half went into slot 14.
        w[15] = (int) (bitLength & (-1));
    }

    @Override // app.StatefulDigest
    public int doFinal(byte[] out, int offset) {
        finish();
        BigEndian.writeInt(this.h0, out, offset);
        BigEndian.writeInt(this.h1, out, offset + 4);
        BigEndian.writeInt(this.h2, out, offset + 8);
        BigEndian.writeInt(this.h3, out, offset + 12);
        BigEndian.writeInt(this.h4, out, offset + 16);
        // Resetting after output makes the next message start from the initial chaining values.
        reset();
        return 20;
    }

    @Override // app.BlockDigest, app.StatefulDigest
    public final void reset() {
        super.reset();
        // The five standard SHA-1 initial chaining values.
        this.h0 = 1732584193;
        this.h1 = -271733879;
        this.h2 = -1732584194;
        this.h3 = 271733878;
        this.h4 = -1009589776;
        this.wOff = 0;
        int i = 0;
        while (true) {
            int[] w = this.words;
            if (i == w.length) {
                return;
            }
            // Clearing matters only for slots 0-15, since slots 16-79 are rewritten for every
            // block.
            w[i] = 0;
            i++;
        }
    }

    @Override // app.StatefulDigest
    public final StatefulDigest copy() {
        return new Sha1Digest(this);
    }

    /**
     * Majority function: each result bit is the value held by at least two of the three inputs.
     */
    private int maj(int i, int i2, int i3) {
        return (i & i2) | (i & i3) | (i2 & i3);
    }

    /**
     * Choose function: takes bits from i2 where i is 1 and from i3 where i is 0.
     */
    private int ch(int i, int i2, int i3) {
        return (i & i2) | (i3 & (~i));
    }

    /**
     * XOR of all three inputs, used in rounds 20-39 and 60-79.
     */
    private int parity(int i, int i2, int i3) {
        return (i ^ i2) ^ i3;
    }

    @Override // app.BlockDigest
    protected final void processBlock() {
        // Expand the 16 message words to 80
        for (int i = 16; i < 80; i++) {
            int[] w = this.words;
            int x = w[i - 3] ^ w[i - 8];
            int back14 = i - 14;
            // Each new word is w[i-3]^w[i-8]^w[i-14]^w[i-16], rotated left by one bit.
            w[i] = (x ^ w[back14]) ^ w[i - 16];
            w[i] = (w[i] << 1) | (w[i] >>> 31);
        }
        int a = this.h0;
        int b = this.h1;
        int c = this.h2;
        int d = this.h3;
        int e = this.h4;
        int idx = 0;
        // Rounds 0-19
        for (int round = 0; round < 4; round++) {
            // Each iteration unrolls five rounds. Instead of shifting a..e along, the variables
            // swap roles, so after five rounds the names line up again. Left rotations by 5 and 30
            // are built from shift pairs. The additive constant in each stage is the standard
            // SHA-1 round constant for that 20-round stage.
            int idx1 = idx + 1;
            int t1 = ((a << 5) | (a >>> 27)) + ch(b, c, d) + this.words[idx] + 1518500249 + e;
            int rotB = (b << 30) | (b >>> 2);
            int idx2 = idx1 + 1;
            int t2 = ((t1 << 5) | (t1 >>> 27)) + ch(a, rotB, c) + this.words[idx1] + 1518500249 + d;
            int rotA = (a << 30) | (a >>> 2);
            int idx3 = idx2 + 1;
            int t3 = ((t2 << 5) | (t2 >>> 27)) + ch(t1, rotA, rotB) + this.words[idx2] + 1518500249 + c;
            e = (t1 << 30) | (t1 >>> 2);
            int idx4 = idx3 + 1;
            b = rotB + ((t3 << 5) | (t3 >>> 27)) + ch(t2, e, rotA) + this.words[idx3] + 1518500249;
            d = (t2 << 30) | (t2 >>> 2);
            a = ch(t3, d, e) + rotA + ((b << 5) | (b >>> 27)) + this.words[idx4] + 1518500249;
            c = (t3 << 30) | (t3 >>> 2);
            idx = idx4 + 1;
        }
        // Rounds 20-39
        for (int round = 0; round < 4; round++) {
            int idx1 = idx + 1;
            int t1 = ((a << 5) | (a >>> 27)) + parity(b, c, d) + this.words[idx] + 1859775393 + e;
            int rotB = (b << 30) | (b >>> 2);
            int idx2 = idx1 + 1;
            int t2 = ((t1 << 5) | (t1 >>> 27)) + parity(a, rotB, c) + this.words[idx1] + 1859775393 + d;
            int rotA = (a << 30) | (a >>> 2);
            int idx3 = idx2 + 1;
            int t3 = ((t2 << 5) | (t2 >>> 27)) + parity(t1, rotA, rotB) + this.words[idx2] + 1859775393 + c;
            e = (t1 << 30) | (t1 >>> 2);
            int idx4 = idx3 + 1;
            b = rotB + ((t3 << 5) | (t3 >>> 27)) + parity(t2, e, rotA) + this.words[idx3] + 1859775393;
            d = (t2 << 30) | (t2 >>> 2);
            a = parity(t3, d, e) + rotA + ((b << 5) | (b >>> 27)) + this.words[idx4] + 1859775393;
            c = (t3 << 30) | (t3 >>> 2);
            idx = idx4 + 1;
        }
        // Rounds 40-59
        for (int round = 0; round < 4; round++) {
            int idx1 = idx + 1;
            int t1 = ((a << 5) | (a >>> 27)) + maj(b, c, d) + this.words[idx] + (-1894007588) + e;
            int rotB = (b << 30) | (b >>> 2);
            int idx2 = idx1 + 1;
            int t2 = ((t1 << 5) | (t1 >>> 27)) + maj(a, rotB, c) + this.words[idx1] + (-1894007588) + d;
            int rotA = (a << 30) | (a >>> 2);
            int idx3 = idx2 + 1;
            int t3 = ((t2 << 5) | (t2 >>> 27)) + maj(t1, rotA, rotB) + this.words[idx2] + (-1894007588) + c;
            e = (t1 << 30) | (t1 >>> 2);
            int idx4 = idx3 + 1;
            b = rotB + ((t3 << 5) | (t3 >>> 27)) + maj(t2, e, rotA) + this.words[idx3] + (-1894007588);
            d = (t2 << 30) | (t2 >>> 2);
            a = maj(t3, d, e) + rotA + ((b << 5) | (b >>> 27)) + this.words[idx4] + (-1894007588);
            c = (t3 << 30) | (t3 >>> 2);
            idx = idx4 + 1;
        }
        // Rounds 60-79
        int round = 0;
        while (round <= 3) {
            int idx1 = idx + 1;
            int t1 = ((a << 5) | (a >>> 27)) + parity(b, c, d) + this.words[idx] + (-899497514) + e;
            int rotB = (b << 30) | (b >>> 2);
            int idx2 = idx1 + 1;
            int t2 = ((t1 << 5) | (t1 >>> 27)) + parity(a, rotB, c) + this.words[idx1] + (-899497514) + d;
            int rotA = (a << 30) | (a >>> 2);
            int idx3 = idx2 + 1;
            int t3 = ((t2 << 5) | (t2 >>> 27)) + parity(t1, rotA, rotB) + this.words[idx2] + (-899497514) + c;
            e = (t1 << 30) | (t1 >>> 2);
            int idx4 = idx3 + 1;
            b = rotB + ((t3 << 5) | (t3 >>> 27)) + parity(t2, e, rotA) + this.words[idx3] + (-899497514);
            d = (t2 << 30) | (t2 >>> 2);
            int nextIdx = idx4 + 1;
            a = rotA + ((b << 5) | (b >>> 27)) + parity(t3, d, e) + this.words[idx4] + (-899497514);
            c = (t3 << 30) | (t3 >>> 2);
            round++;
            idx = nextIdx;
        }
        // Adding the working values into the chaining values, wrapping mod 2^32 through int
        // overflow, completes the block.
        this.h0 += a;
        this.h1 += b;
        this.h2 += c;
        this.h3 += d;
        this.h4 += e;
        // Resetting the offset and zeroing the 16 input slots readies the buffer, so any slot not
        // written before the next block reads as zero.
        this.wOff = 0;
        for (int i = 0; i < 16; i++) {
            this.words[i] = 0;
        }
    }
}
