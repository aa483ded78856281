/*
 * Parses and rebuilds a two-element sequence: an integer (warmup) followed either by a single
 * integer (postMessage) or a nested sequence of three integers (postMessage, navigation,
 * messageReady). wrap turns an arbitrary object into an instance through the private parsing
 * constructor, and buildNotification writes the fields back into the same shape, choosing the
 * nested form only when navigation is nonzero. Every accessor also advances the shared static
 * counters. The constructor's error message is produced by decodeString, which calls two static
 * methods found by reflection and caches them in ReflectionCache.methods.
 */
package crypto;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import util.auth.encoding.asn.EncodableList;
import util.auth.encoding.asn.EncodableObject;
import util.auth.encoding.asn.EncodedInteger;
import util.auth.encoding.asn.EncodedPrimitive;
import util.auth.encoding.asn.EncodedSequence;
import util.auth.encoding.asn.ListSequence;
import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;

public class NotificationSpec extends EncodableObject {

  private static int decodeSeed = 0;
  /**
   * Read by decodeMethodName; assigned by initNameData from the static initializer.
   */
  private static byte[] methodNameData = null;
  // Control-flow counters; their parity selects the branches taken below.
  private static int decodeCounter;
  private static int decodeMirror;
  private static int accessCounter;
  private static int accessMirror;
  private static long stringKey;

  /**
   * Element 0 of the parsed sequence; the other three fields come from element 1.
   */
  private int warmup;
  private int postMessage;
  private int navigation;
  private int messageReady;

  static {
    initNameData();
    decodeCounter = 0;
    decodeMirror = 1;
    accessCounter = 0;
    accessMirror = 1;
    stringKey = -2150502001482754954L;
  }

