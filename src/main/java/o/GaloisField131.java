/*
 * Binary field arithmetic where an element is three longs holding 64, 64 and 3 bits, and addition
 * is word-wise XOR. Multiplication and squaring first build a five-word double-length product,
 * which reduce then folds back into three words; multiplyAccumulate and squareAdd instead XOR that
 * unreduced product into a caller-held accumulator. invert and squareChain are chains of these
 * squarings and multiplications. Both reduce and multiplyFull read every input word into locals
 * before writing, so the output may alias an input, as invert relies on.
 */
package o;

import java.math.BigInteger;

/** Arithmetic on 131-bit binary field elements, each held in an array of longs. */
public class GaloisField131 {
    /**
     * Fixed multiplier that sqrt applies to the gathered high halves.
     */
    private static final long[] SQRT_MASK = {2791191049453778211L, 2791191049453778402L, 6};

    public static int trace(long[] x) {
        // XOR of bit 0 of x[0], bit 59 of x[1] and bit 1 of x[2], returned as 0 or 1.
        return ((int) (x[0] ^ (x[1] >>> 59) ^ (x[2] >>> 1))) & 1;
    }

    public static void squareN(long[] x, int n, long[] z) {
        long[] tt = Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda8.onActivityLayout(5);
        square(x, tt);
        // At least one squaring always happens, even for n of zero or less; n = 2 yields x to the
        // fourth power.
        while (true) {
            reduce(tt, z);
            n--;
            if (n <= 0) {
                return;
            }
            square(z, tt);
        }
    }

    public static void squareAdd(long[] x, long[] zz) {
        long[] tt = Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda8.onActivityLayout(5);
        square(x, tt);
        // The square stays unreduced, so zz must be a five-word accumulator.
        add(zz, tt, zz);
    }

    public static void squareReduce(long[] x, long[] z) {
        long[] tt = Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda8.onActivityLayout(5);
        square(x, tt);
        reduce(tt, z);
    }

    public static void sqrt(long[] x, long[] z) {
        long[] odd = Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda9.ICustomTabsCallback();
        long e0 = Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda4.extraCallbackWithResult(x[0]);
        long e1 = Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda4.extraCallbackWithResult(x[1]);
        // The high 32 bits of each transformed word are gathered into odd, then multiplied by the
        // mask and reduced; the low halves are XORed straight into z below.
        odd[0] = (e0 >>> 32) | ((-4294967296L) & e1);
        long e2 = Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda4.extraCallbackWithResult(x[2]);
        odd[1] = e2 >>> 32;
        multiply(odd, SQRT_MASK, z);
        z[0] = z[0] ^ ((e0 & 4294967295L) | (e1 << 32));
        z[1] = z[1] ^ (e2 & 4294967295L);
    }

    public static void reduce(long[] xx, long[] z) {
        long x0 = xx[0];
        long x1 = xx[1];
        long x2 = xx[2];
        long x3 = xx[3];
        long x4 = xx[4];
        // Bits above the top word's low 59 are folded downward in two passes, since folding the
        // highest word can itself produce bits above the limit.
        long t3 = x3 ^ (x4 >>> 59);
        long t2 = x2 ^ ((x4 >>> 3) ^ (x4 >>> 1) ^ x4 ^ (x4 << 5)) ^ (t3 >>> 59);
        long t = t2 >>> 3;
        z[0] = x0 ^ ((t3 << 61) ^ (t3 << 63)) ^ t ^ (t << 2) ^ (t << 3) ^ (t << 8);
        z[1] = (t2 >>> 59) ^ (x1 ^ ((x4 << 63) ^ (x4 << 61)) ^ ((t3 << 5) ^ ((t3 >>> 3) ^ (t3 >>> 1) ^ t3)));
        // Only three bits remain in the top word, so every result fits the 131-bit layout.
        z[2] = 7 & t2;
    }

    public static void multiplyAccumulate(long[] x, long[] y, long[] zz) {
        long[] tt = new long[8];
        multiplyFull(x, y, tt);
        add(zz, tt, zz);
    }

    public static void multiply(long[] x, long[] y, long[] z) {
        long[] tt = new long[8];
        multiplyFull(x, y, tt);
        reduce(tt, z);
    }

