/*
 * Static utility that turns byte arrays into other byte arrays through one shared CodecEngine:
 * encodeAll and encodeRange call the engine's encode, while the method named encode calls the
 * engine's decode. The static initializer fills the byte table, counters and keys before the
 * engine is built. When the engine throws, the catch path builds a message from a prefix made by
 * decodeKeys and a detail string read reflectively from the caught exception, using a method name
 * made by decodeChars, then throws a state exception with the original as its cause. Helper
 * methods are found by reflection once and kept in ReflectionCache under fixed integer keys.
 */
package codec;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;

import util.error.state.CauseStateException;
import util.error.state.WrappedStateException;
import util.core.internal.cipher.CharCursor;
import util.core.internal.cipher.FeistelState;
import util.auth.cipher.reflect.ReflectionCache;

public class Codec
{
   /**
    * Assigned once in the static block after the keys are set, and shared by every encode and
    * decode call.
    */
   private static final CodecEngine codecEngine;

   /**
    * Set beside byteTable in initByteTable.
    */
   private static int seedA;
   
   /**
    * Read by decodeString, where each entry is subtracted from a running value to produce the next
    * output byte.
    */
   private static byte[] byteTable;
   /**
    * Source of the subkeys in decodeKeys; each entry goes through a reflected int-to-int call
    * before use.
    */
   private static int[] cipherKeys; 
   /**
    * Passed as the second argument to the reflected char-mixing call in decodeChars, the same key
    * for every character.
    */
   private static int charKey;
   
   /**
    * Each update takes a non-negative sum modulo 128, so all four stay within 0 to 127; in
    * decodeKeys the parity of counterA and counterB sums picks which branch runs.
    */
   private static int counterA, counterB, counterC, counterD;
   
   /**
    * The order matters here: the table, counters, char key and cipher keys are all set before
    * DefaultCodecEngine is built, so they are in place before any public method can run.
    */
   static
   {
      initByteTable();

      counterA = 0;
      counterB = 1;
      
      counterC = 0;
      counterD = 1;
      
      initCharKey();
      initCipherKeys();

      codecEngine = new DefaultCodecEngine();
      
      // With counterD at 1 this gives (1 + 11) % 128 = 12.
      counterC = (counterD + 11) % 128;
   }

   
   static void initByteTable() {
      byteTable = new byte[] { };
      seedA = 137;
   }

   static void initCipherKeys() {
      cipherKeys = new int[] { };
   }


   static void initCharKey() {
      charKey = -612889509;
   }
   

   
   /**
    * Encodes the whole array by delegating to encodeRange with offset 0; a null input throws
    * NullPointerException at input.length. Starting from counterC = 12, counterD becomes (12 +
    * 123) % 128 = 7 and counterC then becomes (7 + 93) % 128 = 100.
    */
   public static byte[] encodeAll(final byte[] input)
   {
      counterD = (counterC + 123) % 128;
      
      final byte[] output = encodeRange(input, 0, input.length);
      
      counterC = (counterD + 93) % 128;
      
      return output;
   }
   
