/*
 * Implements arithmetic on values stored as eight 32-bit int words against the fixed eight-word
 * `modulus`, and on sixteen-word values checked against `modulusSquared`. Most of the work is
 * delegated to helpers in `AspectRatio`, `getCause` and `getImageFormat`. Each method here only
 * decides, from a helper's nonzero return or a top-word test, whether a follow-up correction call
 * must run. It also draws random nonzero eight-word values from a `SecureRandom`. The class and
 * method names for that call are produced at run time by `decryptString` and `byteImpl`, which
 * read the `keyTable` and `encodedBytes` tables filled by the static initializer.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;

public class CipherUtil {
   /**
    * Sixteen-word constant that `conditionalReduce` compares a double-width value against once
    * that value's word 15 is all ones.
    */
   private static final int[] modulusSquared;
   /**
    * Ten-word constant used by the second correction stage of `conditionalReduce`; its length is
    * passed as a word count.
    */
   private static final int[] modulusSquaredNegated;
   /**
    * Eight-word bound that every single-width method here compares against; package-visible so
    * other classes in `o` can read it.
    */
   static final int[] modulus;
   /**
    * Eighteen words that `decryptString` transforms into round keys: indices 0 to 15 feed the
    * sixteen rounds, and 16 and 17 feed the final mixing.
    */
   private static int[] keyTable;
   /**
    * Delta table read by `byteImpl`; each entry is added to the running byte value to produce the
    * next output byte.
    */
   private static byte[] encodedBytes;
   private static int byteOffset;

   /**
    * The correction call runs when the first helper returns nonzero, or when `result[7]` is -1 and
    * the full comparison with `modulus` succeeds. Short-circuiting means the comparison is made
    * only when word 7 is all ones.
    */
   public static void reduceIfNeeded(int[] value, int[] result) {
      if (AspectRatio.extraCallbackWithResult(8, value, 0, result) != 0 || result[7] == -1 && getCause.onActivityResized(result, modulus)) {
         AspectRatio.onActivityResized(8, 977, result);
      }

   }

   public static void addAndReduce(int[] a, int[] b, int[] result) {
      // Unlike the other single-width methods, no top-word test is made here, and the correction
      // goes through `AspectRatio.onActivityLayout` rather than `onActivityResized`.
      if (getCause.ICustomTabsCallback(a, b, result) != 0) {
         AspectRatio.onActivityLayout(8, 977, result);
      }

   }

   /**
    * Runs `square` `count` times, passing each result back through `temp`. For example, with count
    * 3, `square` runs three times and the copy-back call twice. Because the test follows the first
    * `square`, a count of 0 or less still runs it once.
    */
   public static void squareRepeated(int[] squared, int count, int[] result, int[] temp) {
      getCause.ICustomTabsCallback(squared, temp);

      while(true) {
         square(temp, result);
         if (--count <= 0) {
            return;
         }

         getCause.ICustomTabsCallback(result, temp);
      }
   }

   public static void square(int[] value, int[] result) {
      // The inner helper's return value becomes the first-stage argument of the outer helper. The
      // correction then follows the same nonzero-or-top-word rule as `reduceIfNeeded`.
      if (getCause.ICustomTabsCallback(977, getCause.onActivityLayout(977, value, 8, value, 0, result, 0), result, 0) != 0 || result[7] == -1 && getCause.onActivityResized(result, modulus)) {
         AspectRatio.onActivityResized(8, 977, result);
      }

   }

   public static void selectByZero(int[] available, int[] index) {
      // When every word of `available` is zero, `modulus` is passed for both operands; otherwise
      // `modulus` and `available` are passed, with the output written to `index`.
      if (zeroMask(available) != 0) {
         int[] mod = modulus;
         getCause.ICustomTabsCallback(mod, mod, index);
      } else {
         getCause.ICustomTabsCallback(modulus, available, index);
      }

   }

   public static void reduceIfNeededAlt(int[] value, int[] result) {
      // Same decision rule as `reduceIfNeeded`; only the first-stage helper differs.
      if (AspectRatio.onMinimized(8, value, result) != 0 || result[7] == -1 && getCause.onActivityResized(result, modulus)) {
         AspectRatio.onActivityResized(8, 977, result);
      }

   }

   public static void addAndReduceIfNeeded(int[] x, int[] y, int[] result) {
      if (getCause.extraCallbackWithResult(x, y, result) != 0 || result[7] == -1 && getCause.onActivityResized(result, modulus)) {
         AspectRatio.onActivityResized(8, 977, result);
      }

   }

   public static void reduceScalar(int scalar, int[] value) {
      // By Java precedence this reads (scalar nonzero and helper nonzero) or (top word -1 and
      // comparison true). With scalar 0 the helper is skipped, but the top-word check still runs
      // on `value` as it stands.
      if (scalar != 0 && getCause.extraCallback(977, scalar, value, 0) != 0 || value[7] == -1 && getCause.onActivityResized(value, modulus)) {
         AspectRatio.onActivityResized(8, 977, value);
      }

   }

   public static void squareAfter(int[] base, int[] result, int[] temp) {
      // The caller supplies `temp`, so this makes no allocation. `squareAfterAlt` and
      // `squareWithTemp` allocate a fresh buffer on every call.
      getCause.ICustomTabsCallback(base, temp);
      square(temp, result);
   }

   public static void squareAfterAlt(int[] a, int[] b, int[] result) {
      int[] tmp = getCause.onActivityLayout();
      getCause.onActivityLayout(a, b, tmp);
      square(tmp, result);
   }

   public static void conditionalReduce(int[] a, int[] b, int[] c) {
      // Works on the sixteen-word form: word 15 is tested and compared with `modulusSquared`. The
      // second stage applies a further `AspectRatio.extraCallback` only when the helper using
      // `modulusSquaredNegated` returns nonzero.
      if (getCause.onActivityResized(a, b, c) != 0 || c[15] == -1 && AspectRatio.extraCallback(16, c, modulusSquared)) {
         int[] negated = modulusSquaredNegated;
         if (AspectRatio.extraCallbackWithResult(negated.length, negated, c) != 0) {
            AspectRatio.extraCallback(16, c, negated.length);
         }
      }

   }

   /**
    * `temp` receives the intermediate and is overwritten, so it must not alias `result` if both
    * values are still needed.
    */
   public static void transformAndSquare(int[] a, int[] b, int[] result, int[] temp) {
      getCause.onActivityLayout(a, b, temp);
      square(temp, result);
   }

   public static void squareWithTemp(int[] input, int[] output) {
      int[] tmp = getCause.onActivityLayout();
      getCause.ICustomTabsCallback(input, tmp);
      square(tmp, output);
   }

   // Returns -1 when the first eight words are all zero, otherwise 0.
   public static int zeroMask(int[] selectable) {
      int result = 0;

      for(int i = 0; i < 8; ++i) {
         result |= selectable[i];
      }

      // OR-ing all eight words gives 0 only when every word is 0. `(r >>> 1 | r & 1)` is then 0,
      // and subtracting 1 and shifting right by 31 gives -1. For any nonzero r the expression is
      // positive, even for r = Integer.MIN_VALUE, where it is 0x40000000. Subtracting 1 then stays
      // nonnegative and the shift gives 0. The result is computed without branching.
      return (result >>> 1 | result & 1) - 1 >> 31;
   }

   public static void subtractModulus(int[] value, int[] result) {
      // `modulus` is passed as the first operand and `value` as the second.
      getImageFormat.ICustomTabsCallback(modulus, value, result);
   }

   public static int[] fromBigInteger(BigInteger value) {
      int[] result = getCause.onActivityLayout(value);
      // The correction via `getCause.extraCallback` is applied at most once, and only when word 7
      // is all ones and the comparison with `modulus` succeeds.
      if (result[7] == -1) {
         int[] mod = modulus;
         if (getCause.onActivityResized(result, mod)) {
            getCause.extraCallback(mod, result);
         }
      }

      return result;
   }

   public static void generateScalar(SecureRandom secureRandom, int[] result) {
      // Retries until `zeroMask` returns 0, so the result always has at least one nonzero word.
      do {
         fillRandomScalar(secureRandom, result);
      } while(zeroMask(result) != 0);

   }

   public static void fillRandomScalar(SecureRandom secureRandom, int[] result) {
      try {
         // 32 bytes fill exactly the eight int words converted into `result` below.
         byte[] temp = new byte[32];

         while(true) {
            try {
               int[] data = new int[]{2101182184, -1445830330, 1787349654, 1102535622, -1523069980, 625681444, 345383573, -1881919582, 583647697, -610337885, -147067824, -161192538, -623695772, -855015666};
               int green = Color.green(0);
               Object[] className = new Object[1];
               decryptString(data, green + 26, className);
               // The class and method names are produced by `decryptString`, and the method taking
               // a `byte[]` is invoked on `secureRandom` to fill `temp`.
               Class<?> randomClass = Class.forName((String)className[0]);
               int[] methodData = new int[]{-856727048, 1584184165, 1122379499, 63979592, 1178192896, 971905704};
               int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
               Object[] methodName = new Object[1];
               decryptString(methodData, bitsPerPixel + 10, methodName);
               randomClass.getMethod((String)methodName[0], byte[].class).invoke(secureRandom, temp);
            } catch (Throwable e) {
               // Reflective invocation wraps exceptions thrown by the target, so the cause is
               // rethrown when present, letting callers see the original exception.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            CameraEffectOutputOptions.extraCallbackWithResult(temp, 0, result, 0, 8);
            // The loop draws again until `AspectRatio.ICustomTabsCallback(8, result, modulus)`
            // returns nonzero.
            if (AspectRatio.ICustomTabsCallback(8, result, modulus) != 0) {
               return;
            }
         }
      } catch (Throwable e) {
         // `sneakyThrow` lets checked exceptions from the reflective call escape without a
         // `throws` clause.
         throw sneakyThrow(e);
      }
   }

   // Builds a string from the running sum of the encoded byte deltas.
   private static void byteImpl(short lengthParam, short offsetParam, short startParam, Object[] result) {
      // Reading starts at index `4 - offsetParam * 3` of `encodedBytes`, and the first byte is
      // `108 - startParam * 6`. The result has `lengthParam * 4 + 1` bytes, so `lengthParam` 0
      // reads no deltas and yields one byte.
      int offset = 4 - offsetParam * 3;
      int last = lengthParam * 4;
      int value = 108 - startParam * 6;
      byte[] encoded = encodedBytes;
      byte[] decoded = new byte[last + 1];
      int pos;
      if (encoded == null) {
         int next = offset;
         next++;
         pos = 0;
         value = offset + value;
         offset = next;
      } else {
         pos = 0;
      }

      while(true) {
         decoded[pos] = (byte)value;
         if (pos == last) {
            // The `String(byte[], int hibyte)` constructor with hibyte 0 turns each byte into a
            // char whose high eight bits are zero.
            result[0] = new String(decoded, 0);
            return;
         }

         // Each delta is added to the previous byte value, and the addition wraps within a byte
         // when cast back.
         byte delta = encoded[offset];
         pos++;
         offset++;
         value = delta + value;
      }
   }

   static {
      // Both tables must be filled before any static method here runs, because the decoding
      // methods read `encodedBytes` and `keyTable`.
      initKeyTable();
      keyTableImpl();
      modulus = new int[]{-977, -2, -1, -1, -1, -1, -1, -1};
      modulusSquared = new int[]{954529, 1954, 1, 0, 0, 0, 0, 0, -1954, -3, -1, -1, -1, -1, -1, -1};
      modulusSquaredNegated = new int[]{-954529, -1955, -2, -1, -1, -1, -1, -1, 1953, 2};
   }

   static void keyTableImpl() {
      keyTable = new int[]{1517717324, -2035971075, -460956716, -1521184087, -1409327556, -261578087, -1192149840, -10246762, -719950968, 1932597154, 576557106, 570514314, -258965636, -1485614262, 541732523, 1654975312, -1142182231, -1971006687};
   }

   static void initKeyTable() {
      encodedBytes = new byte[]{10, 23, 85, 63};
      byteOffset = 236;
   }

   /**
    * The cast to `T` is erased at run time, so any Throwable, including a checked one, is rethrown
    * unchanged. The `RuntimeException` return type lets callers write `throw sneakyThrow(e)`.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // Decodes packed int words into a string of the given length.
   private static void decryptString(int[] idData, int resultLength, Object[] result) {
      try {
         KeyState key = new KeyState();
         char[] idChars = new char[4];
         char[] out = new char[idData.length * 2];
         int[] subKeys = keyTable;
         // Cache key under which the reflectively resolved int-to-int transform is stored in
         // `ReflectionCache.BioFingerprintAuthInput`. The method is looked up once and reused for
         // every later word and call.
         Integer transformId = 1108217549;
         // Each `keyTable` word is passed through the cached transform. The transformed array
         // replaces `subKeys`, and its length sizes `roundKeys`.
         if (subKeys != null) {
            int count = subKeys.length;
            int[] transformed = new int[count];

            for(int i = 0; i < count; ++i) {
               int keyWord = subKeys[i];
               int value;
               try {
                  Object[] args = new Object[]{keyWord};
                  Object cached = ReflectionCache.BioFingerprintAuthInput.get(transformId);
                  if (cached == null) {
                     long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                     Class<?> owner = (Class<?>)ReflectionCache.valueOf(20 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)), (char)Color.red(0), TextUtils.indexOf("", '0', 0, 0) + 322);
                     byte zero = 0;
                     byte zeroCopy = zero;
                     Object[] methodName = new Object[1];
                     byteImpl(zero, zeroCopy, (byte)(zeroCopy + 1), methodName);
                     cached = owner.getMethod((String)methodName[0], int.class);
                     ReflectionCache.BioFingerprintAuthInput.put(transformId, cached);
                  }

                  value = (Integer)((Method)cached).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               transformed[i] = value;
            }

            subKeys = transformed;
         }

         int length = subKeys.length;
         int[] roundKeys = new int[length];
         int[] freshKeys = keyTable;
         // The table is transformed a second time, and those words are copied into `roundKeys`.
         // The round keys therefore come from this second pass.
         if (freshKeys != null) {
            int count = freshKeys.length;
            int[] transformed = new int[count];

            for(int i = 0; i < count; ++i) {
               int keyWord = freshKeys[i];
               int value;
               try {
                  Object[] args = new Object[]{keyWord};
                  Object cached = ReflectionCache.BioFingerprintAuthInput.get(transformId);
                  if (cached == null) {
                     float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                     Class<?> owner = (Class<?>)ReflectionCache.valueOf((complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)) + 19, (char)TextUtils.indexOf("", "", 0), 321 - (ViewConfiguration.getEdgeSlop() >> 16));
                     byte zero = 0;
                     byte zeroCopy = zero;
                     Object[] methodName = new Object[1];
                     byteImpl(zero, zeroCopy, (byte)(zeroCopy + 1), methodName);
                     cached = owner.getMethod((String)methodName[0], int.class);
                     ReflectionCache.BioFingerprintAuthInput.put(transformId, cached);
                  }

                  value = (Integer)((Method)cached).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               transformed[i] = value;
            }

            freshKeys = transformed;
         }

         System.arraycopy(freshKeys, 0, roundKeys, 0, length);
         key.values = 0;

         // Each block takes two ints from `idData` and produces four chars of `out`. Each int is
         // split into high and low 16-bit chars and rejoined into the two 32-bit halves, so
         // `idData` must have even length.
         while(key.values < idData.length) {
            idChars[0] = (char)(idData[key.values] >> 16);
            idChars[1] = (char)idData[key.values];
            idChars[2] = (char)(idData[key.values + 1] >> 16);
            idChars[3] = (char)idData[key.values + 1];
            key.AuthInput = (idChars[0] << 16) + idChars[1];
            key.AuthResultCode = (idChars[2] << 16) + idChars[3];
            KeyState.values(roundKeys);

            // Sixteen Feistel-style rounds. Each round XORs the left half with a round key, mixes
            // it through `KeyState.valueOf` and a cached reflective call, then swaps the halves.
            for(int roundIndex = 0; roundIndex < 16; ++roundIndex) {
               key.AuthInput ^= roundKeys[roundIndex];
               int mixed = KeyState.valueOf(key.AuthInput);
               int next;
               try {
                  Object[] args = new Object[4];
                  args[3] = key;
                  args[2] = key;
                  args[1] = mixed;
                  args[0] = key;
                  Object cached = ReflectionCache.BioFingerprintAuthInput.get(1258287657);
                  if (cached == null) {
                     Class<?> owner = (Class<?>)ReflectionCache.valueOf(Color.red(0) + 18, (char)TextUtils.indexOf("", "", 0), 202 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                     byte zero = 0;
                     byte zeroCopy = zero;
                     Object[] methodName = new Object[1];
                     byteImpl(zero, zeroCopy, zeroCopy, methodName);
                     cached = owner.getMethod((String)methodName[0], Object.class, int.class, Object.class, Object.class);
                     ReflectionCache.BioFingerprintAuthInput.put(1258287657, cached);
                  }

                  next = (Integer)((Method)cached).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               key.AuthInput = key.AuthResultCode;
               key.AuthResultCode = next;
            }

            // Undoes the swap from the last round, then XORs the halves with round keys 16 and 17.
            int swap = key.AuthInput;
            key.AuthInput = key.AuthResultCode;
            key.AuthResultCode = swap;
            key.AuthResultCode ^= roundKeys[16];
            key.AuthInput ^= roundKeys[17];
            int kl = key.AuthInput;
            int kr = key.AuthResultCode;
            idChars[0] = (char)(key.AuthInput >>> 16);
            idChars[1] = (char)key.AuthInput;
            idChars[2] = (char)(key.AuthResultCode >>> 16);
            idChars[3] = (char)key.AuthResultCode;
            KeyState.values(roundKeys);
            // Block index `key.values` maps to chars `key.values * 2` through `key.values * 2 + 3`
            // of `out`.
            out[key.values * 2] = idChars[0];
            out[key.values * 2 + 1] = idChars[1];
            out[key.values * 2 + 2] = idChars[2];
            out[key.values * 2 + 3] = idChars[3];

            // Nothing else in this loop changes `key.values`, so the loop ends only if this call
            // advances it.
            try {
               Object[] args = new Object[2];
               args[1] = key;
               args[0] = key;
               Object cached = ReflectionCache.BioFingerprintAuthInput.get(463004139);
               if (cached == null) {
                  int classId = 18 - View.resolveSize(0, 0);
                  float minVolume = AudioTrack.getMinVolume();
                  cached = ((Class<?>)ReflectionCache.valueOf(classId, (char)(minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)), 73 - View.combineMeasuredStates(0, 0))).getMethod("k", Object.class, Object.class);
                  ReflectionCache.BioFingerprintAuthInput.put(463004139, cached);
               }

               ((Method)cached).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }
         }

         // `out` holds two chars per input int, and only the first `resultLength` of them form the
         // returned string.
         result[0] = new String(out, 0, resultLength);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }
}
