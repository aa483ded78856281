/*
 * Holds a component and its data, both read from a two-element sequence, and can rebuild such a
 * sequence from them. `fromObject` accepts either an existing instance or any object that
 * `cancelAll` can convert. Every accessor also advances shared static counters modulo 128.
 * `decodeString` builds strings from a character table, a key and an offset, looking up its helper
 * methods by reflection and caching them. `decodeName` assembles the names of those methods from
 * `stringTable`.
 */
package core;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Enumeration;

import util.a.y.dy.INotificationSideChannel;
import util.a.y.dy.cancelAll;
import util.a.y.dy.getActiveNotifications;
import util.a.y.dy.getNotifyChildrenChangedOptions;
import util.a.y.dy.notify;
import util.a.y.dy.requestPostMessageChannel;
import util.a.y.dy.subscribe;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IntPair;

/**
 * The override of `ICustomTabsCallback` emits `component` and then `data`, which is the same order
 * the constructor reads them in.
 */
public class EncodedRecord extends requestPostMessageChannel
 {
  /**
   * `decodeString` indexes this table to produce output characters. When it is non-null, each
   * entry is first passed through a reflected int-to-char method into a local copy.
   */
  private static char[] charTable;
  /**
   * Passed to a reflected int method, whose result is subtracted from every character
   * `decodeString` produces.
   */
  private static int charKey;
  /**
   * Byte deltas that `decodeName` adds to its running value. The table is read only for names
   * longer than one byte.
   */
  private static byte[] stringTable;
  private static int stringSeed;

  static  {
    // Static initializers run in textual order, and the static fields declared further down have
    // no initializers of their own. So the values assigned here are the ones they keep; adding
    // initializers to those fields would overwrite them.
    initTable();
    decodeCounter = 0;
    EncodedRecord.decodeState = 1;
    EncodedRecord.accessCounter = 0;
    EncodedRecord.accessState = 1;
    EncodedRecord.charTable = (char[])((Object)new char[0]);
    EncodedRecord.charKey = -33558774;
    EncodedRecord.decodeChars = true;
    EncodedRecord.decodeBytes = true;
   }

  // counters that drive opaque branch conditions
  private static int decodeCounter;
  /**
   * Each method adds a fixed step to one of these values and stores the result modulo 128, so they
   * stay in 0..127 and carry no record data.
   */
  private static int decodeState;
  private static int accessCounter;
  private static int accessState;
  /**
   * Both fields are assigned only in the constructor, from the first and second elements of the
   * input sequence.
   */
  private EncodableComponent component;
  private getActiveNotifications data;
  /**
   * These select which input `decodeString` reads. Bytes win when `decodeBytes` is set, and both
   * flags start true.
   */
  private static boolean decodeChars;
  private static boolean decodeBytes;

  /**
   * Packs `component` and then `data` into an `INotificationSideChannel` and wraps it in
   * `getNotifyChildrenChangedOptions`. Swapping the two calls would produce a sequence the
   * constructor reads back into the wrong fields.
   */
  @Override
  public notify ICustomTabsCallback() {
    final INotificationSideChannel elements = new INotificationSideChannel(2);
    elements.onActivityLayout(this.component);
    elements.onActivityLayout(this.data);
    final getNotifyChildrenChangedOptions sequence = new getNotifyChildrenChangedOptions(elements);
    EncodedRecord.accessCounter = (EncodedRecord.accessState + 107) % 128;
    return sequence;
  }

  /**
   * Returns the `data` field; the arithmetic around it only updates `accessState` and
   * `accessCounter`.
   */
  public getActiveNotifications getData() {
    final int step = EncodedRecord.accessCounter + 115;
    int state = step % 128;
    EncodedRecord.accessState = state;
    if (step % 2 == 0) {
      throw null;
    }
    final getActiveNotifications data = this.data;
    state += 99;
    EncodedRecord.accessCounter = state % 128;
    if (state % 2 != 0) {
      ((Object)null).hashCode();
      throw null;
    }
    return data;
  }

  /**
   * Hands `data.ICustomTabsCallbackStub()` to `notify.onRelationshipValidationResult` and returns
   * its result; an `IOException` from that call propagates unchanged.
   */
  public notify parseData() throws IOException {
    EncodedRecord.accessCounter = (EncodedRecord.accessState + 69) % 128;
    final notify primitive = notify.onRelationshipValidationResult(this.data.ICustomTabsCallbackStub());
    final int step = EncodedRecord.accessState + 53;
    EncodedRecord.accessCounter = step % 128;
    if (step % 2 != 0) {
      ((Object)null).hashCode();
      throw null;
    }
    return primitive;
  }

  /**
   * Returns the `component` field while stepping `accessState` by the shared counter value.
   */
  public EncodableComponent getComponent() {
    int counter = EncodedRecord.accessCounter;
    final int step = counter + 99;
    EncodedRecord.accessState = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    final EncodableComponent component = this.component;
    counter += 119;
    EncodedRecord.accessState = counter % 128;
    if (counter % 2 == 0) {
      int trap = 63 / 0;
    }
    return component;
  }

  public EncodedRecord(final cancelAll sequence) {
    // Exactly two elements are required. Any other count raises `IllegalArgumentException`, whose
    // message is a string from `decodeString` followed by the actual count.
    if (sequence.ICustomTabsCallbackStub() != 2) {
      Object[] array = new Object[1];
      decodeString(null, "", null, 127 - (KeyEvent.getMaxKeyCode() >> 16), array);
      throw new IllegalArgumentException(((String)array[0]).intern() + sequence.ICustomTabsCallbackStub());
    }
    // Element order matters: the first becomes the component via `EncodableComponent.fromObject`,
    // and the second becomes data via `subscribe.onActivityLayout`.
    final Enumeration elements = sequence.onWarmupCompleted();
    this.component = EncodableComponent.fromObject(elements.nextElement());
    this.data = subscribe.onActivityLayout(elements.nextElement());
  }

  /**
   * Returns the same instance when `o` is already an `EncodedRecord`. Any other non-null object is
   * converted through `cancelAll.onActivityResized` and the two-element constructor, and `null`
   * yields `null`.
   */
  public static EncodedRecord fromObject(final Object o) {
    int state = EncodedRecord.accessState;
    final int step = state + 33;
    int counter = step % 128;
    EncodedRecord.accessCounter = counter;
    if (step % 2 != 0) {
      boolean matches = o instanceof EncodedRecord;
      ((Object)null).hashCode();
      throw null;
    }
    if (o instanceof EncodedRecord) {
      state += 71;
      EncodedRecord.accessCounter = state % 128;
      return (EncodedRecord)o;
    }
    if (o != null) {
      return new EncodedRecord(cancelAll.onActivityResized(o));
    }
    counter += 27;
    EncodedRecord.accessState = counter % 128;
    if (counter % 2 == 0) {
      int trap = 20 / 0;
    }
    return null;
  }
  
  /**
   * Throws any `Throwable` without declaring it. The cast to `T` is erased at runtime, so checked
   * exceptions pass through. The `RuntimeException` return type lets callers write `throw
   * rethrow(...)`.
   */
  private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
    throw (T) t;
  }
  
  /**
   * Must run before `decodeName`, which reads `stringTable`; the static initializer calls it
   * first.
   */
  static void initTable() {
    stringTable = new byte[] {};
    stringSeed = 161;
  }
  
  // Decodes a protected string into out[0].
  private static void decodeString(final int[] codes, final String byteText, final String charText, final int shift, final Object[] out) {
    // Every failure, including a reflective lookup or call that throws, leaves through `rethrow`.
    // So callers see the original exception type without a `throws` clause.
    try {
      Object byteSource = byteText;
      int counter = EncodedRecord.decodeCounter;
      final int step = counter + 41;
      EncodedRecord.decodeState = step % 128;
      Object charSource;
      if (step % 2 == 0) {
        int trap = 41 / 0;
        if (charText == null) {
          charSource = charText;
        }
        else {
          counter += 89;
          EncodedRecord.decodeState = counter % 128;
          charSource = charText.toCharArray();
        }
      }
      else if (charText == null) {
        charSource = charText;
      }
      else {
        counter += 89;
        EncodedRecord.decodeState = counter % 128;
        charSource = charText.toCharArray();
      }
      final char[] chars = (char[])charSource;
      if (byteText != null) {
        // ISO-8859-1 maps each char 0..255 to one byte. Java bytes are signed, so chars 128..255
        // become negative values here.
        byteSource = byteText.getBytes("ISO-8859-1");
        EncodedRecord.decodeState = (EncodedRecord.decodeCounter + 91) % 128;
      }
      final byte[] bytes = (byte[])byteSource;
      final IntPair cursor = new IntPair();
      char[] table = EncodedRecord.charTable;
      Throwable failure;
      decoding: {
        // The conversion writes into a new array and leaves the static `charTable` unchanged. Only
        // the converted copy is used for indexing below.
        if (table != null) {
          final int length = table.length;
          final char[] converted = new char[length];
          int index = 0;
          while (index < length) {
            final char c = table[index];
            char charValue;
            try {
              final Object[] args = { (int)c };
              // The reflected method is looked up once and stored in `ReflectionCache.cache` under
              // a fixed int key, so later iterations and calls reuse it. The same pattern repeats
              // for each helper below.
              Object method = ReflectionCache.cache.get(416185107);
              if (method == null) {
                final int nameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19;
                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                final Class type = (Class)ReflectionCache.valueOf(nameLength,
                    (char)((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 31983),
                    377 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                final byte half = (byte)0;
                final byte start = (byte)half;
                final Object[] name = new Object[1];
                decodeName(half, start, (byte)start, name);
                method = type.getMethod((String)name[0], int.class);
                ReflectionCache.cache.put(416185107, method);
              }
              charValue = (Character)((Method)method).invoke(null, args);
            }
            catch (Throwable e) {
              failure = e;
              break decoding;
            }
            converted[index] = charValue;
            index++;
            final int next = EncodedRecord.decodeState + 19;
            EncodedRecord.decodeCounter = next % 128;
            if (next % 2 != 0) {
              int trap = 4 / 5;
            }
          }
          table = converted;
        }
        // `intValue` is computed once per call from `charKey` and subtracted from every output
        // character on all three paths.
        final int key = EncodedRecord.charKey;
        int intValue;
        try {
          final Object[] args = { key };
          Object method = ReflectionCache.cache.get(599796050);
          if (method == null) {
            final long uptimeMillis = SystemClock.uptimeMillis();
            final int nameLength = 19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            final char c = (char)(ViewConfiguration.getEdgeSlop() >> 16);
            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            final Class type = (Class)ReflectionCache.valueOf(nameLength, c,
                203 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            final byte half = (byte)0;
            final byte start = (byte)half;
            final Object[] name = new Object[1];
            decodeName(half, start, (byte)(start | 6), name);
            method = type.getMethod((String)name[0], int.class);
            ReflectionCache.cache.put(599796050, method);
          }
          intValue = (Integer)((Method)method).invoke(null, args);
        }
        catch (Throwable e) {
          failure = e;
          break decoding;
        }
        // Input priority is `byteText` when `decodeBytes` is set, else `charText` when
        // `decodeChars` is set, else `codes`. The chosen input must be non-null, because its
        // length is read without a check.
        if (EncodedRecord.decodeBytes) {
          final int next = EncodedRecord.decodeState + 89;
          EncodedRecord.decodeCounter = next % 128;
          char[] result;
          if (next % 2 != 0) {
            cursor.length = bytes.length;
            result = new char[cursor.length];
            cursor.index = 1;
          }
          else {
            cursor.length = bytes.length;
            result = new char[cursor.length];
            cursor.index = 0;
          }
          // `cursor.index` is not incremented in this loop. It is only passed, as both arguments,
          // to the reflected two-argument method, which is the loop's only step that can move it.
          while (cursor.index < cursor.length) {
            final int round = EncodedRecord.decodeCounter + 85;
            EncodedRecord.decodeState = round % 128;
            if (round % 2 == 0) {
              result[cursor.index] = (char)(table[bytes[cursor.length - cursor.index] * shift] % intValue);
              try {
                final Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                Object method = ReflectionCache.cache.get(-1508650778);
                if (method == null) {
                  final int nameLength = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                  final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  final Class type = (Class)ReflectionCache.valueOf(nameLength,
                      (char)(34843 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                      (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 183);
                  final byte half = (byte)0;
                  final byte start = (byte)half;
                  final Object[] name = new Object[1];
                  decodeName(half, start, (byte)(start | 7), name);
                  method = type.getMethod((String)name[0], Object.class, Object.class);
                  ReflectionCache.cache.put(-1508650778, method);
                }
                ((Method)method).invoke(null, args);
              }
              catch (Throwable e) {
                failure = e;
                break decoding;
              }
            }
            else {
              // Output is reversed relative to the input: for length 3, `result[0]` comes from
              // `bytes[2]` and `result[2]` from `bytes[0]`. Each byte plus `shift` indexes the
              // table, then `intValue` is subtracted.
              result[cursor.index] = (char)(table[bytes[cursor.length - 1 - cursor.index] + shift] - intValue);
              try {
                final Object[] args = { cursor, cursor };
                Object method = ReflectionCache.cache.get(-1508650778);
                if (method == null) {
                  final int nameLength = ExpandableListView.getPackedPositionType(0L) + 19;
                  final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  final Class type = (Class)ReflectionCache.valueOf(nameLength,
                      (char)(34843 - (convertQuartSecToDecDegrees > 0.0 ? 1
                          : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                      KeyEvent.keyCodeFromString("") + 183);
                  final byte half = (byte)0;
                  final byte start = (byte)half;
                  final Object[] name = new Object[1];
                  decodeName(half, start, (byte)(start | 7), name);
                  method = type.getMethod((String)name[0], Object.class, Object.class);
                  ReflectionCache.cache.put(-1508650778, method);
                }
                ((Method)method).invoke(null, args);
              }
              catch (Throwable e) {
                failure = e;
                break decoding;
              }
            }
          }
          out[0] = new String(result);
          return;
        }
        if (EncodedRecord.decodeChars) {
          cursor.length = chars.length;
          final char[] result = new char[cursor.length];
          cursor.index = 0;
          while (cursor.index < cursor.length) {
            // The same reversed mapping as the byte path, except that `shift` is subtracted from
            // the char before indexing the table.
            result[cursor.index] = (char)(table[chars[cursor.length - 1 - cursor.index] - shift] - intValue);
            try {
              final Object[] args = { cursor, cursor };
              Object method = ReflectionCache.cache.get(-1508650778);
              if (method == null) {
                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                final Class type = (Class)ReflectionCache.valueOf((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                    + 18, (char)((android.os.Process.myPid() >> 22) + 34843),
                    TextUtils.lastIndexOf("", '0') + 184);
                final byte half = (byte)0;
                final byte start = (byte)half;
                final Object[] name = new Object[1];
                decodeName(half, start, (byte)(start | 7), name);
                method = type.getMethod((String)name[0], Object.class, Object.class);
                ReflectionCache.cache.put(-1508650778, method);
              }
              ((Method)method).invoke(null, args);
            }
            catch (Throwable e) {
              failure = e;
              break decoding;
            }
          }
          out[0] = new String(result);
          return;
        }
        // The only path that advances `cursor.index` itself. For example, with codes {10, 20} and
        // shift 3, `result[0]` is `table[17] - intValue` and `result[1]` is `table[7] - intValue`.
        cursor.length = codes.length;
        final char[] result = new char[cursor.length];
        cursor.index = 0;
        while (cursor.index < cursor.length) {
          EncodedRecord.decodeCounter = (EncodedRecord.decodeState + 101) % 128;
          result[cursor.index] = (char)(table[codes[cursor.length - 1 - cursor.index] - shift] - intValue);
          cursor.index++;
        }
        out[0] = new String(result);
        return;
      }
      // Reached only through `break decoding`. `Method.invoke` wraps an exception thrown by the
      // invoked method in `InvocationTargetException`, so its cause is thrown when present.
      final Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  // Builds a short name from stringTable into out[0].
  private static void decodeName(final int half, final short start, final byte base, final Object[] out) {
    // `last` is `half * 2`, so the output has `half * 2 + 1` bytes. With `half` 0, the loop writes
    // a single byte, `base + 109` truncated, and returns before reading `table`. Larger values add
    // each next delta from `table`, starting at position `4 - start * 4`.
    final byte[] table = EncodedRecord.stringTable;
    int position = 4 - start * 4;
    int value = base + 109;
    final int last = half * 2;
    final byte[] bytes = new byte[last + 1];
    int index;
    if (table == null) {
      // A null table moves the start position forward by one and adds `last` to the first value.
      position++;
      value = last + value;
      index = 0;
    }
    else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte)value;
      final int next = index + 1;
      if (index == last) {
        // The `String(byte[], int hibyte)` constructor makes each char from the byte's low eight
        // bits with high byte 0, so no charset is involved.
        out[0] = new String(bytes, 0);
        return;
      }
      final byte delta = table[position];
      position++;
      value += delta;
      index = next;
    }
  }
}