   /**
    * Sizes the output stream up front from engine.encodedLength(length), lets the engine write
    * into it and returns a copy of its bytes. The outer catch passes any throwable on unchanged
    * through sneakyThrow, including the state exception built below and any reflection failure.
    */
   public static byte[] encodeRange(final byte[] data, final int offset, final int length)
   {
      try
      {
         final CodecEngine engine = codecEngine;
         final ByteArrayOutputStream outputStream = new ByteArrayOutputStream(engine.encodedLength(length));
          
         try
         {
            engine.encode(data, offset, length, outputStream);
         }
         catch (final Exception e)
         {
            // The message is the interned prefix from decodeKeys followed by the detail string,
            // and the caught exception stays attached as the cause.
            final StringBuilder builder = new StringBuilder();
            final int[] prefixBlocks = { };
            final int axis = MotionEvent.axisFromString("");
            final Object[] prefix = new Object[1];
            decodeKeys(prefixBlocks, 33 - axis, prefix);
            final StringBuilder message = builder.append(((String) prefix[0]).intern());
            String detail;
            try
            {
               final int lastIndexOf = TextUtils.lastIndexOf("", '0');
               final int tapTimeout = ViewConfiguration.getTapTimeout();
               final int indexOf = TextUtils.indexOf("", '0');
               final Object[] name = new Object[1];
               decodeChars(lastIndexOf + 11, 10 - (tapTimeout >> 16), "", 235 - indexOf, false, name);
               // A null parameter-type array selects a no-argument method, and invoking it with
               // null arguments calls it on the caught exception; the result is cast to String.
               detail = (String) Exception.class.getMethod((String) name[0], null).invoke(e, null);
            }
            catch (final Throwable reflectionError)
            {
               // Reflection wraps a failure of the invoked method, so its cause is rethrown to
               // surface the real error; a throwable with no cause is rethrown as it is.
               final Throwable cause = reflectionError.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw reflectionError;
            }
            // Raised inside the outer try, so it leaves through the outer catch and sneakyThrow
            // without being changed.
            throw new WrappedStateException(message.append(detail).toString(), e);
         }

         return outputStream.toByteArray();
      }
      catch (final Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }  
   
   /**
    * Runs the engine's decode over the whole array, not its encode. The initial capacity is three
    * quarters of the input rounded down by blocks of four, so 8 bytes give (8 / 4) * 3 = 6 and 3
    * bytes give 0; the stream grows beyond that if needed.
    */
   public static byte[] encode(final byte[] data)
   {
      try
      {
         final ByteArrayOutputStream outputStream = new ByteArrayOutputStream((data.length / 4) * 3);
          
         try
         {
            codecEngine.decode(data, 0, data.length, outputStream);
         }
         catch (final Exception e)
         {
            final StringBuilder builder = new StringBuilder();
            final int[] prefixBlocks = { };
            final long uptimeMillis = SystemClock.uptimeMillis();
            final Object[] prefix = new Object[1];
            decodeKeys(prefixBlocks, 31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), prefix);
            final StringBuilder message = builder.append(((String) prefix[0]).intern());
            String detail;
            try
            {
               final int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
               final int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
               final int resolveOpacity = Drawable.resolveOpacity(0, 0);
               final Object[] name = new Object[1];
               decodeChars(9 - lastIndexOf, (pressedStateDuration >> 16) + 10, "", 236 - resolveOpacity, false, name);
               detail = (String) Exception.class.getMethod((String) name[0], null).invoke(e, null);
            }
            catch (final Throwable reflectionError)
            {
               final Throwable cause = reflectionError.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw reflectionError;
            }
            // Same message building as encodeRange, but the failure is reported as
            // CauseStateException.
            throw new CauseStateException(message.append(detail).toString(), e);
         }

         return outputStream.toByteArray();
      }
      catch (final Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }
 
   /**
    * Builds a byte string of 1 - sizeKey * 4 bytes, so sizeKey must be zero or negative: 0 gives 1
    * byte and -1 gives 5. The first byte is base + 65, and each later byte is the previous value
    * minus the next byteTable entry, read from index 4 - 2 * keyStart upward because keyIndex is
    * raised before each read.
    */
   private static void decodeString(final int keyStart, final byte base, final int sizeKey, final Object[] out) {           
      int value = base + 65;
      int keyIndex = 3 - keyStart * 2;

      final byte[] key = byteTable;
      final int scaled = sizeKey * 4;
      final byte[] data = new byte[1 - scaled];
      final int lastIndex = 0 - scaled;

      int index;
      // When byteTable is null, the starting value is raised by the last index before the loop.
      if (key == null) {
         value += -lastIndex;
         index = 0;
      } else {
         index = 0;
      }
            
      while (true) {
         keyIndex++;
         data[index] = (byte) value;
         final int next = index + 1;
         // The string is finished once the byte at lastIndex has been written, so the table is
         // read lastIndex times in all.
         if (index == lastIndex) {
            // This constructor uses each byte as the low half of a char with a zero high byte.
            out[0] = new String(data, 0);
            return;
         }
         value += -key[keyIndex];
         index = next;
      }
   }
   
    
   /**
    * Builds a string of length chars from data: each char is offset by shift, then replaced by a
    * reflected static call on the result and charKey, then the array is optionally rotated left by
    * offset and reversed. The data string must hold at least length chars, or the indexing throws.
    */
   private static void decodeChars(final int length, final int offset, final String data, final int shift, final boolean doReverse, final Object[] out) {         
      try {
         final char[] srcData = (char[]) ((data != null) ? data.toCharArray() : data);
         
         final CharCursor cursor = new CharCursor();

         char[] dstData = new char[length];

         cursor.index = 0;
         // The loop never raises cursor.index itself; it depends on the reflected step at the end
         // of each pass to advance it.
         while (cursor.index < length) {
            cursor.current = srcData[cursor.index];
            dstData[cursor.index] = (char) (shift + cursor.current);

            final int position = cursor.index;
            final char shifted = dstData[position];
            final int key = charKey;
            final char mixed;
            try {
               final Object[] args = new Object[2];
               args[1] = key;
               args[0] = (int) shifted;
               // The method is resolved once, then reused from the cache; its class comes from
               // ReflectionCache.loadClass and its name from decodeString.
               Object method = ReflectionCache.methods.get(2135681639);
               if (method == null) {
                  final int classKey = (ViewConfiguration.getTapTimeout() >> 16) + 19;
                  final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  final Class type = (Class) ReflectionCache.loadClass(classKey,
                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        129 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                  final byte zero = (byte) 0;
                  final byte same = (byte) zero;
                  final Object[] name = new Object[1];
                  decodeString(zero, same, same, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(2135681639, method);
               }
               // The target is static, since it is invoked with a null receiver, and it must
               // return a Character for the cast to hold.
               mixed = (Character) ((Method) method).invoke(null, args);
            } catch (final Throwable e) {
               final Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            dstData[position] = mixed;

            // The reflected step moves the cursor forward
            try {
               final Object[] args = {cursor, cursor};
               // The same cache key is used by the reverse loop below, so whichever loop resolves
               // the step first supplies the method for both.
               Object method = ReflectionCache.methods.get(82972972);
               if (method == null) {
                  final int classKey = 18 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                  final long uptimeMillis = SystemClock.uptimeMillis();
                  final Class type = (Class) ReflectionCache.loadClass(classKey,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                        147 - ImageFormat.getBitsPerPixel(0));
                  final byte zero = (byte) 0;
                  final byte two = (byte) (zero + 2);
                  final Object[] name = new Object[1];
                  decodeString(zero, two, (byte) (two - 2), name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(82972972, method);
               }
               ((Method) method).invoke(null, args);
            } catch (final Throwable e) {
               final Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         
         // Rotation
         if (offset > 0) {
            // Rotates left by offset: for length 5 and offset 2, "abcde" becomes "cdeab". An
            // offset larger than length makes arraycopy throw IndexOutOfBoundsException.
            cursor.rotation = offset;
            
            final char[] temp = new char[length];
            
            System.arraycopy(dstData, 0, temp, 0, length);
            
            System.arraycopy(temp, 0, dstData, length - cursor.rotation, cursor.rotation);      
            System.arraycopy(temp, cursor.rotation, dstData, 0, length - cursor.rotation);
         }
         
         // Reverses the chars into a new array, again relying on the reflected step to advance
         // cursor.index.
         if (doReverse) {
            final char[] tempData = new char[length];
                        
            cursor.index = 0;
            while (cursor.index < length) {
               tempData[cursor.index] = dstData[length - cursor.index - 1];
               try {
                  final Object[] args = {cursor, cursor};
                  Object method = ReflectionCache.methods.get(82972972);
                  if (method == null) {
                     final int classKey = 17 - android.os.Process.getGidForName("");
                     final float minVolume = AudioTrack.getMinVolume();
                     final Class type = (Class) ReflectionCache.loadClass(classKey,
                           (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                           148 - Color.argb(0, 0, 0, 0));
                     final byte zero = (byte) 0;
                     final byte two = (byte) (zero + 2);
                     final Object[] name = new Object[1];
                     decodeString(zero, two, (byte) (two - 2), name);
                     method = type.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.methods.put(82972972, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (final Throwable e) {
                  final Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
            
            dstData = tempData;
         }
         
         out[0] = new String(dstData);
      } catch (final Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   
   /**
    * Builds a string from pairs of ints in blocks using subkeys derived from cipherKeys, running a
    * 16-round Feistel-style pass on each pair and keeping only the first length chars of the
    * result. At least 18 subkeys are needed, since the rounds read entries 0 to 15 and the final
    * whitening reads 16 and 17.
    */
   private static void decodeKeys(final int[] blocks, final int length, final Object[] out) {
      try {
         final FeistelState target = new FeistelState();

         final char[] codeBytes = new char[0x04];
         
         final char[] resultData = new char[blocks.length * 0x02];
         
         int[] keys = cipherKeys;
         final Integer cacheKey = 1108217549;

         // The parity of counterB + 47 sets the start index, and inside the loop the parity of
         // counterA + 57 picks one of two branches, while both counters are kept below 128.
         if (keys != null) {
            final int step = counterB + 47;
            counterA = step % 128;
            final int keyCount;
            final int[] transformed;
            int index;
            if (step % 2 != 0) {
               keyCount = keys.length;
               transformed = new int[keyCount];
               index = 1;
            } else {
               keyCount = keys.length;
               transformed = new int[keyCount];
               index = 0;
            }
            while (index < keyCount) {
               final int branch = counterA + 57;
               counterB = branch % 128;
               if (branch % 2 == 0) {
                  final int raw = keys[index];
                  final int value;
                  try {
                     final Object[] args = {raw};
                     Object method = ReflectionCache.methods.get(cacheKey);
                     if (method == null) {
                        final Class type = (Class) ReflectionCache.loadClass(19 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                              (char) TextUtils.getOffsetAfter("", 0),
                              321 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        final byte zero = (byte) 0;
                        final Object[] name = new Object[1];
                        decodeString(zero, (byte) (zero | 0x25), zero, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(cacheKey, method);
                     }
                     value = (Integer) ((Method) method).invoke(null, args);
                  } catch (final Throwable e) {
                     final Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  transformed[index] = value;
                  index >>>= 1;
                  continue;
               }
               final int raw = keys[index];
               final int value;
               try {
                  final Object[] args = {raw};
                  Object method = ReflectionCache.methods.get(cacheKey);
                  if (method == null) {
                     final Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19,
                           (char) TextUtils.getTrimmedLength(""),
                           (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 321);
                     final byte zero = (byte) 0;
                     final Object[] name = new Object[1];
                     decodeString(zero, (byte) (zero | 0x25), zero, name);
                     method = type.getMethod((String) name[0], int.class);
                     ReflectionCache.methods.put(cacheKey, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
               } catch (final Throwable e) {
                  final Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               transformed[index] = value;
               index++;
            }
            keys = transformed;
         }

         // The first transformed array fixes only how many subkeys there are; their values come
         // from the second pass over cipherKeys.
         final int subkeyCount = keys.length;
         final int[] subkeys = new int[subkeyCount];
         int[] freshKeys = cipherKeys;

         if (freshKeys != null) {
            final int step = counterB + 23;
            counterA = step % 128;
            final int[] transformed;
            final int count;
            if (step % 2 != 0) {
               count = freshKeys.length;
               transformed = new int[count];
            } else {
               count = freshKeys.length;
               transformed = new int[count];
            }
            // Each key goes through the same cached int-to-int method as above, and the counters
            // are updated around the loop.
            for (int index = 0; index < count; index++) {
               counterA = (counterB + 39) % 128;
               final int raw = freshKeys[index];
               final int value;
               try {
                  final Object[] args = {raw};
                  Object method = ReflectionCache.methods.get(cacheKey);
                  if (method == null) {
                     final Class type = (Class) ReflectionCache.loadClass(19 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                           (char) TextUtils.getOffsetBefore("", 0),
                           View.MeasureSpec.makeMeasureSpec(0, 0) + 321);
                     final byte zero = (byte) 0;
                     final Object[] name = new Object[1];
                     decodeString(zero, (byte) (zero | 0x25), zero, name);
                     method = type.getMethod((String) name[0], int.class);
                     ReflectionCache.methods.put(cacheKey, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
               } catch (final Throwable e) {
                  final Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               transformed[index] = value;
            }
            counterA = (counterB + 71) % 128;
            freshKeys = transformed;
         }

         // Needs freshKeys to be at least subkeyCount long, or arraycopy throws.
         System.arraycopy(freshKeys, 0, subkeys, 0, subkeyCount);

         target.index = 0x00;
         while (target.index < blocks.length) {
            // Each block takes two ints, splits them into four 16-bit chars and joins them back
            // into two 32-bit halves; for example 0x00010002 splits into 0x0001 and 0x0002 and
            // joins back to 0x00010002.
            codeBytes[0x00] = (char) (blocks[target.index + 0x00] >> 16);
            codeBytes[0x01] = (char) (blocks[target.index + 0x00]);
            
            codeBytes[0x02] = (char) (blocks[target.index + 0x01] >> 16);
            codeBytes[0x03] = (char) (blocks[target.index + 0x01]);
         
            // Convert 4 chars to 2x 32bits
            target.left = (codeBytes[0x00] << 16) + codeBytes[0x01];
            target.right = (codeBytes[0x02] << 16) + codeBytes[0x03];
                     
            // reverseKeys is called on the shared subkeys array before the rounds and again after
            // each block, so the two calls are paired for every block.
            FeistelState.reverseKeys(subkeys);
            
            // 16 Feistel rounds
            for (int i = 0x00; i < 0x10; i++) {
               // In each round the left half is mixed with one subkey and passed through
               // roundFunction; the reflected four-argument call then yields the new right half,
               // and the old right half becomes the new left.
               target.left ^= subkeys[i];
               final int codeFixedC = FeistelState.roundFunction(target.left);
               final int value;
               try {
                  final Object[] args = new Object[4];
                  args[3] = target;
                  args[2] = target;
                  args[1] = codeFixedC;
                  args[0] = target;
                  Object method = ReflectionCache.methods.get(1258287657);
                  if (method == null) {
                     final Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 18,
                           (char) KeyEvent.normalizeMetaState(0), Color.red(0) + 202);
                     final byte zero = (byte) 0;
                     final Object[] name = new Object[1];
                     decodeString(zero, (byte) (zero | 0x2b), zero, name);
                     method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                           Object.class);
                     ReflectionCache.methods.put(1258287657, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
               } catch (final Throwable e) {
                  final Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
    
               target.left = target.right;  
               target.right = value;
            }
                     
            // Swap left and right halves
            final int temp = target.left;
            target.left = target.right;  
            target.right = temp;
            
            target.right ^= subkeys[16]; 
            target.left ^= subkeys[17];

            {
               final int codeBytesFixedA = target.left;
               final int codeBytesFixedB = target.right;
         
               // 2x 32bit to 4 characters
               codeBytes[0x00] = (char) (target.left >>> 16);
               codeBytes[0x01] = (char) (target.left);
                  
               codeBytes[0x02] = (char) (target.right >>> 16);
               codeBytes[0x03] = (char) (target.right);
               
               FeistelState.reverseKeys(subkeys);
               
               // Writes four chars starting at target.index * 2, which stays inside resultData
               // only while target.index is at most blocks.length - 2.
               resultData[target.index * 0x02 + 0x00] = codeBytes[0x00];
               resultData[target.index * 0x02 + 0x01] = codeBytes[0x01];

               resultData[(target.index * 0x02) + 0x02] = codeBytes[0x02];
               resultData[(target.index * 0x02) + 0x03] = codeBytes[0x03];
            }

            // The reflected step moves on to the next block
            try {
               // As in decodeChars, target.index is advanced only by this reflected call, cached
               // under its own key.
               final Object[] args = new Object[2];
               args[1] = target;
               args[0] = target;
               Object method = ReflectionCache.methods.get(463004139);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 18,
                        (char) (android.os.Process.myPid() >> 22),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 73))
                        .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(463004139, method);
               }
               ((Method) method).invoke(null, args);
            } catch (final Throwable e) {
               final Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }

         // length must not exceed blocks.length * 2, the size of resultData.
         out[0x00] = new String(resultData, 0x00, length);     
      } catch (final Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
      // The unchecked cast is erased, so the throwable leaves unchanged; T is inferred as an
      // unchecked type at each call site, and the RuntimeException return type lets callers write
      // throw sneakyThrow(...) to end a path.
      throw (T) thrown;
   }
}
