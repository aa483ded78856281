/*
 * Computes the SM3 hash, a 32-byte digest. processWord reads four bytes big-endian into the
 * 16-word block X and compresses once 16 words are held. processLength zero-fills and appends the
 * 64-bit length, and processBlock expands X into W and runs 64 rounds folded into the 8-word state
 * V. doFinal calls finish, writes V big-endian and resets, so one instance can hash messages in
 * turn.
 */
package o;

public class HashEngine256 extends BlockDigestBase {
    /**
     * Rounds 0 to 15 use the first constant rotated left by j, rounds 16 to 63 the second rotated
     * left by j mod 32.
     */
    private static final int[] ROUND_CONSTANTS = new int[64];
    private int xBufOff;
    private int[] V = new int[8];
    private int[] X = new int[16];
    private int[] W = new int[68];

    static {
        for (int i = 0; i < 16; i++) {
            // At i = 0 the shift 32 - i is 32, which Java masks to 0, so the result is the
            // constant itself, a rotation by zero.
            ROUND_CONSTANTS[i] = (2043430169 >>> (32 - i)) | (2043430169 << i);
        }
        for (int j = 16; j < 64; j++) {
            // For j = 40 the shift is 8; at j = 32 it is 0, and >>> 32 again acts as >>> 0.
            int shift = j % 32;
            ROUND_CONSTANTS[j] = (2055708042 << shift) | (2055708042 >>> (32 - shift));
        }
    }

    @Override
    public void restoreFrom(StateCopyable other) {
        HashEngine256 sm3Digest = (HashEngine256) other;
        super.copyIn(sm3Digest);
        copyState(sm3Digest);
    }

    @Override
    public int getDigestSize() {
        return 32;
    }

    private void copyState(HashEngine256 sm3Digest) {
        int[] sourceV = sm3Digest.V;
        int[] targetV = this.V;
        System.arraycopy(sourceV, 0, targetV, 0, targetV.length);
        int[] sourceX = sm3Digest.X;
        int[] targetX = this.X;
        System.arraycopy(sourceX, 0, targetX, 0, targetX.length);
        this.xBufOff = sm3Digest.xBufOff;
    }

    @Override
    public void reset() {
        super.reset();
        this.V[0] = 1937774191;
        this.V[1] = 1226093241;
        this.V[2] = 388252375;
        this.V[3] = -628488704;
        this.V[4] = -1452330820;
        this.V[5] = 372324522;
        this.V[6] = -477237683;
        this.V[7] = -1325724082;
        this.xBufOff = 0;
    }

    public HashEngine256(HashEngine256 sm3Digest) {
        super(sm3Digest);
        copyState(sm3Digest);
    }

    public HashEngine256() {
        reset();
    }

    @Override
    protected void processWord(byte[] in, int inOff) {
        this.X[this.xBufOff] = ((in[inOff + 3] & 255) | ((in[inOff] & 255) << 24) | ((in[inOff + 1] & 255) << 16) | ((in[inOff + 2] & 255) << 8));
        int next = this.xBufOff + 1;
        this.xBufOff = next;
        if (next >= 16) {
            processBlock();
        }
    }

    @Override
    protected void processLength(long length) {
        int off = this.xBufOff;
        // With 15 words held there is no room for the two length words, so X[15] is zeroed and the
        // block compressed first; the loop then zero-fills X[0..13].
        if (off > 14) {
            this.X[off] = 0;
            this.xBufOff = off + 1;
            processBlock();
        }
        while (true) {
            int pos = this.xBufOff;
            if (pos < 14) {
                this.X[pos] = 0;
                this.xBufOff = pos + 1;
            } else {
                int[] words = this.X;
                // The high half of the length goes in X[14] and the low half in X[15]; xBufOff
                // ends at 16 and this method does not compress that block.
                words[pos] = (int) (length >>> 32);
                words[pos + 1] = (int) length;
                this.xBufOff = pos + 2;
                return;
            }
        }
    }