    public static void invert(long[] x, long[] z) {
        // Inputs this check rejects raise IllegalStateException before any work.
        if (Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda9.extraCallback(x)) {
            throw new IllegalStateException();
        }
        long[] t0 = Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda9.ICustomTabsCallback();
        long[] t1 = Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda9.ICustomTabsCallback();
        squareReduce(x, t0);
        // Each squareN-then-multiply doubles the run of ones in the exponent: t0 is x^3, then
        // x^(2^4-1), x^(2^8-1), x^(2^16-1), x^(2^32-1) and x^(2^64-1).
        multiply(t0, x, t0);
        squareN(t0, 2, t1);
        multiply(t1, t0, t1);
        squareN(t1, 4, t0);
        multiply(t0, t1, t0);
        squareN(t0, 8, t1);
        multiply(t1, t0, t1);
        squareN(t1, 16, t0);
        multiply(t0, t1, t0);
        squareN(t0, 32, t1);
        multiply(t1, t0, t1);
        // One squaring and a multiply by x extend the run to x^(2^65-1); squaring 65 times and
        // multiplying gives x^(2^130-1), and the final squaring gives x^(2^131-2), which for a
        // nonzero element of this 2^131-element field is its inverse.
        squareReduce(t1, t1);
        multiply(t1, x, t1);
        squareN(t1, 65, t0);
        multiply(t0, t1, t0);
        squareReduce(t0, z);
    }

    protected static void square(long[] x, long[] zz) {
        Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda4.extraCallbackWithResult(x, 0, 2, zz, 0);
        // For a reduced input x[2] holds only three bits, so its low 32 bits suffice for the fifth
        // word.
        zz[4] = Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda4.extraCallbackWithResult((int) x[2]) & 4294967295L;
    }

    // Carry-less product of two 44-bit words, written to z[zOff] and z[zOff + 1]; u is scratch space.
    protected static void multiplyChunk(long[] u, long x, long y, long[] z, int zOff) {
        // u[k] becomes y times the three-bit polynomial k, so x = 3 and y = 3 read u[3] = 3 ^ 6 =
        // 5, the carry-less square.
        u[1] = y;
        long y2 = y << 1;
        u[2] = y2;
        long y3 = y2 ^ y;
        u[3] = y3;
        long y4 = y << 2;
        u[4] = y4;
        u[5] = y4 ^ y;
        long y6 = y3 << 1;
        u[6] = y6;
        u[7] = y ^ y6;
        int bits = (int) x;
        // The low 15 bits of x are handled in five three-bit table lookups without any shift out
        // of range.
        long lo = u[bits & 7] ^ (u[(bits >>> 3) & 7] << 3) ^ (u[(bits >>> 6) & 7] << 6) ^ (u[(bits >>> 9) & 7] << 9)
                ^ (u[(bits >>> 12) & 7] << 12);
        long hi = 0;
        int shift = 30;
        do {
            int chunk = (int) (x >>> shift);
            long g = u[chunk & 7] ^ (u[(chunk >>> 3) & 7] << 3) ^ (u[(chunk >>> 6) & 7] << 6) ^ (u[(chunk >>> 9) & 7] << 9)
                    ^ (u[(chunk >>> 12) & 7] << 12);
            lo ^= g << shift;
            // A shift by -shift is a shift by 64 - shift, catching the bits that g << shift pushed
            // past the top of lo.
            hi ^= g >>> (-shift);
            // Chunks sit at bits 0, 15 and 30, covering 45 bits, enough for a 44-bit operand.
            shift -= 15;
        } while (shift > 0);
        z[zOff] = lo & 17592186044415L;
        z[zOff + 1] = (lo >>> 44) ^ (hi << 20);
    }

