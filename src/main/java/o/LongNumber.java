/*
 * LongNumber is a ring element holding a non-negative value of at most 193 bits as an array of
 * longs, with every arithmetic operation handed to WordMath and WordArrays. Unary and binary
 * operations write into a new array from WordArrays.newWords and wrap it in a new LongNumber. Each
 * method also steps the shared static counters rotState and rotNext modulo 128, and several
 * methods branch on the parity of those sums. A BigInteger that is out of range is rejected with
 * an exception whose message is produced by decrypt. decrypt resolves its helper methods by
 * reflection through ReflectionCache and uses decodeName to build method names from keyBytes.
 */
package o;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher2.CharSlot;
import util.auth.cipher.reflect.ReflectionCache;

public class LongNumber extends Ring.Base {
   /**
    * Stores the given array as it is, with no copy, so the new instance owns it; every caller in
    * this class passes a freshly allocated array.
    */
   protected LongNumber(long[] ws) {
      words = ws;
   }

   public LongNumber() {
      words = WordArrays.newWords();
   }

   /**
    * Accepts only non-null, non-negative values whose bitLength is at most 193, the same bound
    * maxBits reports; for example 2^193 - 1 (bitLength 193) is accepted and 2^193 (bitLength 194)
    * is rejected.
    */
   public LongNumber(BigInteger value) {
      if (value != null && value.signum() >= 0 && value.bitLength() <= 193) {
         words = WordMath.toWords(value);
      } else {
         char c = (char) (31511 - TextUtils.getCapsMode("", 0, 0));
         char mirror = AndroidCharacter.getMirror('0');
         Object[] message = new Object[1];
         // The message comes back through the one-element array rather than a return value, and
         // intern() makes equal messages share one String instance.
         decrypt("\0\0\0\0", "", c, 1174459887 - mirror, "", message);
         throw new IllegalArgumentException(((String) message[0]).intern());
      }
   }

   /**
    * Word array in the layout WordArrays and WordMath expect; it is not final, and most operations
    * read it without replacing it.
    */
   protected long[] words;

   @Override
   public BigInteger toBigInteger() {
      // For example, with rotState 0 this sets rotNext to 15 before the conversion and 33 after
      // it; the result depends only on words.
      rotNext = (rotState + 15) % 128;
      BigInteger result = WordArrays.toBigInteger(this.words);
      rotNext = (rotState + 33) % 128;
      return result;
   }

