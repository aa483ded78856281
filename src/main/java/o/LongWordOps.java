/*
 * Implements arithmetic on 233-bit binary polynomials, each held in four longs with bits above 233
 * cleared in word 3, and uses 8-word arrays for unreduced double-width results. Addition is XOR,
 * while products and squares are built double-width and folded back by reduce. Multiplication
 * splits operands into four 59-bit limbs, forms nine limb products by table lookup and combines
 * them Karatsuba-style. Inversion and the power sum are chains of these squarings and
 * multiplications.
 */
package o;

import java.math.BigInteger;

public class LongWordOps
{
    public static int getLowBit(long[] x)
    {
        // Returns bit 0 XOR bit 159 of the element, bit 159 being bit 31 of word 2.
        return ((int)(x[0] ^ (x[2] >>> 31))) & 1;
    }

    public static void squareRepeatedly(long[] x, int n, long[] z)
    {
        long[] tt = LongArray256.createExt();

        square(x, tt);
        // Performs n squarings, reducing after each; n of zero or less still performs one. For n =
        // 3: square, reduce, n = 2, square, reduce, n = 1, square, reduce, n = 0, stop.
        for (;;)
        {
            reduce(tt, z);
            if (--n <= 0)
            {
                break;
            }
            square(z, tt);
        }
    }

    public static void addSquare(long[] x, long[] z)
    {
        long[] tt = LongArray256.createExt();

        square(x, tt);
        // z needs eight words because add touches all eight; the square is added unreduced.
        add(z, tt, z);
    }

    public static void squareAndReduce(long[] x, long[] z)
    {
        long[] tt = LongArray256.createExt();

        square(x, tt);
        reduce(tt, z);
    }

    public static void linearMix(long[] x, long[] z)
    {
        // unshuffle regroups each word's bits into two 32-bit halves. The low halves go straight
        // into z[0] and z[1] at the end, while the high halves, packed into m0 and m1, are spread
        // by the shift loop.
        long u0 = BitInterleave.unshuffle(x[0]);
        long u1 = BitInterleave.unshuffle(x[1]);
        long m0 = (u0 >>> 32) | (u1 & 0xFFFFFFFF00000000L);
        long u2 = BitInterleave.unshuffle(x[2]);
        long u3 = BitInterleave.unshuffle(x[3]);
        long m1 = (u2 >>> 32) | (u3 & 0xFFFFFFFF00000000L);
        long m2 = m1 >>> 27;
        long m3 = m1 ^ ((m0 >>> 27) | (m1 << 37));
        long m4 = m0 ^ (m0 << 37);

        long[] tt = LongArray256.createExt();
        // Each offset splits into a word index and a bit shift, e.g. 117 gives word 1, bit 53; m4,
        // m3 and m2 are XORed in there and the 8-word sum is then reduced.
        int[] shifts = { 32, 117, 191 };
        int k = 0;
        do
        {
            int shift = shifts[k];
            int j = shift >>> 6;
            int bits = shift & 63;
            tt[j] ^= m4 << bits;
            tt[j + 1] ^= (m3 << bits) | (m4 >>> -bits);
            tt[j + 2] ^= (m2 << bits) | (m3 >>> -bits);
            tt[j + 3] ^= m2 >>> -bits;
        }
        while (++k < 3);

        reduce(tt, z);
        z[0] ^= (u0 & 0xFFFFFFFFL) | (u1 << 32);
        z[1] ^= (u2 & 0xFFFFFFFFL) | (u3 << 32);
    }

    public static void reduce(long[] xx, long[] z)
    {
        long x0 = xx[0];
        long x1 = xx[1];
        long x2 = xx[2];
        long x3 = xx[3];
        long x4 = xx[4];
        long x5 = xx[5];
        long x6 = xx[6];
        long x7 = xx[7];

        // Words above bit 233 are folded down with x^233 = x^74 + 1. This matches where t3, the
        // bits of word 3 from bit 41 up, is XORed back: at bit 0 of z[0] and at bit 10 of z[1],
        // i.e. bit 74.
        long t0 = x5 ^ x7 >>> 31;
        long t1 = x4 ^ (x7 >>> 41) ^ (x7 << 33) ^ x6 >>> 31;
        long t2 = x3 ^ (x7 << 23) ^ (x6 >>> 41) ^ (x6 << 33) ^ t0 >>> 31;
        long t3 = t2 >>> 41;

        z[0] = x0 ^ (t1 << 23) ^ t3;
        z[1] = x1 ^ (t0 << 23) ^ (t1 >>> 41) ^ (t1 << 33) ^ (t3 << 10);
        z[2] = x2 ^ (x6 << 23) ^ (t0 >>> 41) ^ (t0 << 33) ^ (t1 >>> 31);
        z[3] = t2 & 0x1FFFFFFFFFFL;
    }

