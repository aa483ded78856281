/*
 * Validates buffer sizes for the chosen cipher mode after handing construction to CipherBase, and
 * throws IllegalArgumentException with a message built by the private decode routine when a size
 * is wrong. decode finds helper methods by reflection and stores each Method in
 * ReflectionCache.BioFingerprintAuthInput under a fixed int key, so later calls skip the lookup.
 * It builds its text one character at a time into a StringBuilder and hands it back through a
 * one-element array. buildString supplies the names of two of those methods from seedBytes. The
 * static counters stateIndex and stateOffset are shared by every call and have no synchronization.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher2.CharIntHolder;
import util.auth.cipher.reflect.ReflectionCache;

public class AuthCipher extends CipherBase {
  /**
   * Read only by buildString; the null initializer runs before the static block, which then fills
   * the array through initSeed.
   */
  private static byte[] seedBytes = null;
  private static short[] shortTable;
  private static int marker;
  /**
   * stateIndex and stateOffset are kept in 0..127 by the modulo-128 updates in decode; the parity
   * of a counter plus a constant picks between decode's paired branches.
   */
  private static int stateIndex;
  private static int stateOffset;
  /**
   * keyA, keyB and keyC are passed to the reflected helpers or folded into read positions; they
   * are never changed after class loading.
   */
  private static int keyA;
  private static int keyB;
  private static int keyC;
  /**
   * Source bytes that decode reads, both through the helper named "D" and directly by position
   * while building characters.
   */
  private static byte[] encodedBytes;

  static {
    // This must run after the null initializer above, because static initializers run in text
    // order and a call placed earlier would have its array overwritten with null.
    initSeed();
    stateIndex = 0;
    stateOffset = 1;

    keyA = -305270345;
    keyB = -376729305;
    keyC = 2097822226;

    encodedBytes = new byte[]{-98, 103, -109, 99, -109, 38, -51, 126, -112, 33, -42, -111, -105, 97, -127, 98, 79, 87};
  }

  /**
   * The superclass is built before any size check, so an invalid combination throws only after
   * CipherBase has run. Only cipher_flag 1 and 2 are checked; every other flag accepts any sizes.
   */
  public AuthCipher(byte cipher_flag, int Aver1Size, int AESKeySize, int baseNum, byte[] SessionKey, byte[] DataBuffer) {
    super(ProductConfig.current.getDefaultProductId(), cipher_flag, Aver1Size, AESKeySize, baseNum, SessionKey, DataBuffer);
    // Each case ends in return or throw, so no case falls through into the next.
    switch (cipher_flag) {
      case 1:
        // Flag 1 needs a 16-byte DataBuffer and an Aver1Size of 16; the buffer length is tested
        // first, so a bad buffer is reported even when Aver1Size is also wrong.
        if (DataBuffer.length != 16) {
          int indexOf = TextUtils.indexOf("", "", 0, 0);
          int rgb = Color.rgb(0, 0, 0);
          short shift = (short) View.MeasureSpec.getSize(0);
          byte xorKey = (byte) (61 - TextUtils.indexOf("", "", 0, 0));
          int tapTimeout = ViewConfiguration.getTapTimeout();
          Object[] message = new Object[1];
          // The message arguments mix constants with values read from Android framework calls;
          // decode returns the text in message[0].
          decode(indexOf + 1803441412, -88498400 - rgb, shift, xorKey, -94 - (tapTimeout >> 16), message);
          // The decoded String is interned before it becomes the exception message.
          throw new IllegalArgumentException(((String) message[0]).intern());
        } else if (Aver1Size != 16) {
          int indexOf = TextUtils.indexOf("", '0', 0);
          int touchSlop = ViewConfiguration.getTouchSlop();
          short shift = (short) View.combineMeasuredStates(0, 0);
          byte xorKey = (byte) (60 - MotionEvent.axisFromString(""));
          int offsetBefore = TextUtils.getOffsetBefore("", 0);
          Object[] message = new Object[1];
          decode(indexOf + 1803441413, (touchSlop >> 8) - 71721184, shift, xorKey, offsetBefore - 94, message);
          throw new IllegalArgumentException(((String) message[0]).intern());
        } else {
          return;
        }
      case 2:
        // Flag 2 accepts only (Aver1Size, DataBuffer.length) pairs of (20, 32), (32, 32) or (64,
        // 64). For example, Aver1Size 64 with a 32-byte buffer fails all three tests and throws,
        // while 32 with 32 fails only the first test and returns at the inner return.
        if (Aver1Size != 20 || DataBuffer.length != 32) {
          if (Aver1Size != 32 || DataBuffer.length != 32) {
            if (Aver1Size != 64 || DataBuffer.length != 64) {
              int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
              int offsetAfter = TextUtils.getOffsetAfter("", 0);
              short shift = (short) KeyEvent.keyCodeFromString("");
              byte xorKey = (byte) (60 - TextUtils.indexOf("", '0', 0, 0));
              int indexOf = TextUtils.indexOf("", '0');
              Object[] message = new Object[1];
              decode(1803441412 + (pressedStateDuration >> 16), offsetAfter - 71721184, shift, xorKey, indexOf - 93, message);
              throw new IllegalArgumentException(((String) message[0]).intern());
            }
          }

          return;
        } else {
          return;
        }
      default:
        return;
    }
  }

  static void initSeed() {
    seedBytes = new byte[]{114, 14, 43, 26};
    marker = 158;
  }

  /** Builds a name from the seed bytes and stores it in out[0]. */
  private static void buildString(byte offsetKey, short lengthKey, int startKey, Object[] out) {
    // The output holds lengthKey * 4 + 1 bytes. Every call in this class passes lengthKey 0, so
    // the loop writes one byte and stops before reading any seed byte.
    int lastIndex = lengthKey * 4;
    int value = 71 - startKey * 5;
    byte[] seed = seedBytes;
    int seedIndex = 4 - offsetKey * 2;
    byte[] result = new byte[lastIndex + 1];
    int pos;
    // With no seed array the first value is taken from lastIndex minus the seed position, and the
    // position moves on by one.
    if (seed == null) {
      int nextSeedIndex = seedIndex;
      nextSeedIndex++;
      pos = 0;
      value = -seedIndex + lastIndex;
      seedIndex = nextSeedIndex;
    } else {
      pos = 0;
    }

    while (true) {
      // Each byte after the first is the previous value minus the next seed byte, truncated to a
      // byte.
      result[pos] = (byte) value;
      if (pos == lastIndex) {
        // The hibyte constructor puts zero in each char's high byte, so a negative byte such as -1
        // becomes char 255, not a replacement character.
        out[0] = new String(result, 0);
        return;
      }
      byte delta = seed[seedIndex];
      pos++;
      seedIndex++;
      value = -delta + value;
    }
  }

  /** Decodes an encoded message and stores it in out[0]. */
  private static void decode(int seed, int index, short shift, byte xorKey, int length, Object[] out) {
    // The first reflected helper, called with (length, keyB), gives the character count; -1 makes
    // the count come from encodedBytes instead. A positive count selects a start position, gets
    // the first character from a four-argument helper, and derives each later character from the
    // one before it. A count of zero or less leaves the builder empty, so out[0] is the empty
    // string.
    try {
      CharIntHolder holder = new CharIntHolder();
      StringBuilder builder = new StringBuilder();
      int lengthKey = keyB;
      Throwable error;
      failed: {
        int count;
        try {
          Object[] args = new Object[2];
          args[1] = lengthKey;
          args[0] = length;
          // This cache key is filled from three places, and each one resolves a method of the same
          // name taking (int, int), so whichever runs first serves the rest.
          Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
          if (method == null) {
            float complexToFloat = TypedValue.complexToFloat(0);
            Class type = (Class) ReflectionCache.valueOf(19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                (char) (android.os.Process.myTid() >> 22), 129 - View.resolveSizeAndState(0, 0, 0));
            byte zero = (byte) 0;
            Object[] name = new Object[1];
            buildString(zero, zero, (byte) (zero + 1), name);
            method = type.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
          }
          // The receiver is null, so the helper must be static; a null result fails while
          // unboxing, is caught below, and is rethrown.
          count = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break failed;
        }
        int fromTable;
        // fromTable is also added to the start position, so a table-derived count moves the first
        // read by one.
        if (count == -1) {
          stateIndex = (stateOffset + 113) % 128;
          fromTable = 1;
        } else {
          fromTable = 0;
        }
        if (fromTable != 0) {
          byte[] bytes = encodedBytes;
          if (bytes != null) {
            int size = bytes.length;
            byte[] decoded = new byte[size];
            int pos = 0;
            // The parity of stateOffset + 81 chooses between two paths; the even path passes each
            // byte through the helper named "D" and stores it at the same position.
            while (pos < size) {
              int step = stateOffset + 81;
              stateIndex = step % 128;
              if (step % 2 != 0) {
                byte value = bytes[pos];
                byte byteValue;
                try {
                  Object[] args = {(int) value};
                  Object method = ReflectionCache.BioFingerprintAuthInput.get(734945441);
                  if (method == null) {
                    int nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 19;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) ReflectionCache.valueOf(nameLength,
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 53850),
                        AndroidCharacter.getMirror('0') + 6)).getMethod("D", int.class);
                    ReflectionCache.BioFingerprintAuthInput.put(734945441, method);
                  }
                  byteValue = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break failed;
                }
                decoded[pos] = byteValue;
                pos >>>= 1;
                continue;
              }
              byte value = bytes[pos];
              byte byteValue;
              try {
                Object[] args = {(int) value};
                Object method = ReflectionCache.BioFingerprintAuthInput.get(734945441);
                if (method == null) {
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  method = ((Class) ReflectionCache.valueOf((packedPositionForGroup < 0L ? -1
                      : packedPositionForGroup == 0L ? 0 : 1) + 19,
                      (char) ((packedPositionForChild < 0L ? -1
                      : packedPositionForChild == 0L ? 0 : 1) + 53852),
                      54 - KeyEvent.getDeadChar(0, 0))).getMethod("D", int.class);
                  ReflectionCache.BioFingerprintAuthInput.put(734945441, method);
                }
                byteValue = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break failed;
              }
              decoded[pos] = byteValue;
              pos++;
            }
            bytes = decoded;
          }
          // Without a byte array the count is read from shortTable instead.
          if (bytes != null) {
            int step = stateOffset + 123;
            stateIndex = step % 128;
            int decodedCount;
            if (step % 2 != 0) {
              byte[] table = encodedBytes;
              int tableKey = keyA;
              int tableIndex;
              try {
                Object[] args = new Object[2];
                args[1] = tableKey;
                args[0] = index;
                Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
                if (method == null) {
                  int nameLength = TextUtils.indexOf("", '0', 0) + 20;
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  Class type = (Class) ReflectionCache.valueOf(nameLength,
                      (char) ((packedPositionForChild < 0L ? -1
                      : packedPositionForChild == 0L ? 0 : 1) + 1),
                      ExpandableListView.getPackedPositionGroup(0L) + 129);
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  buildString(zero, zero, (byte) (zero + 1), name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
                }
                // The returned index selects the byte of encodedBytes that the count is derived
                // from.
                tableIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break failed;
              }
              decodedCount = (byte) (int) (table[tableIndex] % -3428643741046697641L)
                  % (int) (keyB % -3428643741046697641L);
            } else {
              byte[] table = encodedBytes;
              int tableKey = keyA;
              int tableIndex;
              try {
                Object[] args = new Object[2];
                args[1] = tableKey;
                args[0] = index;
                Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
                if (method == null) {
                  Class type = (Class) ReflectionCache.valueOf(TextUtils.getOffsetBefore("", 0) + 19,
                      (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                      128 - TextUtils.lastIndexOf("", '0'));
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  buildString(zero, zero, (byte) (zero + 1), name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
                }
                tableIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break failed;
              }
              decodedCount = (byte) (int) (table[tableIndex] ^ 0xd06b02aee98b9157L)
                  + (int) (keyB ^ 0xd06b02aee98b9157L);
            }
            // The count is cut to a byte, so it lies in -128..127, and any value of zero or less
            // skips character building.
            count = (byte) decodedCount;
          } else {
            count = (short) ((short) (int) (shortTable[index + (int) (keyA ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                + (int) (keyB ^ 0xd06b02aee98b9157L));
          }
        }
        if (count > 0) {
          // Start position in encodedBytes or shortTable, derived from index, the count and keyA;
          // the loop below reads from here backward.
          holder.AuthResultCode = index + count - 2 + (int) (keyA ^ 0xd06b02aee98b9157L) + fromTable;
          int seedKey = keyC;
          Object result;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = seedKey;
            args[1] = seed;
            args[0] = holder;
            // The four-argument helper receives the holder, seed, keyC and the builder; its return
            // is used as a StringBuilder, and the holder's current character is appended to it as
            // the first character.
            Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508945863);
            if (method == null) {
              Class type = (Class) ReflectionCache.valueOf(18 - TextUtils.lastIndexOf("", '0'),
                  (char) (ViewConfiguration.getWindowTouchSlop() >> 8), Color.blue(0) + 321);
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              buildString(zero, zero, (byte) zero, name);
              method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
              ReflectionCache.BioFingerprintAuthInput.put(-1508945863, method);
            }
            result = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break failed;
          }
          ((StringBuilder) result).append(holder.AuthInput);
          // holder.values keeps the previous character, which each later character is computed
          // from.
          holder.values = holder.AuthInput;
          byte[] bytes = encodedBytes;
          if (bytes != null) {
            int step = stateOffset + 23;
            stateIndex = step % 128;
            int size;
            byte[] decoded;
            if (step % 2 != 0) {
              size = bytes.length;
              decoded = new byte[size];
            } else {
              size = bytes.length;
              decoded = new byte[size];
            }
            for (int pos = 0; pos < size; pos++) {
              decoded[pos] = (byte) (int) (bytes[pos] ^ 0xd06b02aee98b9157L);
            }
            int next = stateIndex + 101;
            stateOffset = next % 128;
            if (next % 2 == 0) {
              int ignored = 3 / 5;
            }
            bytes = decoded;
          }
          // useBytes chooses between reading encodedBytes and reading shortTable in the loop.
          int useBytes = bytes != null ? 1 : 0;
          holder.AuthMode = 1;
          // AuthMode starts at 1 because the first character is already appended, so the text ends
          // with count characters. For example, count 3 runs the loop for AuthMode 1 and 2 and
          // gives three characters.
          while (holder.AuthMode < count) {
            if (useBytes != 0) {
              int step = stateOffset + 61;
              stateIndex = step % 128;
              long value;
              if (step % 2 != 0) {
                byte[] table = encodedBytes;
                int pos = holder.AuthResultCode;
                holder.AuthResultCode = 0;
                value = table[pos] & 0xd06b02aee98b9157L;
              } else {
                // Reads at the current position and then steps it down by one, so characters come
                // from successively lower positions.
                value = encodedBytes[holder.AuthResultCode--] ^ 0xd06b02aee98b9157L;
              }
              byte current = (byte) (int) value;
              // New character = previous + ((byte)(current + shift) ^ xorKey), cut to 16 bits. For
              // example, previous 'A' (65), current + shift = 5 and xorKey 1 give 5 ^ 1 = 4, so
              // the result is 'E' (69).
              holder.AuthInput = (char) (holder.values + ((byte) (current + shift) ^ xorKey));
            } else {
              short current = (short) (int) (shortTable[holder.AuthResultCode--] ^ 0xd06b02aee98b9157L);
              holder.AuthInput = (char) (holder.values + ((short) (current + shift) ^ xorKey));
            }
            builder.append(holder.AuthInput);
            holder.values = holder.AuthInput;
            holder.AuthMode++;
          }
        }
        String text = builder.toString();
        // The shared counter is advanced once per decode that completes, before the result is
        // published.
        stateOffset = (stateIndex + 115) % 128;
        out[0] = text;
        return;
      }
      // Reflective invoke wraps exceptions thrown inside the helper, so the cause is rethrown to
      // show the helper's own exception; other failures are rethrown unchanged.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      // rethrow lets checked exceptions escape from this method without declaring them.
      throw rethrow(undeclared);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T is not checked at runtime, so any Throwable passes through as is;
    // the RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
