/*
 * Modular arithmetic on 224-bit values stored as seven 32-bit int limbs, with most routines
 * writing into a caller-supplied array z. Each operation runs a limb primitive from Limbs224 or
 * LimbArithmetic. If a carry came out or the value is not below orderLimbs, the operation then
 * adds the small word 6803 once. Products and squares go through a 14-limb buffer from
 * createExtended, and reduce brings them back to seven limbs. Random values are drawn by rejection
 * sampling.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Arithmetic on 224-bit values held as seven 32-bit limbs, kept below {@code orderLimbs}.
 */
public class ScalarField
{
    /**
     * The checks read index 6 as the top limb, and this top limb is all ones. Any z whose z[6]
     * differs is already below it, so each check tests z[6] before the full greaterOrEqual.
     */
    static final int[] orderLimbs = {0xFFFFE56D, 0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF};

    private static final int[] rLimbs = { 0x02C23069, 0x00003526, 0x00000001, 0x00000000, 0x00000000, 0x00000000,
            0x00000000, 0xFFFFCADA, 0xFFFFFFFD, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF };

    private static final int[] negRLimbs = { 0xFD3DCF97, 0xFFFFCAD9, 0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF,
            0xFFFFFFFF, 0x00003525, 0x00000002 };

    public static void reduceOnce(int[] x, int[] z)
    {
        int c = LimbArithmetic.shiftUpOneBit(7, x, 0, z);
        if (c != 0 || (z[6] == 0xFFFFFFFF && Limbs224.greaterOrEqual(z, orderLimbs)))
        {
            LimbArithmetic.addSmallWordTo(7, 6803, z);
        }
    }

    public static void add(int[] x, int[] y, int[] z)
    {
        int c = Limbs224.subtract(x, y, z);
        if (c != 0)
        {
            LimbArithmetic.subtractSmallWordFrom(7, 6803, z);
        }
    }

    /**
     * Runs at least one square-and-reduce round, because the count test comes after the first
     * reduce: count 3 gives three rounds, and count 0 or below still gives one.
     */
    public static void square(int[] x, int count, int[] z)
    {
        int[] tt = Limbs224.createExtended();
        Limbs224.square(x, tt);
        for (;;)
        {
            reduce(tt, z);
            if (--count <= 0)
            {
                break;
            }
            Limbs224.square(z, tt);
        }
    }

    public static void square(int[] x, int[] z)
    {
        int[] tt = Limbs224.createExtended();
        Limbs224.square(x, tt);
        reduce(tt, z);
    }

    public static void reduceIf(int c, int[] z)
    {
        if ((c != 0 && (Limbs224.multiplySingleWordAdd(6803, c, z, 0) != 0))
                || (z[6] == 0xFFFFFFFF && Limbs224.greaterOrEqual(z, orderLimbs)))
        {
            LimbArithmetic.addSmallWordTo(7, 6803, z);
        }
    }

    /**
     * xx must hold 14 limbs. The carry from the first 6803 pass feeds a second pass, and any carry
     * left, or a result not below orderLimbs, gets one more 6803 addition.
     */
    public static void reduce(int[] xx, int[] z)
    {
        int c = Limbs224.multiplyDoubleWordAdd(6803,
                Limbs224.multiplyWordAdd(6803, xx, 7, xx, 0, z, 0), z, 0);
        if (c != 0 || (z[6] == 0xFFFFFFFF && Limbs224.greaterOrEqual(z, orderLimbs)))
        {
            LimbArithmetic.addSmallWordTo(7, 6803, z);
        }
    }

    public static void randomNonZero(SecureRandom random, int[] z)
    {
        do {
            randomBelowOrder(random, z);
        } while (isZeroMask(z) != 0);
    }

    public static void randomBelowOrder(SecureRandom random, int[] z)
    {
        byte[] bb = new byte[28];
        do
        {
            random.nextBytes(bb);
            ByteConversion.bytesToInts(bb, 0, z, 0, 7);
        }
        while (LimbArithmetic.lessThan(7, z, orderLimbs) == 0);
    }

    public static void negate(int[] x, int[] z)
    {
        // A zero input yields zero rather than orderLimbs, since orderLimbs minus itself is zero.
        if (isZeroMask(x) != 0)
        {
            Limbs224.subtract(orderLimbs, orderLimbs, z);
        }
        else
        {
            Limbs224.subtract(orderLimbs, x, z);
        }
    }

    public static void subtract(int[] x, int[] y, int[] z)
    {
        int c = Limbs224.addExtended(x, y, z);
        // z needs 14 limbs here, because z[13] is read and 14 limbs are compared against rLimbs. A
        // carry out of the 9-limb negRLimbs addition continues from limb 9.
        if (c != 0 || (z[13] == 0xFFFFFFFF && LimbArithmetic.greaterOrEqual(14, z, rLimbs)))
        {
            if (LimbArithmetic.addTo(negRLimbs.length, negRLimbs, z) != 0)
            {
                LimbArithmetic.incrementAt(14, z, negRLimbs.length);
            }
        }
    }

    public static void multiplyAndReduce(int[] x, int[] y, int[] z)
    {
        int[] tt = Limbs224.createExtended();
        Limbs224.multiply(x, y, tt);
        reduce(tt, z);
    }

    public static int isZeroMask(int[] x)
    {
        int i = 0;
        for (int j = 0; j < 7; ++j)
        {
            i |= x[j];
        }
        // After the OR, i is zero only for a zero value. (i >>> 1) | (i & 1) keeps that while
        // clearing the sign bit, so only zero turns negative after subtracting 1, and the shift
        // gives -1 for zero and 0 otherwise. For example, i = 0x80000000 gives 0x3FFFFFFF >> 31 =
        // 0.
        return ((i >>> 1) | (i & 1)) - 1 >> 31;
    }

    public static void reduceModulus(int[] xx, int[] z)
    {
        ModularMath.reduce(orderLimbs, xx, z);
    }

    public static int[] fromBigInteger(BigInteger x)
    {
        int[] z = Limbs224.fromBigInteger(x);
        if (z[6] == 0xFFFFFFFF && Limbs224.greaterOrEqual(z, orderLimbs))
        {
            LimbArithmetic.addSmallWordTo(7, 6803, z);
        }
        return z;
    }

    public static void reduceIfNeeded(int[] x, int[] z)
    {
        int c = LimbArithmetic.increment(7, x, z);
        if (c != 0 || (z[6] == 0xFFFFFFFF && Limbs224.greaterOrEqual(z, orderLimbs)))
        {
            LimbArithmetic.addSmallWordTo(7, 6803, z);
        }
    }

    public static void conditionalReduce(int[] xx, int[] yy, int[] z)
    {
        int c = Limbs224.multiplyAddTo(xx, yy, z);
        if (c != 0 || (z[6] == 0xFFFFFFFF && Limbs224.greaterOrEqual(z, orderLimbs)))
        {
            LimbArithmetic.addSmallWordTo(7, 6803, z);
        }
    }
}