    public static void multiplyAdd(long[] x, long[] y, long[] zz)
    {
        long[] tt = LongArray256.createExt();
        karatsubaMultiply(x, y, tt);
        // Leaves the sum unreduced in the 8-word zz, so a reduce must follow later.
        add(zz, tt, zz);
    }

    public static void multiplyReduce(long[] x, long[] y, long[] z)
    {
        long[] tt = LongArray256.createExt();
        karatsubaMultiply(x, y, tt);
        reduce(tt, z);
    }

    public static void invert(long[] x, long[] z)
    {
        if (LongArray256.isZero(x))
        {
            throw new IllegalStateException();
        }

        long[] t0 = LongArray256.create();
        long[] t1 = LongArray256.create();

        squareAndReduce(x, t0);                                   // 2^1
        multiplyReduce(t0, x, t0);                                // 2^2 - 1
        squareAndReduce(t0, t0);                                  // 2^3 - 2
        multiplyReduce(t0, x, t0);                                // 2^3 - 1
        // Squaring an element of exponent 2^3 - 1 three times gives 2^6 - 2^3, and multiplying by
        // t0 adds 2^3 - 1 for 2^6 - 1. Later steps double the run of ones the same way up to 2^232
        // - 1, whose square is x^(2^233 - 2).
        squareRepeatedly(t0, 3, t1);
        multiplyReduce(t1, t0, t1);                               // 2^6 - 1
        squareAndReduce(t1, t1);                                  // 2^7 - 2
        multiplyReduce(t1, x, t1);                                // 2^7 - 1
        squareRepeatedly(t1, 7, t0);
        multiplyReduce(t0, t1, t0);                               // 2^14 - 1
        squareRepeatedly(t0, 14, t1);
        multiplyReduce(t1, t0, t1);                               // 2^28 - 1
        squareAndReduce(t1, t1);                                  // 2^29 - 2
        multiplyReduce(t1, x, t1);                                // 2^29 - 1
        squareRepeatedly(t1, 29, t0);
        multiplyReduce(t0, t1, t0);                               // 2^58 - 1
        squareRepeatedly(t0, 58, t1);
        multiplyReduce(t1, t0, t1);                               // 2^116 - 1
        squareRepeatedly(t1, 116, t0);
        multiplyReduce(t0, t1, t0);                               // 2^232 - 1
        squareAndReduce(t0, z);                                   // 2^233 - 2
    }

    protected static void square(long[] x, long[] z)
    {
        BitInterleave.expand(x, 0, 4, z, 0);
    }

    protected static void windowedMultiply(long[] x, long A, long B, long[] zz, int zzOff)
    {
        // Builds the carry-less multiples 0 to 7 of B, e.g. x[3] = 2B XOR B; x[0] is never
        // written, so the caller must pass it as zero.
        x[1] = B;
        x[2] = B << 1;
        x[3] = x[2] ^ B;
        x[4] = B << 2;
        x[5] = x[4] ^ B;
        x[6] = x[3] << 1;
        x[7] = x[6] ^ B;

        int alpha = (int)A;
        long x0 = (x[alpha & 7] ^ (x[(alpha >>> 3) & 7] << 3));
        long x1 = 0L;
        // Bits 0-5 of A are handled before the loop; k = 54, 48, ..., 6 then covers bits 6-59 six
        // at a time, two 3-bit lookups per step, with u >>> -k catching bits shifted past 64.
        int k = 54;
        do
        {
            alpha = (int)(A >>> k);
            long u = (x[alpha & 7] ^ (x[(alpha >>> 3) & 7] << 3));
            x0 ^= u << k;
            x1 ^= u >>> -k;
        }
        while ((k -= 6) > 0);

        // Writes the product in 59-bit radix: the low 59 bits into zz[zzOff] and the rest into the
        // next word, XORed so partial products accumulate.
        zz[zzOff] ^= (x0 & 0x7FFFFFFFFFFFFFFL);
        zz[zzOff + 1] ^= (x1 << 5) ^ (x0 >>> 59);
    }