    protected static void multiplyFull(long[] x, long[] y, long[] zz) {
        long f0 = x[0];
        long f1 = x[1];
        // Each operand is split into three 44-bit limbs; the 132 bits they cover hold the 131-bit
        // element.
        long a2 = ((x[2] << 40) ^ (f1 >>> 24)) & 17592186044415L;
        long a1 = ((f1 << 20) ^ (f0 >>> 44)) & 17592186044415L;
        long a0 = f0 & 17592186044415L;
        long g0 = y[0];
        long g1 = y[1];
        long b2 = ((g1 >>> 24) ^ (y[2] << 40)) & 17592186044415L;
        long b1 = ((g1 << 20) ^ (g0 >>> 44)) & 17592186044415L;
        long b0 = g0 & 17592186044415L;
        long[] h = new long[10];
        // Five limb products are formed: a0*b0, a2*b2, the product of limb sums, and two products
        // where a1 and a2 are shifted by one and two bits; the rest of the method combines them
        // into the full product.
        multiplyChunk(zz, a0, b0, h, 0);
        multiplyChunk(zz, a2, b2, h, 2);
        long aSum = a0 ^ a1 ^ a2;
        long bSum = b0 ^ b1 ^ b2;
        multiplyChunk(zz, aSum, bSum, h, 4);
        long aShift = (a1 << 1) ^ (a2 << 2);
        long bShift = (b1 << 1) ^ (b2 << 2);
        // zz also serves as the lookup scratch here, so it is overwritten and slot 0 must start at
        // zero.
        multiplyChunk(zz, a0 ^ aShift, b0 ^ bShift, h, 6);
        multiplyChunk(zz, aSum ^ aShift, bSum ^ bShift, h, 8);
        long h6 = h[6];
        long h68 = h[8] ^ h6;
        long h7 = h[7];
        long h79 = h[9] ^ h7;
        long h0 = h[0];
        long h1 = h[1];
        long h014 = h1 ^ h0 ^ h[4];
        long h15 = h1 ^ h[5];
        long h2 = h[2];
        long r0 = (h68 << 1) ^ h6 ^ h0 ^ (h2 << 4) ^ (h2 << 1);
        long h3 = h[3];
        long r1 = h014 ^ (h68 ^ (h79 << 1) ^ h7) ^ (h3 << 4) ^ (h3 << 1) ^ (r0 >>> 44);
        long r2 = h15 ^ h79 ^ (r1 >>> 44);
        long q0 = ((r0 & 17592186044415L) >>> 1) ^ ((r1 & 1) << 43);
        // Each ladder of shifted XORs makes every bit the XOR of itself and all lower bits, which
        // undoes a multiplication by (1 + x).
        q0 ^= q0 << 1;
        q0 ^= q0 << 2;
        q0 ^= q0 << 4;
        q0 ^= q0 << 8;
        q0 ^= q0 << 16;
        q0 = (q0 ^ (q0 << 32)) & 17592186044415L;
        long q1 = ((r1 & 17592186044415L) >>> 1) ^ ((1 & r2) << 43) ^ (q0 >>> 43);
        q1 ^= q1 << 1;
        q1 ^= q1 << 2;
        q1 ^= q1 << 4;
        q1 ^= q1 << 8;
        q1 ^= q1 << 16;
        q1 = (q1 ^ (q1 << 32)) & 17592186044415L;
        long q2 = (r2 >>> 1) ^ (q1 >>> 43);
        q2 ^= q2 << 1;
        q2 ^= q2 << 2;
        q2 ^= q2 << 4;
        q2 ^= q2 << 8;
        q2 ^= q2 << 16;
        q2 ^= q2 << 32;
        // The six entries written here are 44-bit-offset limbs, not packed words, until
        // reduceInPlace packs them.
        zz[0] = h0;
        zz[1] = h014 ^ q0 ^ h2;
        zz[2] = q0 ^ (h15 ^ q1) ^ h3;
        zz[3] = q2 ^ q1;
        zz[4] = h[2] ^ q2;
        zz[5] = h[3];
        reduceInPlace(zz);
    }

    // Packs six 44-bit limbs into 64-bit words.
    protected static void reduceInPlace(long[] zz) {
        long z0 = zz[0];
        long z1 = zz[1];
        long z2 = zz[2];
        long z3 = zz[3];
        long z4 = zz[4];
        long z5 = zz[5];
        // Limbs start at bits 0, 44, 88, 132, 176 and 220, so z1's low 20 bits fill the top of
        // word 0 and the rest begin word 1.
        zz[0] = z0 ^ (z1 << 44);
        zz[1] = (z1 >>> 20) ^ (z2 << 24);
        zz[2] = ((z2 >>> 40) ^ (z3 << 4)) ^ (z4 << 48);
        zz[3] = ((z3 >>> 60) ^ (z4 >>> 16)) ^ (z5 << 28);
        zz[4] = z5 >>> 36;
        // The sixth word is cleared, leaving a five-word double-length product for reduce.
        zz[5] = 0;
    }

    public static void squareChain(long[] x, long[] z) {
        long[] tt = Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda8.onActivityLayout(5);
        Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda9.onActivityLayout(x, z);
        // The loop runs 65 times, each replacing z with z^4 + x.
        for (int i = 1; i < 131; i += 2) {
            square(z, tt);
            reduce(tt, z);
            square(z, tt);
            reduce(tt, z);
            addInto(x, z);
        }
    }

    public static long[] fromBigInteger(BigInteger value) {
        // The field width 131 is passed together with the value.
        return Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda8.extraCallbackWithResult(131, value);
    }

    private static void addInto(long[] x, long[] z) {
        z[0] = z[0] ^ x[0];
        z[1] = z[1] ^ x[1];
        z[2] = x[2] ^ z[2];
    }

    public static void addOne(long[] x, long[] z) {
        // Adding 1 in this field flips only bit 0.
        z[0] = 1 ^ x[0];
        z[1] = x[1];
        z[2] = x[2];
    }

    public static void add(long[] xx, long[] yy, long[] zz) {
        // Five-word form for double-length unreduced products; add3 handles reduced three-word
        // elements.
        zz[0] = xx[0] ^ yy[0];
        zz[1] = xx[1] ^ yy[1];
        zz[2] = xx[2] ^ yy[2];
        zz[3] = xx[3] ^ yy[3];
        zz[4] = xx[4] ^ yy[4];
    }

    public static void add3(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
    }
}