   @Override
   public boolean isOdd() {
      int rot = rotState;
      
      rotNext = (rot + 99) % 128;
      boolean result = (rotNext % 2) == 0 ? (this.words[0] != 0L)
                                          : ((this.words[0] & 1L) != 0L);
      rot += 63;
      rotNext = rot % 128;
      if ((rot % 2) == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return result;
   }

   @Override
   public boolean isNegative() {
      rotState = (rotNext + 53) % 128;
      boolean result = WordArrays.isNegative(this.words);
      int rot = rotNext + 95;
      rotState = rot % 128;
      if (rot % 2 != 0) {
         throw null;
      }
      return result;
   }

   @Override
   public boolean isZero() {
      // The counter updates do not affect the result; with rotNext at 1 this stores 120, then 86.
      rotState = (rotNext + 119) % 128;
      boolean result = WordArrays.isZero(this.words);
      rotState = (rotNext + 85) % 128;
      return result;
   }

   @Override
   public boolean isValid() {
      // Always returns true, after moving both counters forward.
      rotNext = (rotState + 55) % 128;
      rotState = (rotNext + 111) % 128;
      return true;
   }

   @Override
   public Ring.Base identity() {
      // Worked example: rotNext 1 gives rot 34, which is even, so the division branch is skipped,
      // rotState becomes 34 and rotNext becomes 97.
      int rot = rotNext + 33;
      int next = rot % 128;
      rotState = next;
      if (rot % 2 != 0) {
         int trap = 81 / 0;
      }
      next += 63;
      rotNext = next % 128;
      // The identity element is this instance itself, not a new object.
      return this;
   }

   @Override
   public Ring.Base inverse() {
      // Each unary operation follows this pattern: a fresh result array, a WordMath call that
      // fills it, and a new LongNumber around that array.
      long[] r = WordArrays.newWords();
      WordMath.inverse(this.words, r);
      LongNumber twin = new LongNumber(r);
      rotState = (rotNext + 107) % 128;
      return twin;
   }

   @Override
   public Ring.Base negate() {
      long[] r = WordArrays.newWords();
      WordMath.negate(this.words, r);
      LongNumber twin = new LongNumber(r);
      rotState = (rotNext + 119) % 128;
      return twin;
   }

   @Override
   public Ring.Base abs() {
      long[] r = WordArrays.newWords();
      WordMath.abs(this.words, r);
      LongNumber twin = new LongNumber(r);
      rotNext = (rotState + 105) % 128;
      return twin;
   }

   @Override
   public Ring.Base modInverse() {
      long[] r = WordArrays.newWords();
      WordMath.modInverse(this.words, r);
      LongNumber twin = new LongNumber(r);
      int rot = rotNext + 93;
      rotState = rot % 128;
      if (rot % 2 != 0) {
         int trap = 11 / 0;
      }
      return twin;
   }

   @Override
   public Ring.Base multiply(Ring.Base that0) {
      long[] r = WordArrays.newWords();
      // The cast throws ClassCastException if the other operand is a different Ring.Base
      // implementation; subtract, mulAdd and mulMod rely on the same cast.
      LongNumber that = (LongNumber) that0;
      WordMath.multiply(this.words, that.words, r);
      LongNumber twin = new LongNumber(r);
      int rot = rotNext + 113;
      rotState = rot % 128;
      if (rot % 2 != 0) {
         int trap = 8 / 0;
      }
      return twin;
   }

   @Override
   public Ring.Base divide(Ring.Base that) {
      rotState = (rotNext + 107) % 128;
      Ring.Base result = subtract(that);
      int rot = rotNext + 93;
      rotState = rot % 128;
      if (rot % 2 != 0) {
         int trap = 84 / 0;
      }
      return result;
   }

   @Override
   public Ring.Base subtract(Ring.Base that0) {
      long[] r = WordArrays.newWords();
      LongNumber that = (LongNumber) that0;
      WordMath.subtract(this.words, that.words, r);
      LongNumber twin = new LongNumber(r);
      int rot = rotNext + 61;
      rotState = rot % 128;
      if (rot % 2 != 0) {
         int trap = 8 / 0;
      }
      return twin;
   }

   @Override
   public Ring.Base square() {
      long[] r = WordArrays.newWords();
      WordMath.square(this.words, r);
      LongNumber twin = new LongNumber(r);
      rotState = (rotNext + 121) % 128;
      return twin;
   }

   @Override
   public Ring.Base squareN(int count) {
      int next = (rotNext + 37) % 128;
      rotState = next;
      // A count below one returns this instance unchanged, and only that path updates rotNext.
      if (count < 1) {
         next += 31;
         rotNext = next % 128;
         return this;
      }
      long[] r = WordArrays.newWords();
      // WordMath.squareN receives the count itself and performs the repeated squaring.
      WordMath.squareN(this.words, count, r);
      return new LongNumber(r);
   }

   @Override
   public Ring.Base mod(Ring.Base that) {
      int rot = rotState + 17;
      rotNext = rot % 128;
      Ring.Base modInv = that.abs();
      Ring.Base result = multiply(modInv);
      if (rot % 2 == 0) {
         int trap = 35 / 0;
      }
      rotState = (rotNext + 85) % 128;
      return result;
   }

   @Override
   public Ring.Base powMod(Ring.Base that, Ring.Base add, Ring.Base mod) {
      int rot = rotNext + 63;
      rotState = rot % 128;
      Ring.Base result = this.mulMod(that, add, mod);
      if (rot % 2 != 0) {
         int trap = 11 / 0;
      }
      return result;
   }

   @Override
   public Ring.Base mulAdd(Ring.Base that0, Ring.Base add0) {
      long[] m = this.words;
      long[] that = ((LongNumber) that0).words;
      long[] add = ((LongNumber) add0).words;
      // The product goes into a separate buffer from newZero, not newWords, and WordMath.copy then
      // moves it into a standard word array before wrapping.
      long[] p = WordArrays.newZero();
      WordMath.squareWide(m, p);
      WordMath.multiplyAddWide(that, add, p);
      long[] r = WordArrays.newWords();
      WordMath.copy(p, r);
      LongNumber twin = new LongNumber(r);
      rotState = (rotNext + 101) % 128;
      return twin;
   }

   @Override
   public Ring.Base mulMod(Ring.Base that0, Ring.Base add0, Ring.Base mod0) {
      long[] m = this.words;
      long[] that = ((LongNumber) that0).words;
      long[] add = ((LongNumber) add0).words;
      long[] mod = ((LongNumber) mod0).words;
      // Two WordMath.multiplyAddWide calls feed the same buffer p, first with this and that, then
      // with add and mod; the copy into r comes after both.
      long[] p = WordArrays.newZero();
      WordMath.multiplyAddWide(m, that, p);
      WordMath.multiplyAddWide(add, mod, p);
      long[] r = WordArrays.newWords();
      WordMath.copy(p, r);
      LongNumber twin = new LongNumber(r);
      int rot = rotState + 95;
      rotNext = rot % 128;
      if (rot % 2 == 0) {
         throw null;
      }
      return twin;
   }

   @Override
   public int intValue() {
      int rot = rotState + 53;
      rotNext = rot % 128;
      if (rot % 2 == 0) {
         // On this branch the value is computed and discarded before the throw.
         WordMath.intValue(this.words);
         throw null;
      }
      int result = WordMath.intValue(this.words);
      rot = rotState + 89;
      rotNext = rot % 128;
      if (rot % 2 == 0) {
         throw null;
      }
      return result;
   }

   @Override
   public int hashCode() {
      rotState = (rotNext + 111) % 128;
      // Hashes words from offset 0 with length 4, then XORs the result with a fixed constant.
      int result = WordHash.hash(this.words, 0, 4);
      rotState = (rotNext + 7) % 128;
      return result ^ 0x001D731F;
   }

   @Override
   public boolean equals(Object that) {
      int rot = rotState;
      int next = rot + 45;
      int nextMod = next % 128;
      rotNext = nextMod;
      if (next % 2 == 0) {
         int trap = 64 / 0;
      }
      // The same reference is equal before any words are compared.
      if (that == this) {
         rot += 5;
         rotNext = rot % 128;
         if (rot % 2 == 0) {
            int trap = 8 / 0;
         }
         return true;
      }
      
      // Null also fails this instanceof test, so it reaches the false return.
      if (!(that instanceof LongNumber)) {
         nextMod += 77;
         rotState = nextMod % 128;
         return false;
      }
      LongNumber nThat = (LongNumber) that;
      // Equality is decided by WordArrays.areEqual on the word arrays, never by object identity.
      return WordArrays.areEqual(this.words, nThat.words);
   }

   @Override
   public int maxBits() {
      rotState = (rotNext + 11) % 128;
      // Matches the 193-bit limit the BigInteger constructor enforces.
      int result = 193;
      return result;
   }

   /**
    * These key fields have initializers that run before the static block below, because they come
    * earlier in the source; that is why initKeys can replace the null keyBytes.
    */
   private static long keyLong = 3620905797114804193L;
   private static int keyInt = 1512978401;
   private static char keyChar = '\u52c9';
   private static byte[] keyBytes = null;
   private static int keySeed;
   
   static {
      // The counter fields are declared further down without initializers, so the values set here
      // remain; adding initializers to those declarations would make them run after this block and
      // overwrite these values.
      initKeys();
      rotIndex = 0;
      rotBase = 1;
      rotState = 0;
      rotNext = 1;
      
   }  
      	
   static void initKeys() {
      keyBytes = new byte[]{};
      keySeed = 165;
   }
   
      
   /**
    * Fills arr with length + 1 bytes: it writes the current byte, stops once index reaches length,
    * and otherwise adds the next key byte to current. The finished array is turned into a String
    * with high byte 0.
    */
   private static void decodeName(short account, short entity,
         int path, Object[] methodDatum) {
      int step = 3 - entity * 2;
      int current = 106 - path * 7;
      byte[] key = keyBytes;
      // With account zero the length is 0, so the loop stores one byte and returns before it reads
      // key; an empty keyBytes therefore never causes an index error on that path.
      int length = account * 4;
      byte[] arr = new byte[length + 1];
      int index;
      // A null key changes only the starting byte, but when length is above zero the loop would
      // still read key[step].
      if (key == null) {
         index = 0;
         current = step + current;
      } else {
         index = 0;
      }
      while (true) {
         step++;
         arr[index] = (byte) current;
         if (index == length) {
            methodDatum[0] = new String(arr, 0);
            return;
         }
         byte b = key[step];
         index++;
         current = b + current;
      }
   }
   
   // Rotating counters; branches on their parity deliberately fault.
   static private int rotIndex;
   static private int rotBase;
   static private int rotState;
   static private int rotNext;
   
   /**
    * Produces a String as long as bytes1: each output char is the matching input char XORed with
    * state mixed by reflected helpers and by the key constants. The result goes into data[0].
    */
   private static void decrypt(String bytes0, String bytes1, char sensitive1, int sensitive2, String sensitive, Object[] data) {
      try {
         char sensitive3[] = sensitive != null ? sensitive.toCharArray() : null;
         char encrypted[];
         if (bytes1 != null) {
            rotIndex = (rotBase + 63) % 128;
            encrypted = bytes1.toCharArray();
         } else {
            encrypted = null;
         }
         char sensitive0[];
         if (bytes0 != null) {
            int rot = rotBase + 107;
            rotIndex = rot % 128;
            if (rot % 2 != 0) {
               sensitive0 = bytes0.toCharArray();
               int trap = 70 / 0;
            } else {
               sensitive0 = bytes0.toCharArray();
            }
         } else {
            sensitive0 = null;
         }
         CharSlot clipped = new CharSlot();

         // Work copies are taken so the first char of one and the third char of the other can be
         // adjusted by sensitive1 and sensitive2 without changing the source arrays.
         char corrupted[] = new char[sensitive3.length];
         char key0[] = new char[sensitive0.length];

         System.arraycopy(sensitive3, 0, corrupted, 0, corrupted.length);
         System.arraycopy(sensitive0, 0, key0, 0, key0.length);
         
         corrupted[0] = (char) (corrupted[0] ^ sensitive1);
         key0[2] = (char) (key0[2] + sensitive2);

         char result[] = new char[encrypted.length];
         clipped.index = 0;
         // clipped carries the loop index and a value that the reflected helpers read and update,
         // so the four calls below must run in this order on each pass.
         while (clipped.index < result.length) {
            rotIndex = (rotBase + 79) % 128;
            try {
               // The keystream steps are resolved reflectively and cached by id.
               Object indexLookup = ReflectionCache.methods.get(-1622664171);
               if (indexLookup == null) {
                  int classId = TextUtils.indexOf("", "", 0, 0) + 19;
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  long threadMillis = SystemClock.currentThreadTimeMillis();
                  indexLookup = ((Class<?>) ReflectionCache.valueOf(classId,
                        (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 53851),
                        55 - Long.compare(threadMillis, -1L))).getMethod("", Object.class);
                  // Each reflected Method is cached under a fixed integer id, so the class is
                  // resolved and the method looked up only when that id is absent from
                  // ReflectionCache.methods.
                  ReflectionCache.methods.put(-1622664171, indexLookup);
               }
               // key1 and key2 are used as indexes into key0 and corrupted, so the helpers must
               // return values within those arrays' bounds.
               int key1 = (Integer) ((Method) indexLookup).invoke(null, new Object[]{clipped});

               Object nextLookup = ReflectionCache.methods.get(275200900);
               if (nextLookup == null) {
                  nextLookup = ((Class<?>) ReflectionCache.valueOf(
                        Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 16,
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        19 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", Object.class);
                  ReflectionCache.methods.put(275200900, nextLookup);
               }
               int key2 = (Integer) ((Method) nextLookup).invoke(null, new Object[]{clipped});

               // Index modulo 4 cycles over the first four chars of corrupted, so it needs at
               // least four elements.
               char idx = corrupted[clipped.index % 4];
               char clippedIdx = key0[key1];
               Object mixLookup = ReflectionCache.methods.get(-903523856);
               if (mixLookup == null) {
                  Class<?> mixClass = (Class<?>) ReflectionCache.valueOf(19 - TextUtils.indexOf("", ""),
                        (char) TextUtils.getOffsetBefore("", 0),
                        91 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                  byte zero = (byte) 0;
                  Object[] nameOut = new Object[1];
                  decodeName(zero, zero, (byte) (zero + 1), nameOut);
                  mixLookup = mixClass.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                  ReflectionCache.methods.put(-903523856, mixLookup);
               }
               ((Method) mixLookup).invoke(null, new Object[]{clipped, idx * 32718, (int) clippedIdx});

               char swapIdx = corrupted[key2];
               char swapKey = key0[key1];
               Object swapLookup = ReflectionCache.methods.get(2137956263);
               if (swapLookup == null) {
                  Class<?> swapClass = (Class<?>) ReflectionCache.valueOf(
                        18 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L),
                        (char) (1 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L)),
                        301 - TextUtils.indexOf("", '0', 0, 0));
                  byte zero = (byte) 0;
                  Object[] nameOut = new Object[1];
                  decodeName(zero, zero, zero, nameOut);
                  swapLookup = swapClass.getMethod((String) nameOut[0], int.class, int.class);
                  ReflectionCache.methods.put(2137956263, swapLookup);
               }
               char swapped = (Character) ((Method) swapLookup).invoke(null,
                     new Object[]{swapIdx * 32718, (int) swapKey});

               // The swapped char replaces key0 at key2 and clipped.value replaces corrupted at
               // key2, so the state used for later chars depends on every earlier char.
               key0[key2] = swapped;
               corrupted[key2] = clipped.value;
               int position = clipped.index;
               char plainkey = encrypted[clipped.index];
               long mixed = corrupted[key2] ^ plainkey;
               long bof = keyLong;
               result[position] = (char) (int) ((int) (keyInt ^ 0x32400AA35A2E37E1L)
                     ^ (mixed ^ (bof ^ 0x32400AA35A2E37E1L))
                     ^ (char) (int) (keyChar ^ 0x32400AA35A2E37E1L));
               clipped.index++;
            } catch (Throwable e) {
               // Reflective invoke wraps a helper's exception in InvocationTargetException, so the
               // cause is rethrown when there is one; the bare exception is rethrown otherwise.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }

         data[0] = new String(result);
      } catch (Throwable thrown) {
         // Any failure, checked or not, goes back to the caller unwrapped through rethrow.
         throw rethrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