    @Override
    protected void processBlock() {
        for (int i = 0; i < 16; i++) {
            this.W[i] = this.X[i];
        }
        // message expansion
        for (int j = 16; j < 68; j++) {
            int[] w = this.W;
            int w3 = w[j - 3];
            int w13 = w[j - 13];
            // Expansion: W[j] = P1(W[j-16] ^ W[j-9] ^ rotl(W[j-3], 15)) ^ rotl(W[j-13], 7) ^
            // W[j-6].
            w[j] = ((w13 << 7) | (w13 >>> 25)) ^ permutationP1(((w3 << 15) | (w3 >>> 17)) ^ (w[j - 16] ^ w[j - 9])) ^ w[j - 6];
        }
        int[] v = this.V;
        int a = v[0];
        int b = v[1];
        int c = v[2];
        int d = v[3];
        int e = v[4];
        int f = v[5];
        int g = v[6];
        int h = v[7];
        // rounds 0 to 15
        for (int j = 0; j < 16; j++) {
            int a12 = (a << 12) | (a >>> 20);
            // ss1 = rotl(rotl(a, 12) + e + constant, 7); ss1 ^ a12 supplies the other intermediate
            // value.
            int sum = a12 + e + ROUND_CONSTANTS[j];
            int ss1 = (sum << 7) | (sum >>> 25);
            int wj = this.W[j];
            // W[j + 4] reaches W[67] in the last round, which is why W holds 68 words.
            int wj4 = this.W[j + 4];
            // Rounds 0 to 15 use plain XOR for both boolean functions.
            int tt1 = ffXorRound(a, b, c) + d + (ss1 ^ a12) + (wj ^ wj4);
            int tt2 = permutationP0(ffXor(e, f, g) + h + ss1 + wj);
            d = c;
            c = (b << 9) | (b >>> 23);
            b = a;
            a = tt1;
            h = g;
            g = (f << 19) | (f >>> 13);
            f = e;
            e = tt2;
        }
        // rounds 16 to 63
        for (int j = 16; j < 64; j++) {
            int a12 = (a << 12) | (a >>> 20);
            int sum = a12 + e + ROUND_CONSTANTS[j];
            int ss1 = (sum << 7) | (sum >>> 25);
            int wj = this.W[j];
            int wj4 = this.W[j + 4];
            // Rounds 16 to 63 use majority on a, b, c and choose on e, f, g instead.
            int tt1 = majorityFn(a, b, c) + d + (ss1 ^ a12) + (wj ^ wj4);
            int tt2 = permutationP0(chooseFn(e, f, g) + h + ss1 + wj);
            d = c;
            c = (b << 9) | (b >>> 23);
            b = a;
            a = tt1;
            h = g;
            g = (f << 19) | (f >>> 13);
            f = e;
            e = tt2;
        }
        int[] state = this.V;
        // The new state is the old one XORed with the round output, not added to it.
        state[0] = state[0] ^ a;
        state[1] = state[1] ^ b;
        state[2] = state[2] ^ c;
        state[3] = state[3] ^ d;
        state[4] = state[4] ^ e;
        state[5] = state[5] ^ f;
        state[6] = state[6] ^ g;
        state[7] = state[7] ^ h;
        this.xBufOff = 0;
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        finish();
        WordPacker.intsToBigEndian(this.V, out, outOff);
        reset();
        return 32;
    }

    @Override
    public StateCopyable copy() {
        return new HashEngine256(this);
    }

    private int permutationP0(int x) {
        // P0(x) = x ^ rotl(x, 9) ^ rotl(x, 17), since (x >>> 15) | (x << 17) is a left rotation by
        // 17.
        return ((x >>> 15) | (x << 17)) ^ (((x << 9) | (x >>> 23)) ^ x);
    }

    private int ffXorRound(int x, int y, int z) {
        return x ^ (y ^ z);
    }

    private int chooseFn(int x, int y, int z) {
        return ((~x) & z) | (y & x);
    }

    private int ffXor(int x, int y, int z) {
        return x ^ (y ^ z);
    }

    private int permutationP1(int x) {
        return ((x >>> 9) | (x << 23)) ^ (((x << 15) | (x >>> 17)) ^ x);
    }

    private int majorityFn(int x, int y, int z) {
        return x & (y | z) | y & z;
    }

    @Override
    public String getAlgorithmName() {
        return "SM3";
    }
}