    protected static void karatsubaMultiply(long[] x, long[] y, long[] zz)
    {
        // Limbs of 59 bits keep each limb product within two 59-bit words. zz must start zeroed
        // because every product is XORed in, and foldReduce repacks the result into 64-bit words
        // at the end.
        long[] tA = new long[4];
        long[] tB = new long[4];
        unpack(x, tA);
        unpack(y, tB);

        long[] c = new long[8];
        windowedMultiply(c, tA[0], tB[0], zz, 0);
        windowedMultiply(c, tA[1], tB[1], zz, 1);
        windowedMultiply(c, tA[2], tB[2], zz, 2);
        windowedMultiply(c, tA[3], tB[3], zz, 3);

        // Combines the four diagonal products with one product of XORed limbs per pair,
        // Karatsuba-style, instead of two mixed products.
        for (int i = 5; i > 0; --i)
        {
            zz[i] ^= zz[i - 1];
        }

        windowedMultiply(c, tA[0] ^ tA[1], tB[0] ^ tB[1], zz, 1);
        windowedMultiply(c, tA[2] ^ tA[3], tB[2] ^ tB[3], zz, 3);

        for (int i = 7; i > 1; --i)
        {
            zz[i] ^= zz[i - 2];
        }

        // The same step one level up: the two-limb halves are XORed and multiplied, using three
        // more limb products in p and at offset 3.
        long ta0 = (tA[0] ^ tA[2]);
        long ta1 = (tA[1] ^ tA[3]);
        long tb0 = (tB[0] ^ tB[2]);
        long tb1 = tB[1] ^ tB[3];

        windowedMultiply(c, ta0 ^ ta1, tb0 ^ tb1, zz, 3);

        long[] p = new long[3];
        windowedMultiply(c, ta0, tb0, p, 0);
        windowedMultiply(c, ta1, tb1, p, 1);

        long p0 = p[0];
        long p1 = p[1];
        long p2 = p[2];

        zz[2] ^= p0;
        zz[3] ^= p0 ^ p1;
        zz[4] ^= p1 ^ p2;
        zz[5] ^= p2;

        foldReduce(zz);
    }

    protected static void unpack(long[] z, long[] zz)
    {
        long z0 = z[0];
        long z1 = z[1];
        long z2 = z[2];
        long z3 = z[3];

        // Limbs start at bits 0, 59, 118 and 177; the top limb needs no mask since a 233-bit input
        // leaves it at most 56 bits.
        zz[0] = z0 & 0x7FFFFFFFFFFFFFFL;
        zz[1] = ((z0 >>> 59) ^ (z1 << 5)) & 0x7FFFFFFFFFFFFFFL;
        zz[2] = ((z1 >>> 54) ^ (z2 << 10)) & 0x7FFFFFFFFFFFFFFL;
        zz[3] = (z2 >>> 49) ^ (z3 << 15);
    }

    protected static void foldReduce(long[] zz)
    {
        long z0 = zz[0], z1 = zz[1], z2 = zz[2], z3 = zz[3], z4 = zz[4];
        long z5 = zz[5], z6 = zz[6], z7 = zz[7];

        // Repacks 59-bit-radix words into 64-bit words: word i sits at bit 59i, so z1's low 5 bits
        // top off word 0 and the rest shift down by 5.
        zz[0] = z0 ^ (z1 << 59);
        zz[1] = (z1 >>> 5) ^ (z2 << 54);
        zz[2] = (z2 >>> 10) ^ (z3 << 49);
        zz[3] = (z3 >>> 15) ^ (z4 << 44);
        zz[4] = (z4 >>> 20) ^ (z5 << 39);
        zz[5] = (z5 >>> 25) ^ (z6 << 34);
        zz[6] = (z6 >>> 30) ^ (z7 << 29);
        zz[7] = (z7 >>> 35);
    }

    public static void exponentiate(long[] x, long[] z)
    {
        long[] tt = LongArray256.createExt();
        LongArray256.copy(x, z);

        // Runs 116 times (i = 1, 3, ..., 231); each pass squares z twice and adds x, so z ends as
        // the sum of x^(4^k) for k = 0 to 116.
        for (int i = 1; i < 233; i += 2)
        {
            square(z, tt);
            reduce(tt, z);

            square(z, tt);
            reduce(tt, z);

            xorInto(x, z);
        }
    }

    public static long[] fromBigInteger(BigInteger x)
    {
        return WordConversions.fromBigInteger(233, x);
    }

    private static void xorInto(long[] x, long[] z)
    {
        z[0] = z[0] ^ x[0];
        z[1] = z[1] ^ x[1];
        z[2] = z[2] ^ x[2];
        z[3] = z[3] ^ x[3];
    }

    public static void addOne(long[] x, long[] z)
    {
        z[0] = x[0] ^ 1L;
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
    }

    /**
     * Works on eight words, so it suits unreduced double-width values; add4 is the four-word form.
     */
    public static void add(long[] x, long[] y, long[] z)
    {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
        z[6] = x[6] ^ y[6];
        z[7] = x[7] ^ y[7];
    }

    public static void add4(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
    }
}
