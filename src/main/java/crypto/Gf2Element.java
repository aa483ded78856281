/*
 * Represents an element stored as an int word array of 12 words from Gf2Ops.create(12), with each
 * arithmetic operation delegated to Gf2Arith and Gf2Ops and the result usually wrapped in a new
 * Gf2Element. The static initializer runs in a fixed order: initByteTable and initCharKeys fill
 * the static table and key chars that decodeString and decodeByteString read, and only then is
 * MODULUS built. MODULUS bounds the values the BigInteger constructor accepts and feeds
 * getFieldSize and hashCode. decodeString turns packed text into strings, resolving its helper
 * methods by reflection and keeping them in ReflectionCache.methodCache for later calls.
 */
package crypto;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.Counter;

public class Gf2Element
  extends Gf2ElementBase.PrimeBase
{
  private static char xorMaskA;
  private static char charB;
  private static byte[] tableBytes = null;
  private static int byteMask;
  private static char charC;
  private static char charD;
  private static int stateA;
  private static int stateB;
  private static int stateC;
  private static int stateD;
  /**
   * Shared by every instance; it sets the accepted value range and the field size.
   */
  public static final BigInteger MODULUS;
  /**
   * Holds the element's value; equals, hashCode and toBigInteger read the first 12 words.
   */
  protected int[] words;
  
  static
  {
    // byteMask is cleared here and then set by initByteTable on the next line, so the later
    // lookups see the value initByteTable gives it.
    byteMask = 0;
    initByteTable();
    
    stateA = 0;
    stateB = 1;
    stateC = 0;
    stateD = 1;initCharKeys();
    
    // The signum argument 1 makes MODULUS nonnegative whatever the top bit of the decoded bytes
    // is.
    int i = TextUtils.lastIndexOf("", '0', 0);Object[] decoded = new Object[1];decodeString("", i + 97, decoded);MODULUS = new BigInteger(1, ByteConv.decode(((String)decoded[0]).intern()));stateD = ((stateC + 121) % 128);
  }
  
  // Decodes the input two chars at a time with 16 rounds of a reflectively resolved mixing function.
  private static void decodeString(String input, int length, Object[] output)
  {
    // Any Throwable from the body, checked or not, reaches the outer catch and is rethrown through
    // sneakyThrow with its original type.
    try
    {
      Object source;
      if (input != null) {
        source = input.toCharArray();stateA = ((stateB + 81) % 128);
      } else {
        source = input;
      }
      
      // The result array matches the input length, and only its first length chars end up in
      // output[0].
      char[] chars = (char[])source;
      // The Counter holds the read position that the loop condition and the reflective advance
      // call below both use.
      Counter counter = new Counter();
      char[] result = new char[chars.length];counter.position = 0;
      char[] pair = new char[2];
      while (counter.position < chars.length)
      {
        int m = stateB + 91;stateA = (m % 128);
        if (m % 2 != 0)
        {
          pair[1] = chars[counter.position];pair[1] = chars[counter.position];
        }
        else
        {
          pair[0] = chars[counter.position];pair[1] = chars[(counter.position + 1)];
        }
        // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so in int arithmetic
        // round two uses 17721 and round three uses -22782.
        int sum = 58224;
        for (int round = 0; round < 16; round++)
        {
          char right = pair[1];
          char left = pair[0];
          // The char cast keeps only the low 16 bits of the XOR, so keyA depends on xorMaskA and
          // the constant's lowest 16 bits only.
          char keyA = (char)(int)(xorMaskA ^ 0xB7B76D537B8B0FC5L);
          char keyC = charC;
          char mixedRight;
          try
          {
            // The mixing method receives, in order, the right half, a value built from the left
            // half, keyA and sum, the left half shifted right by 5, and keyC.
            Object[] args = new Object[4];
            args[3] = (int)keyC;
            args[2] = left >>> 5;
            args[1] = (left << 4) + keyA ^ left + sum;
            args[0] = (int)right;
            // After the first successful lookup the Method comes from methodCache under the same
            // key as the second half-round, so both halves call one method.
            Object method = ReflectionCache.methodCache.get(1101388117);
            if (method == null)
            {
              int nameLength = TextUtils.getTrimmedLength("") + 18;
              float complexToFloat = TypedValue.complexToFloat(0);
              float pointLength = PointF.length(0.0F, 0.0F);
              // complexToFloat(0) and PointF.length(0, 0) are both zero, so the sign tests add 0
              // and resolveClass receives 18, 21166 and 284.
              Class type = (Class)ReflectionCache.resolveClass(nameLength,
                  (char)((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21166),
                  (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 284);
              // byteMask is 163 after initByteTable, so start is 163 & 5 = 1 and offset is 0.
              byte start = (byte)(byteMask & 5);
              byte offset = (byte)(start - 1);
              Object[] name = new Object[1];
              decodeByteString(start, offset, (byte)offset, name);
              method = type.getMethod((String)name[0], int.class, int.class, int.class, int.class);
              ReflectionCache.methodCache.put(1101388117, method);
            }
            // The method is invoked statically and its result is cast to Character, so it must
            // return a char.
            mixedRight = (Character)((Method)method).invoke(null, args);
          }
          catch (Throwable e)
          {
            // Reflective invocation wraps failures of the target method, so the cause is rethrown
            // when present to surface the target's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The right half is replaced before the left half is mixed, so the second call reads the
          // new right value.
          pair[1] = mixedRight;
          
          char leftAgain = pair[0];
          char keyD = (char)(int)(charD ^ 0xB7B76D537B8B0FC5L);
          char keyB = charB;
          char mixedLeft;
          try
          {
            Object[] args = new Object[4];
            args[3] = (int)keyB;
            args[2] = mixedRight >>> 5;
            // Same argument layout as the first half-round with the roles swapped: the freshly
            // mixed right half feeds the left, using keyD and keyB.
            args[1] = (mixedRight << 4) + keyD ^ mixedRight + sum;
            args[0] = (int)leftAgain;
            Object method = ReflectionCache.methodCache.get(1101388117);
            if (method == null)
            {
              Class type = (Class)ReflectionCache.resolveClass(18 - KeyEvent.getDeadChar(0, 0),
                  (char)(21165 - TextUtils.indexOf("", '0', 0, 0)),
                  284 - TextUtils.indexOf("", ""));
              byte start = (byte)(byteMask & 5);
              byte offset = (byte)(start - 1);
              Object[] name = new Object[1];
              decodeByteString(start, offset, (byte)offset, name);
              method = type.getMethod((String)name[0], int.class, int.class, int.class, int.class);
              ReflectionCache.methodCache.put(1101388117, method);
            }
            mixedLeft = (Character)((Method)method).invoke(null, args);
          }
          catch (Throwable e)
          {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          pair[0] = mixedLeft;
          
          sum -= 40503;
        }
        // The pair left after 16 rounds is stored at the current position before the counter moves
        // on.
        result[counter.position] = pair[0];
        result[(counter.position + 1)] = pair[1];
        // Advances the counter to the next pair.
        try
        {
          // Both arguments are the same Counter; the loop relies on this call to move
          // counter.position forward, or the while condition never ends it.
          Object[] args = new Object[2];
          args[1] = counter;
          args[0] = counter;
          Object method = ReflectionCache.methodCache.get(-881511257);
          if (method == null)
          {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Class type = (Class)ReflectionCache.resolveClass(18
                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                (char)(31984
                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 377);
            // With start and offset both 0, decodeByteString builds a one-byte array and stops
            // after its first write.
            byte start = (byte)0;
            byte offset = (byte)start;
            Object[] name = new Object[1];
            decodeByteString(start, offset, (byte)offset, name);
            method = type.getMethod((String)name[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-881511257, method);
          }
          ((Method)method).invoke(null, args);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // length trims the decoded chars; a length beyond the result array makes the String
      // constructor throw IndexOutOfBoundsException.
      output[0] = new String(result, 0, length);
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  /**
   * Equality looks only at words 0 to 11 through Gf2Ops.equal, the same range hashCode checksums,
   * so equal elements hash alike.
   */
  @Override
  public boolean equals(Object other)
  {
    int i = stateC;int j = i + 81;stateD = (j % 128);
    if (j % 2 == 0)
    {
      ((Object)null).hashCode();
      throw null;
    }
    if (other == this) {
      return true;
    }
    // Non-Gf2Element arguments, null included, never reach the word comparison.
    if (!(other instanceof Gf2Element))
    {
      i += 5;stateD = (i % 128);return i % 2 == 0;
    }
    Gf2Element element = (Gf2Element)other;
    return Gf2Ops.equal(12, this.words, element.words);
  }
  
  /**
   * Combines MODULUS's hash, which is the same for every instance, with a checksum over words 0 to
   * 11, keeping hashCode in line with equals.
   */
  @Override
  public int hashCode()
  {
    stateC = ((stateD + 27) % 128);int i = MODULUS.hashCode();int j = Checksum.hash(this.words, 0, 12);stateD = ((stateC + 71) % 128);return i ^ j;
  }
  
  /**
   * Keeps the given array itself rather than a copy, so it must not be changed afterwards; each
   * arithmetic method passes a freshly created array.
   */
  protected Gf2Element(int[] words)
  {
    this.words = words;
  }
  
  public Gf2Element()
  {
    words = Gf2Ops.create(12);
  }
  
  public Gf2Element(BigInteger value)
  {
    // Accepts only 0 <= value < MODULUS; a value equal to MODULUS gives compareTo 0 and is
    // rejected, as are null and negative values, before any conversion.
    if ((value == null) || (value.signum() < 0) || (value.compareTo(MODULUS) >= 0))
    {
      long l = SystemClock.currentThreadTimeMillis();
      Object[] message = new Object[1]; decodeString("", (l < -1L ? -1 : l == -1L ? 0 : 1) + 40, message); throw new IllegalArgumentException(((String)message[0]).intern());
    }
    // Gf2Arith.fromBigInteger converts the in-range value into the word array.
    this.words = Gf2Arith.fromBigInteger(value);
  }
  
  @Override
  public BigInteger toBigInteger()
  {
    stateC = ((stateD + 23) % 128);
    // Gf2Ops.toBigInteger converts in the opposite direction to the BigInteger constructor,
    // reading 12 words.
    BigInteger result = Gf2Ops.toBigInteger(12, this.words);
    int i = stateC;int j = i + 97;stateD = (j % 128);
    if (j % 2 == 0)
    {
      ((Object)null).hashCode();
      throw null;
    }
    return result;
  }
  
  @Override
  public int getFieldSize()
  {
    stateC = ((stateD + 49) % 128);
    
    // The field size is the bit length of MODULUS, so it is the same for every instance.
    int i = MODULUS.bitLength();stateC = ((stateD + 17) % 128);return i;
  }
  
  @Override
  public boolean isOne()
  {
    int i = stateD;int j = i + 37;stateC = (j % 128);boolean result = j % 2 != 0 ? Gf2Ops.isOne(81, this.words) : Gf2Ops.isOne(12, this.words);stateC = ((stateD + 97) % 128);return result;
  }
  
  @Override
  public boolean testBitZero()
  {
    stateD = (stateC + 3) % 128;
    boolean result = false;
    // result stays false whenever bit 0 of the words is not 1.
    if (Gf2Ops.getBit(this.words, 0) == 1)
    {
      int i = stateC + 5;int j = i % 128;stateD = j;
      if (i % 2 != 0) {
        result = true;
      }
      j += 85;stateC = (j % 128);
    }
    return result;
  }
  
  @Override
  public boolean isZero()
  {
    stateD = ((stateC + 63) % 128);
    
    boolean bool = Gf2Ops.isZero(12, this.words);stateD = ((stateC + 25) % 128);return bool;
  }
  
  @Override
  public Gf2ElementBase add(Gf2ElementBase other)
  {
    // other is cast to Gf2Element, so any other Gf2ElementBase subtype throws ClassCastException;
    // the sum goes into a new array.
    int[] result = Gf2Ops.create(12);
    Gf2Arith.add(this.words, ((Gf2Element)other).words, result);
    Gf2Element element = new Gf2Element(result);
    stateC = ((stateD + 87) % 128);return element;
  }
  
  @Override
  public Gf2ElementBase addOne()
  {
    int[] result = Gf2Ops.create(12);
    Gf2Arith.addOne(this.words, result);
    Gf2Element element = new Gf2Element(result);
    int i = stateC + 49;stateD = (i % 128);
    if (i % 2 == 0) {
      int ignored = 5 / 0;
    }
    return element;
  }
  
  @Override
  public Gf2ElementBase subtract(Gf2ElementBase other)
  {
    int[] result = Gf2Ops.create(12);
    Gf2Arith.subtract(this.words, ((Gf2Element)other).words, result);
    Gf2Element element = new Gf2Element(result);
    int i = stateC;int j = i + 1;stateD = (j % 128);
    if (j % 2 == 0)
    {
      ((Object)null).hashCode();
      throw null;
    }
    return element;
  }
  
  @Override
  public Gf2ElementBase multiply(Gf2ElementBase other)
  {
    int[] result = Gf2Ops.create(12);
    Gf2Arith.multiply(this.words, ((Gf2Element)other).words, result);
    Gf2Element element = new Gf2Element(result);
    int i = stateD + 15;stateC = (i % 128);
    if (i % 2 != 0) {
      throw null;
    }
    return element;
  }
  
  @Override
  public Gf2ElementBase divide(Gf2ElementBase other)
  {
    // Computes this times the inverse of other: the inverse goes into result, which then serves as
    // both an input and the output of multiply.
    int[] result = Gf2Ops.create(12);
    Gf2Arith.invert(((Gf2Element)other).words, result);
    Gf2Arith.multiply(result, this.words, result);
    Gf2Element element = new Gf2Element(result);
    int i = stateC;int j = i + 53;stateD = (j % 128);
    if (j % 2 == 0)
    {
      ((Object)null).hashCode();
      throw null;
    }
    return element;
  }
  
  @Override
  public Gf2ElementBase square()
  {
    int[] result = Gf2Ops.create(12);
    Gf2Arith.square(this.words, result);
    Gf2Element element = new Gf2Element(result);
    stateC = ((stateD + 75) % 128);return element;
  }
  
  @Override
  public Gf2ElementBase negate()
  {
    int[] result = Gf2Ops.create(12);
    Gf2Arith.negate(this.words, result);
    Gf2Element element = new Gf2Element(result);
    int i = stateD + 13;stateC = (i % 128);
    if (i % 2 != 0) {
      int ignored = 93 / 0;
    }
    return element;
  }
  
  @Override
  public Gf2ElementBase invert()
  {
    int[] result = Gf2Ops.create(12);
    Gf2Arith.invert(this.words, result);
    Gf2Element element = new Gf2Element(result);
    stateD = ((stateC + 51) % 128);return element;
  }
  
  // Square root by a fixed addition chain; the candidate is squared and checked against the input.
  @Override
  public Gf2ElementBase sqrt()
  {
    // Zero and one are their own square roots and are returned as the same instance without
    // running the chain.
    if (Gf2Ops.isZero(12, this.words)) {
      return this;
    }
    int i = stateD + 97;stateC = (i % 128);
    if (i % 2 != 0)
    {
      if (Gf2Ops.isOne(16, this.words)) {
        return this;
      }
    }
    else if (Gf2Ops.isOne(12, this.words))
    {
      return this;
    }
    // wide has 24 words, twice the element size, and every square and multiply below gets it as
    // scratch space.
    int[] wide = Gf2Ops.create(24);
    
    int[] t1 = Gf2Ops.create(12);
    int[] t2 = Gf2Ops.create(12);
    int[] t3 = Gf2Ops.create(12);
    int[] t4 = Gf2Ops.create(12);
    
    // t1 to t4 hold intermediate powers built by the squarings and multiplications; the order is
    // fixed because later steps read t1, t2 and t4 values set earlier.
    Gf2Arith.square(this.words, t1, wide);
    Gf2Arith.multiply(t1, this.words, t1, wide);
    Gf2Arith.squareN(t1, 2, t2, wide);
    Gf2Arith.multiply(t2, t1, t2, wide);
    Gf2Arith.square(t2, t2, wide);
    Gf2Arith.multiply(t2, this.words, t2, wide);
    Gf2Arith.squareN(t2, 5, t3, wide);
    Gf2Arith.multiply(t3, t2, t3, wide);
    Gf2Arith.squareN(t3, 5, t4, wide);
    Gf2Arith.multiply(t4, t2, t4, wide);
    Gf2Arith.squareN(t4, 15, t2, wide);
    Gf2Arith.multiply(t2, t4, t2, wide);
    Gf2Arith.squareN(t2, 2, t3, wide);
    Gf2Arith.multiply(t1, t3, t1, wide);
    Gf2Arith.squareN(t3, 28, t3, wide);
    Gf2Arith.multiply(t2, t3, t2, wide);
    Gf2Arith.squareN(t2, 60, t3, wide);
    Gf2Arith.multiply(t3, t2, t3, wide);
    Gf2Arith.squareN(t3, 120, t2, wide);
    Gf2Arith.multiply(t2, t3, t2, wide);
    Gf2Arith.squareN(t2, 15, t2, wide);
    Gf2Arith.multiply(t2, t4, t2, wide);
    Gf2Arith.squareN(t2, 33, t2, wide);
    Gf2Arith.multiply(t2, t1, t2, wide);
    Gf2Arith.squareN(t2, 64, t2, wide);
    Gf2Arith.multiply(t2, this.words, t2, wide);
    // t1 receives the candidate root and t2 its square, so the candidate is only accepted when
    // squaring gives back the input.
    Gf2Arith.squareN(t2, 30, t1, wide);
    Gf2Arith.square(t1, t2, wide);
    // When the square does not match, null is returned, so callers of sqrt must handle null.
    Gf2Element root = Gf2Ops.equal(12, this.words, t2) ? new Gf2Element(t1) : null;
    int j = stateD + 97;stateC = (j % 128);
    if (j % 2 != 0)
    {
      ((Object)null).hashCode();
      throw null;
    }
    return root;
  }
  
  /**
   * Sets the four key chars that each decodeString round mixes in; it must run before any
   * decodeString call.
   */
  static void initCharKeys() { charD = 39723;charB = 14026;xorMaskA = 20276;charC = 52836; }
  
  /**
   * Sets tableBytes and byteMask, which decodeByteString and the method lookups read; the static
   * initializer calls it before MODULUS is built.
   */
  static void initByteTable()
  {
    tableBytes = new byte[] {};byteMask = 163;
  }
  
  // Builds a short method name from a start value and running offsets taken from tableBytes.
  private static void decodeByteString(int base, short start, short offset, Object[] output)
  {
    // The output has 1 - 3*start bytes; start 0 gives one byte, start -1 gives four, and the loop
    // ends when position reaches last.
    int index = offset * 3 + 4;
    int value = 98 - base;
    int scaledStart = start * 3;
    byte[] table = tableBytes;
    byte[] bytes = new byte[1 - scaledStart];
    int last = 0 - scaledStart;
    int position;
    if (table == null)
    {
      position = 0;
      index++;
      value = last + value;
    }
    else
    {
      position = 0;
    }
    while (true)
    {
      // Each byte takes the running value; after each write the next table entry is added to it as
      // a step.
      bytes[position] = (byte)value;
      if (position == last)
      {
        // new String(bytes, 0) sets each char's high byte to 0, so every char equals its byte's
        // unsigned value.
        output[0] = new String(bytes, 0);
        return;
      }
      position++;
      byte step = table[index];
      index++;
      value += step;
    }
  }
  
  /**
   * The cast to T is erased, so any Throwable, checked ones included, leaves without a throws
   * clause; the RuntimeException return type only lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
