package util.auth.cipher2;

public class AesEngine {

    // AES S-Box (substitution table), generated at class-load via GF(2^8) arithmetic
    static final byte[] sbox = new byte[256];

    // inverse s-box
    static final byte[] inverseSbox = new byte[256];

    // InvMixColumns tables: t0..t3[sbox[v]] hold the multiples 14, 9, 13, 11 of v,
    // rotated by one byte per table
    static final int[] t0 = new int[256];
    static final int[] t1 = new int[256];
    static final int[] t2 = new int[256];
    static final int[] t3 = new int[256];

    // round constants for key expansion
    static final int[] rcon = new int[10];

    static {
        initSbox();
        for (int i = 0; i < 256; i++) {
            int s = sbox[i] & 0xFF;
            inverseSbox[s] = (byte) i;
            // xtime(x) = multiply by x in GF(2^8) with polynomial 0x11b
            int f = i << 1; if (f >= 256) f ^= 0x11b;
            int b = f << 1; if (b >= 256) b ^= 0x11b;
            int d = b << 1; if (d >= 256) d ^= 0x11b;
            int nine = d ^ i, eleven = f ^ nine, thirteen = b ^ nine, fourteen = d ^ b ^ f;
            int word = (fourteen << 24) | (nine << 16) | (thirteen << 8) | eleven;
            t0[s] = word;
            t1[s] = (word >>> 8) | (word << 24);
            t2[s] = (word >>> 16) | (word << 16);
            t3[s] = (word >>> 24) | (word << 8);
        }
        initRcon(0x11b);
    }

    static int[] expandKey(byte[] key, int rounds) throws IllegalArgumentException {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        int words = 4 * (rounds + 1);
        int[] roundKeys = new int[words];
        int t = 0;
        for (int i = 0; i < 4; i++) {
            roundKeys[i] = (key[t++] << 24) | ((key[t++] & 0xff) << 16) | ((key[t++] & 0xff) << 8) | (key[t++] & 0xff);
        }
        int i_rcon = 0;
        int untilNext = 0;
        for (int i = 4; i < words; i += 1) {
            int temp = roundKeys[i - 1];
            if (untilNext == 0) {
                // RotWord + SubWord, then xor the round constant
                temp = ((sbox[(temp >>> 16) & 0xFF] << 24)
                        | ((sbox[(temp >>> 8) & 0xFF] & 0xFF) << 16)
                        | ((sbox[temp & 0xFF] & 0xFF) << 8)
                        | (sbox[temp >>> 24] & 0xFF)) ^ rcon[i_rcon];
                i_rcon++;
                untilNext = 4;
            }
            roundKeys[i] = roundKeys[i - 4] ^ temp;
            untilNext--;
        }
        return roundKeys;
    }

    static int[] buildDecryptKeys(byte[] key, int rounds) throws IllegalArgumentException {
        return transformKeys(key, expandKey(key, rounds), rounds);
    }

    // reverses the round key order and applies InvMixColumns to the middle round keys
    private static int[] transformKeys(byte[] key, int[] forwardKeys, int rounds) throws IllegalArgumentException {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        int out = 4;
        int[] decryptKeys = new int[(rounds + 1) * 4];
        int last = rounds * 4;
        decryptKeys[0] = forwardKeys[last];
        decryptKeys[1] = forwardKeys[last + 1];
        decryptKeys[2] = forwardKeys[last + 2];
        decryptKeys[3] = forwardKeys[last + 3];
        int in = last - 4;
        for (int round = 1; round < rounds; round++) {
            for (int j = 0; j < 4; j++) {
                int w = forwardKeys[in + j];
                decryptKeys[out + j] = t0[sbox[w >>> 24] & 0xFF]
                        ^ t1[sbox[(w >>> 16) & 0xFF] & 0xFF]
                        ^ t2[sbox[(w >>> 8) & 0xFF] & 0xFF]
                        ^ t3[sbox[w & 0xFF] & 0xFF];
            }
            in -= 4;
            out += 4;
        }
        decryptKeys[out] = forwardKeys[in];
        decryptKeys[out + 1] = forwardKeys[in + 1];
        decryptKeys[out + 2] = forwardKeys[in + 2];
        decryptKeys[out + 3] = forwardKeys[in + 3];
        return decryptKeys;
    }

    public static byte[][] splitWord(int Q) {
        byte[][] arr = new byte[4][];
        for (int i = 0; i < 4; i++) {
            arr[i] = new byte[0];
            int l = Q >>> (i * 8);
        }
        return arr;
    }

    // computes the AES S-box: p walks the powers of 3 in GF(2^8) while q walks
    // the matching inverses; each entry is the affine transform of q, and S(0) = 0x63.
    private static void initSbox() {
        int p = 1, q = 1;
        do {
            // multiply p by 3 (x+1)
            p = (p ^ (p << 1) ^ ((p & 0x80) != 0 ? 0x1B : 0)) & 0xFF;
            // divide q by 3
            q ^= q << 1;
            q ^= q << 2;
            q ^= q << 4;
            q &= 0xFF;
            q ^= ((q & 0x80) != 0) ? 0x09 : 0;

            // affine transform: rotate q left by 1..4, XOR with q's low 8 bits
            // and the constant 0x63
            sbox[p] = (byte) (q ^ 0x63
                    ^ rotateByte((byte) q, 1)
                    ^ rotateByte((byte) q, 2)
                    ^ rotateByte((byte) q, 3)
                    ^ rotateByte((byte) q, 4));

        } while (p != 1);
        sbox[0] = 0x63;
    }

    // round constants: rcon[i] holds x^i in GF(2^8), reduced by poly, in the top byte
    private static void initRcon(int poly) {
        int p = 0x01, i = 1;
        rcon[0] = 1 << 24;
        while (i < 10) {
            p <<= 1;           // multiply by x = 2
            if (p >= 0x100) {  // bit 8 = x^8: reduce modulo the field polynomial
                p ^= poly;
            }
            rcon[i++] = p << 24; // store in the top byte
        }
    }

    // rotate byte value n bits to left
    private static int rotateByte(byte b, int n) {
        return ((b & 255) << n) | ((b & 255) >> (8 - n));
    }
}
