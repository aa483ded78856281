/*
 * Modular arithmetic over p = 2^192 − 2^64 − 1, with elements held as six 32-bit limbs, least
 * significant first, and double-width values as twelve. Sums and differences are corrected by
 * increment and decrement, which add or subtract 2^64 + 1, the residue of 2^192 mod p. Products
 * and squares are formed wide by FieldElementOps and folded back by reduceWide. Several routines
 * compare with p only when the top limb is all ones, since otherwise the value is already below
 * it. Random elements come from a method of rng looked up reflectively, with its names built by
 * decodeString from tables the static initializer fills.
 */
package crypto;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import util.auth.cipher2.Counter;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Arithmetic on field elements held as six 32-bit limbs, least significant limb first,
 * reduced against {@link #modulus}.
 */
public class FieldArithmetic
{
  /**
   * Every limb is 0xFFFFFFFF except limb 2, which is 0xFFFFFFFE, so p = 2^192 − 2^64 − 1. A value
   * whose top limb is not 0xFFFFFFFF is therefore already below p.
   */
  static final int[] modulus;
  // The square of the modulus, and 2^384 less it (with its zero top limbs left off), for multiplyReduced.
  private static final int[] wideModulus;
  private static final int[] wideModulusComplement;

  /**
   * Computes z = x − y mod p for x and y below p. A nonzero return from FieldElementOps.subtract
   * is taken as a borrow, so z holds x − y + 2^192, and decrement removes 2^64 + 1 to leave x − y
   * + p. Example: x = 0, y = 1 gives z = p − 1.
   */
  public static void addWithDecrement(int[] x, int[] y, int[] z)
  {
    if(FieldElementOps.subtract(x, y, z) != 0)
    {
      decrement(z);
    }
  }

  /**
   * Computes z = x + y mod p. A carry means the true sum is z + 2^192, and increment's added 2^64
   * + 1, with the top carry dropped, subtracts p. Without a carry, z is compared with p only when
   * z[5] is all ones. Example: x = p − 1, y = 1 gives z = p, which increment turns into 0.
   */
  public static void addWithIncrement(int[] x, int[] y, int[] z)
  {
    if(FieldElementOps.add(x, y, z) != 0 || z[5] == -1 && FieldElementOps.isAtLeast(z, modulus))
    {
      increment(z);
    }
  }

  /**
   * Adds unsigned x·(2^64 + 1), the residue of x·2^192, by putting x into limb 0 and again into
   * limb 2. Limb 1 changes only when limb 0 carries. For x of 0, only the final check against p
   * runs.
   */
  public static void addSmall(int x, int[] z)
  {
    long c;
    if(x != 0)
    {
      long xx = x & 4294967295L;
      c = (z[0] & 4294967295L) + xx;
      z[0] = (int)c;
      c >>= 32;
      if(c != 0)
      {
        c += (z[1] & 4294967295L);
        z[1] = (int)c;
        c >>= 32;
      }
      c += (z[2] & 4294967295L) + xx;
      z[2] = (int)c;
      c >>= 32;
    }
    else
    {
      c = 0;
    }
    if(c != 0 && LimbOps.propagateCarry(6, z, 3) != 0 || z[5] == -1 && FieldElementOps.isAtLeast(z, modulus))
    {
      increment(z);
    }
  }

  /**
   * Subtracts 2^64 + 1 in place, 1 at limb 0 and 1 at limb 2, and LimbOps.propagateBorrow runs any
   * borrow through limbs 3 to 5. Taken mod 2^192, this adds p.
   */
  private static void decrement(int[] z)
  {
    long c = -1 + (z[0] & 4294967295L);
    z[0] = (int)c;
    c >>= 32;
    // After the shift c is 0 or −1, so limb 1 changes only when limb 0 borrowed.
    if(c != 0)
    {
      c += (z[1] & 4294967295L);
      z[1] = (int)c;
      c >>= 32;
    }
    c += -1 + (z[2] & 4294967295L);
    z[2] = (int)c;
    c >>= 32;
    if(c != 0)
    {
      LimbOps.propagateBorrow(6, z, 3);
    }
  }

  /**
   * Adds 2^64 + 1 in place, 1 at limb 0 and 1 at limb 2, carrying on from limb 3 when needed. A
   * carry out of limb 5 is dropped, which makes this subtract p.
   */
  private static void increment(int[] z)
  {
    long c = 1 + (z[0] & 4294967295L);
    z[0] = (int)c;
    c >>= 32;
    if(c != 0)
    {
      c += (z[1] & 4294967295L);
      z[1] = (int)c;
      c >>= 32;
    }
    c += 1 + (z[2] & 4294967295L);
    z[2] = (int)c;
    c >>= 32;
    if(c != 0)
    {
      LimbOps.propagateCarry(6, z, 3);
    }
  }

  /**
   * The 12-limb product is built in a scratch array before z is written, so z may be the same
   * array as x or y.
   */
  public static void multiply(int[] x, int[] y, int[] z)
  {
    int[] tmp = FieldElementOps.newLimbs();
    FieldElementOps.multiply(x, y, tmp);
    reduceWide(tmp, z);
  }

  /**
   * Keeps a 12-limb z below p². On a reported carry, or when z ≥ p² (tested only if z[11] is all
   * ones), the nine-limb complement is added and any carry from limb 9 up is run by
   * propagateCarry. The carry out of limb 11 is dropped, which subtracts p² once.
   */
  public static void multiplyReduced(int[] x, int[] y, int[] z)
  {
    if(FieldElementOps.multiplyOverflows(x, y, z) != 0 || z[11] == -1 && LimbOps.limbsAtLeast(12, z, wideModulus))
    {
      int[] c = wideModulusComplement;
      if(LimbOps.addTo(c.length, c, z) != 0)
      {
        LimbOps.propagateCarry(12, z, c.length);
      }
    }
  }

  /**
   * Sets z = −x mod p, that is p − x, with zero mapped to p − p = 0 so the result stays below p.
   * Example: x = 1 gives p − 1.
   */
  public static void normalize(int[] x, int[] z)
  {
    if(isZeroMask(x) != 0)
    {
      FieldElementOps.subtract(modulus, modulus, z);
    }
    else
    {
      FieldElementOps.subtract(modulus, x, z);
    }
  }

  /**
   * Redraws while isZeroMask reports −1, so the result is never all zero.
   */
  public static void randomize(SecureRandom rng, int[] x)
  {
    do
    {
      fillRandom(rng, x);
    }
    while(isZeroMask(x) != 0);
  }

  /**
   * g3 is adjusted by LimbOps.addScaled with g2 and then corrected by increment on a nonzero
   * return or when g3 ≥ p.
   */
  public static void reduceAdd(int[] g2, int[] g3)
  {
    if(LimbOps.addScaled(6, g2, 0, g3) != 0 || g3[5] == -1 && FieldElementOps.isAtLeast(g3, modulus))
    {
      increment(g3);
    }
  }

  public static void reduceModulus(int[] x, int[] z)
  {
    ScalarOps.reduce(modulus, x, z);
  }

  /**
   * Folds a 12-limb k into r using 2^192 ≡ 2^64 + 1. Split the high half into 64-bit words y0 =
   * k6..7, y1 = k8..9 and y2 = k10..11; it is then congruent to (y0 + y2) + (y0 + y1 + y2)·2^64 +
   * (y1 + y2)·2^128, which t0/t1, t2/t3 and t2 − y00 / t3 − y01 supply. Example: only k[6] = 1,
   * i.e. 2^192, yields r = 2^64 + 1.
   */
  public static void reduceWide(int[] k, int[] r)
  {
    long y00 = k[6] & 4294967295L;
    long y01 = k[7] & 4294967295L;
    long y10 = k[8];
    long y11 = k[9];
    long y20 = k[10];
    long y21 = k[11];
    long t0 = (y20 & 4294967295L) + y00;
    long t1 = (y21 & 4294967295L) + y01;
    long c = (k[0] & 4294967295L) + t0;
    int z0 = (int)c;
    c = (c >> 32) + ((k[1] & 4294967295L) + t1);
    int z1 = r[1] = (int)c;
    long t2 = t0 + (y10 & 4294967295L);
    long t3 = t1 + (y11 & 4294967295L);
    long c2 = (c >> 32) + ((k[2] & 4294967295L) + t2);
    c = (c2 >> 32) + ((k[3] & 4294967295L) + t3);
    r[3] = (int)c;
    c = (c >> 32) + ((k[4] & 4294967295L) + (t2 - y00));
    r[4] = (int)c;
    c = (c >> 32) + ((k[5] & 4294967295L) + (t3 - y01));
    r[5] = (int)c;
    c >>= 32;
    // The carry out of limb 5 is worth c·2^192 ≡ c·(2^64 + 1), so it is added at limb 0 and at
    // limb 2. That is why those two limbs were kept in z0 and c2 instead of being stored.
    long z2 = (c2 & 4294967295L) + c;
    c += z0 & 4294967295L;
    r[0] = (int)c;
    c >>= 32;
    if(c != 0)
    {
      c += 4294967295L & z1;
      r[1] = (int)c;
      z2 += c >> 32;
    }
    r[2] = (int)z2;
    // Any carry past limb 2 runs up through limb 5, and one increment settles a carry out of the
    // top or r ≥ p.
    if(z2 >> 32 != 0 && LimbOps.propagateCarry(6, r, 3) != 0 || r[5] == -1 && FieldElementOps.isAtLeast(r, modulus))
    {
      increment(r);
    }
  }

  /**
   * g5 is corrected by increment whenever LimbOps.subtractLimbs returns nonzero or g5 ≥ p.
   */
  public static void reduceSub(int[] g4, int[] g5)
  {
    if(LimbOps.subtractLimbs(6, g4, g5) != 0 || g5[5] == -1 && FieldElementOps.isAtLeast(g5, modulus))
    {
      increment(g5);
    }
  }

  public static void square(int[] x, int[] z)
  {
    int[] tmp = FieldElementOps.newLimbs();
    FieldElementOps.square(x, tmp);
    reduceWide(tmp, z);
  }

  /**
   * Squares n times, reducing after each step, so z = x^(2^n); for example, n = 3 gives x^8. An n
   * of 0 or less still squares once.
   */
  public static void squareRepeated(int[] x, int n, int[] z)
  {
    int[] tmp = FieldElementOps.newLimbs();
    FieldElementOps.square(x, tmp);
    while(true)
    {
      reduceWide(tmp, z);
      if(--n <= 0)
      {
        return;
      }
      FieldElementOps.square(z, tmp);
    }
  }

  /**
   * Returns −1 when all six limbs are zero and 0 otherwise, without branching on the limbs.
   */
  public static int isZeroMask(int[] g6)
  {
    int d = 0;
    for(int i = 0; i < 6; ++i)
    {
      d |= g6[i];
    }
    // d >>> 1 | d & 1 is non-negative and zero only when d is, so subtracting 1 goes negative only
    // for d = 0, and >> 31 spreads that sign. Plain d − 1 would be negative for d = 0x80000001,
    // whereas here it gives 0x40000000 and so a result of 0.
    return (d >>> 1 | d & 0x00000001) - 1 >> 31;
  }

  public static int[] fromBigInteger(BigInteger x)
  {
    int[] z = FieldElementOps.fromBigInteger(x);
    if(z[5] == -1)
    {
      if(FieldElementOps.isAtLeast(z, modulus))
      {
        FieldElementOps.copy(modulus, z);
      }
    }
    return z;
  }

  /**
   * Each draw takes 24 bytes, six limbs of four, read little-endian into z, and repeats while
   * LimbOps.checkRange against modulus returns 0. Any throwable, checked or not, leaves through
   * sneakyThrow.
   */
  public static void fillRandom(SecureRandom rng, int[] z)
  {
    try
    {
      byte[] bs = new byte[24];
      do
      {
        // nextBytes is called reflectively, with class and method names decoded at run time
        try
        {
          Object[] modifiedArgs = new Object[] { bs };
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          Object[] className = new Object[1];
          decodeString("", 25 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), className);
          Class<?> secureRandomClass = Class.forName((String)className[0]);
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          Object[] methodName = new Object[1];
          decodeString("", 10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), methodName);
          secureRandomClass.getMethod((String)methodName[0], byte[].class).invoke(rng, modifiedArgs);
        }
        catch(Throwable e)
        {
          // Method.invoke wraps whatever the target throws, so the cause is rethrown to surface
          // the original exception; if there is no cause, e itself is rethrown.
          Throwable cause = e.getCause();
          if(cause != null)
          {
            throw cause;
          }
          throw e;
        }
        LittleEndianCodec.decode(bs, 0, z, 0, 6);
      }
      while(LimbOps.checkRange(6, z, modulus) == 0);
    }
    catch(Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  /**
   * initDecodeTable and initMasks run first, so decodeTable, offset and the four masks are set
   * before any string is decoded.
   */
  static
  {
    FieldArithmetic.initDecodeTable();
    FieldArithmetic.initMasks();
    modulus = new int[]{ -1, -1, -2, -1, -1, -1 };
    wideModulus = new int[]{ 1, 0, 2, 0, 1, 0, -2, -1, -3, -1, -1, -1 };
    wideModulusComplement = new int[]{ -1, -1, -3, -1, -2, -1, 1, 0, 2 };
  }
  /**
   * These fields have no initializers, so although they are declared after the static block,
   * nothing resets the values its init calls gave them.
   */
  private static byte[] decodeTable;
  private static int offset;
  private static char maskA;
  private static char maskB;
  private static char maskC;
  private static char maskD;
  static void initMasks() {
    FieldArithmetic.maskA = (char) 7722;
    FieldArithmetic.maskB = (char) 26304;
    FieldArithmetic.maskC = (char) 50689;
    FieldArithmetic.maskD = (char) 6889;
  }
  static void initDecodeTable() {
    FieldArithmetic.decodeTable = new byte[] {};
    FieldArithmetic.offset = 238;
  }

  // Builds a method name from decodeTable and stores it in decodedBytes[0].
  private static void decodeBytes(short n0, short n1, short n2, Object[] decodedBytes) {
    byte[] decodeBytes = FieldArithmetic.decodeTable;
    int position = 3 - n0 * 2;
    int value = 98 - n1;
    int scaled = n2 * 3;
    byte[] input = new byte[1 - scaled];
    int last = 0 - scaled;
    int index;
    if (decodeBytes == null) {
      value += last;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      input[index] = (byte) value;
      int next = index + 1;
      if (index == last) {
        decodedBytes[0] = new String(input, 0);
        return;
      }
      // Each byte after the first is the previous byte plus the next decodeTable entry. The loop
      // ends once index reaches last, having filled 1 − 3·n2 bytes, and String(byte[], 0) turns
      // each byte into a char with a zero high byte.
      position++;
      value += decodeBytes[position];
      index = next;
    }
  }

  /**
   * Rethrows t unchanged without declaring it, because T is inferred as RuntimeException and the
   * generic cast is not checked at run time. The return type lets callers write throw
   * sneakyThrow(t) so the compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t;}

  // Deciphers an obfuscated string pair by pair and stores the first length characters in paramArray[0].
  private static void decodeString(String s, int length, Object[] paramArray) {
    try {
      char[] value = s != null ? s.toCharArray() : null;
      Counter counter = new Counter();
      char[] result = new char[value.length];
      counter.index = 0;
      char[] tempChars = new char[2];
      // Characters are taken two at a time; each pair goes through 16 rounds, and every half-round
      // is computed by a static four-int method found reflectively.
      while (counter.index < value.length) {
        tempChars[0] = value[counter.index];
        tempChars[1] = value[counter.index + 1];
        int sum = 58224;
        for (int round = 0; round < 16; round++) {
          char second = tempChars[1];
          char first = tempChars[0];
          char keyC = (char) (int) (FieldArithmetic.maskC ^ 0xb7b76d537b8b0fc5L);
          char keyD = FieldArithmetic.maskD;
          char mixedSecond;
          try {
            Object[] tempObjectArray = new Object[4];
            tempObjectArray[3] = (int) keyD;
            tempObjectArray[2] = first >>> 5;
            tempObjectArray[1] = first + sum ^ (first << 4) + keyC;
            tempObjectArray[0] = (int) second;
            // The Method is cached in ReflectionCache.methodCache under a fixed key, so the class
            // lookup and the name decoding run only while that entry is missing. Both half-rounds
            // share the one key.
            Object method = ReflectionCache.methodCache.get(1101388117);
            if (method == null) {
              Class target = (Class) ReflectionCache.lookupClass(
                  18 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                  (char) ((byte) KeyEvent.getModifierMetaStateMask() + 21167),
                  (ViewConfiguration.getWindowTouchSlop() >> 8) + 284);
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              Object[] methodName = new Object[1];
              decodeBytes(zero, one, (byte) (one - 1), methodName);
              method = target.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
              ReflectionCache.methodCache.put(1101388117, method);
            }
            mixedSecond = (Character) ((Method) method).invoke(null, tempObjectArray);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          tempChars[1] = mixedSecond;
          char firstAgain = tempChars[0];
          char keyA = (char) (int) (FieldArithmetic.maskA ^ 0xb7b76d537b8b0fc5L);
          char keyB = FieldArithmetic.maskB;
          char mixedFirst;
          try {
            Object[] tempObjectArray = new Object[4];
            tempObjectArray[3] = (int) keyB;
            tempObjectArray[2] = mixedSecond >>> 5;
            tempObjectArray[1] = (mixedSecond << 4) + keyA ^ mixedSecond + sum;
            tempObjectArray[0] = (int) firstAgain;
            Object method = ReflectionCache.methodCache.get(1101388117);
            if (method == null) {
              Class target = (Class) ReflectionCache.lookupClass(
                  (ViewConfiguration.getWindowTouchSlop() >> 8) + 18,
                  (char) (21166 - (ViewConfiguration.getTapTimeout() >> 16)),
                  ExpandableListView.getPackedPositionGroup(0L) + 284);
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              Object[] methodName = new Object[1];
              decodeBytes(zero, one, (byte) (one - 1), methodName);
              method = target.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
              ReflectionCache.methodCache.put(1101388117, method);
            }
            mixedFirst = (Character) ((Method) method).invoke(null, tempObjectArray);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          tempChars[0] = mixedFirst;
          sum -= 40503;
        }
        result[counter.index] = tempChars[0];
        result[counter.index + 1] = tempChars[1];
        // reflective call that moves the counter on to the next pair
        try {
          Object[] tempObjectArray2 = new Object[2];
          tempObjectArray2[1] = counter;
          tempObjectArray2[0] = counter;
          Object method = ReflectionCache.methodCache.get(-881511257);
          if (method == null) {
            int classIndex = 19 - (ViewConfiguration.getScrollBarSize() >> 8);
            char classKey = (char) (MotionEvent.axisFromString("") + 31985);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Class target = (Class) ReflectionCache.lookupClass(classIndex, classKey,
                377 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            byte zero = (byte) 0;
            byte same = (byte) zero;
            Object[] methodName = new Object[1];
            decodeBytes(zero, same, (byte) same, methodName);
            method = target.getMethod((String) methodName[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-881511257, method);
          }
          ((Method) method).invoke(null, tempObjectArray2);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      paramArray[0] = new String(result, 0, length);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }
}