  /**
   * Permutation.apply yields a char array whose first four chars act as a header; each later char
   * is XORed with header char index % 4, then replaced by the reflected method's result for that
   * value, its offset from the header and stringKey, and the result is written to out[0].
   */
  private static void decodeString(String encoded, int variant, Object[] out) {
    try {
      char[] chars;
      if (encoded != null) {
        chars = encoded.toCharArray();
        decodeMirror = (decodeCounter + 63) % 128;
      } else {
        chars = null;
      }
      Permutation state = new Permutation();
      char[] decoded = Permutation.apply(stringKey ^ 0x8e15169b8d5dc8d3L, chars, variant);
      state.index = 4;
      while (state.index < decoded.length) {
        state.offset = state.index - 4;
        int position = state.index;
        // Example: at index 6 the char is mixed with decoded[2] and passed with offset 2.
        long mixed = decoded[state.index] ^ decoded[state.index % 4];
        long offset = state.offset;
        long key = stringKey;
        try {
          Object[] args = new Object[3];
          args[2] = key;
          args[1] = offset;
          args[0] = mixed;
          // The Method is resolved once and cached under a fixed key, so later calls skip the
          // class and name lookup.
          Object method = ReflectionCache.methods.get(-336520069);
          if (method == null) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            long uptime = SystemClock.elapsedRealtime();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Class owner = (Class) ReflectionCache.resolveClass(20
                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                238 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
            byte zero = (byte) 0;
            byte one = (byte) (zero + 1);
            Object[] name = new Object[1];
            decodeMethodName(zero, one, (byte) (one - 1), name);
            method = owner.getMethod((String) name[0], long.class, long.class, long.class);
            ReflectionCache.methods.put(-336520069, method);
          }
          // The reflected method must be static, since it is invoked with a null receiver.
          decoded[position] = (Character) ((Method) method).invoke(null, args);

          Object[] swapArgs = {state, state};
          Object swap = ReflectionCache.methods.get(-1308591893);
          if (swap == null) {
            Class owner = (Class) ReflectionCache.resolveClass(View.combineMeasuredStates(0, 0) + 19,
                (char) (AndroidCharacter.getMirror('0') - 48),
                302 - (ViewConfiguration.getTapTimeout() >> 16));
            byte zero = (byte) 0;
            byte same = (byte) zero;
            Object[] name = new Object[1];
            decodeMethodName(zero, same, (byte) same, name);
            swap = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(-1308591893, swap);
          }
          ((Method) swap).invoke(null, swapArgs);
        } catch (Throwable failure) {
          // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown when
          // present to surface the original error.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        int step = decodeMirror + 53;
        decodeCounter = step % 128;
        int parity = step % 2;
      }
      // The four header chars are dropped from the returned text.
      out[0] = new String(decoded, 4, decoded.length - 4);
    } catch (Throwable thrown) {
      // sneakyThrow lets checked throwables escape without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public EncodedPrimitive buildNotification() {
    // A value parsed from the nested form with navigation 0 is written back in the short form, so
    // messageReady is not encoded.
    EncodableList items = new EncodableList(2);
    items.add(new EncodedInteger(this.warmup));
    if (this.navigation == 0) {
      items.add(new EncodedInteger(this.postMessage));
    } else {
      EncodableList nested = new EncodableList(3);
      nested.add(new EncodedInteger(this.postMessage));
      nested.add(new EncodedInteger(this.navigation));
      nested.add(new EncodedInteger(this.messageReady));
      items.add(new ListSequence(nested));
      accessMirror = (accessCounter + 123) % 128;
    }

    ListSequence sequence = new ListSequence(items);
    int step = accessMirror + 71;
    accessCounter = step % 128;
    if (step % 2 != 0) {
      int fault = 74 / 0;
    }
    return sequence;
  }

  public int getMessageReady() {
    int step = accessMirror = (accessCounter + 25) % 128;
    int result = this.messageReady;
    int next = step + 101;
    accessCounter = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return result;
  }

  public int getNavigation() {
    int counter = accessCounter;
    int step = counter + 41;
    accessMirror = step % 128;
    int result;
    if (step % 2 == 0) {
      result = this.navigation;
      int fault = 46 / 0;
    } else {
      result = this.navigation;
    }
    counter += 25;
    accessMirror = counter % 128;
    if (counter % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return result;
  }

  public int getPostMessage() {
    int counter = accessCounter;
    accessMirror = (counter + 85) % 128;
    int result = this.postMessage;
    accessMirror = (counter + 63) % 128;
    return result;
  }

  public int getWarmup() {
    int mirror = accessMirror;
    accessCounter = (mirror + 115) % 128;
    int result = this.warmup;
    accessCounter = (mirror + 17) % 128;
    return result;
  }

  /**
   * An existing instance is returned unchanged, null maps to null, and anything else is converted
   * with EncodedSequence.from and parsed.
   */
  public static NotificationSpec wrap(Object value) {
    int step = accessMirror + 63;
    int next = step % 128;
    accessCounter = next;
    if (step % 2 != 0) {
      boolean isSpec = value instanceof NotificationSpec;
      throw null;
    }
    if (value instanceof NotificationSpec) {
      next += 99;
      accessMirror = next % 128;
      return (NotificationSpec) value;
    } else {
      NotificationSpec result;
      if (value != null) {
        result = new NotificationSpec(EncodedSequence.from(value));
      } else {
        result = null;
      }

      return result;
    }
  }

  /**
   * Element 0 must convert to an integer; element 1 must be an integer or a sequence with at least
   * three integer elements, otherwise an IllegalArgumentException is thrown.
   */
  private NotificationSpec(EncodedSequence sequence) {
    this.warmup = EncodedInteger.from(sequence.get(0)).toInt();
    if (sequence.get(1) instanceof EncodedInteger) {
      this.postMessage = ((EncodedInteger) sequence.get(1)).toInt();
    } else if (sequence.get(1) instanceof EncodedSequence) {
      // Only the first three nested elements are read; any extra ones are ignored.
      EncodedSequence nested = EncodedSequence.from(sequence.get(1));
      this.postMessage = EncodedInteger.from(nested.get(0)).toInt();
      this.navigation = EncodedInteger.from(nested.get(1)).toInt();
      this.messageReady = EncodedInteger.from(nested.get(2)).toInt();
    } else {
      int fadeDuration = ViewConfiguration.getScrollBarFadeDuration();
      Object[] message = new Object[1];
      // The message is produced by decodeString, and the variant argument comes from the scroll
      // bar fade duration shifted right by 16, plus one.
      decodeString("", (fadeDuration >> 16) + 1, message);
      throw new IllegalArgumentException(((String) message[0]).intern());
    }
  }

  static void initNameData() {
    methodNameData = new byte[]{};
    decodeSeed = 33;
  }

  /**
   * Writes length * 4 + 1 bytes, starting at base + 110 and subtracting data[index] for each later
   * byte; with length 0, as both callers pass, only bytes[0] = base + 110 is written and data is
   * not read.
   */
  private static void decodeMethodName(int length, int base, byte start, Object[] out) {
    byte[] data = methodNameData;
    int index = 4 - start * 4;
    int value = base + 110;
    int last = length * 4;
    byte[] bytes = new byte[last + 1];
    int position;
    if (data == null) {
      // With no data array the starting value is shifted down by the starting index.
      value += -index;
      index++;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      if (position == last) {
        // The high-byte String constructor with 0 maps each byte value 0 to 255 to the char of the
        // same value.
        out[0] = new String(bytes, 0);
        return;
      }
      byte delta = data[index];
      position++;
      value += -delta;
      index++;
    }
  }

  /**
   * The cast to T is erased at runtime, so any Throwable is rethrown unchanged; the
   * RuntimeException return type lets callers write throw sneakyThrow(...) to end a branch.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
