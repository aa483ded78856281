/*
 * Extends DeviceQuirksLoader with a state that is reset to eight fixed 64-bit values, written out
 * as 48 bytes, copied through a copy constructor and reported by a name string. That name comes
 * from extraCallback, which turns packed ints into chars through a key schedule and rounds whose
 * helper methods are looked up by reflection and cached in ReflectionCache. The method names for
 * those lookups are built from a byte table by onActivityResized(short, int, short, Object[]).
 * Each overridden method advances static int counters modulo 128, and some branches test their
 * parity; the static initializer must fill the byte table before any decoding runs.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;

public class DeviceQuirks extends DeviceQuirksLoader {
   /**
    * Byte table read by the name builder; it stays null until onMinimized runs in the static
    * initializer.
    */
   private static byte[] ICustomTabsCallbackStub = null;
   /**
    * Source of the masked byte arguments for the reflective name lookups in extraCallback;
    * onMinimized overwrites the zero set in the initializer.
    */
   private static int onWarmupCompleted;
   /**
    * Counters kept in 0 to 127 by modulo 128; each overridden method advances one from another,
    * and some branches test their parity.
    */
   private static int onUnminimized;
   private static int asBinder;
   private static int ICustomTabsCallbackStubProxy;
   private static int asInterface;
   /**
    * Eighteen key-schedule entries; the block rounds index it from 0 through 17, so it cannot be
    * shorter than 18.
    */
   private static int[] ICustomTabsCallbackDefault;

   static {
      // Zeroed before onMinimized runs, so the value onMinimized stores is the one that remains;
      // swapping these two lines would leave the mask at zero.
      onWarmupCompleted = 0;
      onMinimized();
      onUnminimized = 0;
      asBinder = 1;
      ICustomTabsCallbackStubProxy = 0;
      asInterface = 1;
      ICustomTabsCallbackDefault = new int[]{515500182, 1670201750, -160222363, 340585774, -657693671, -1241938407, -926162268, -295626766, 1973478133, -1516810865, 1385423439, -167642152, -1588349971, 2144327856, -1573435623, -1494018394, 1474218445, 1503046530};
   }

   // Decodes packed 32-bit pairs with a 16-round Feistel scheme; round helpers are resolved reflectively
   private static void extraCallback(int[] packed, int charCount, Object[] out) {
      // Failures end in rethrow in the outer catch, so callers receive the original Throwable
      // without it being wrapped or declared.
      try {
         // state.values is the cursor into packed, while AuthInput and AuthResultCode hold the
         // left and right halves of the block being processed.
         KeyState state = new KeyState();
         char[] block = new char[4];
         // Each packed int yields two chars, so four ints produce eight chars; charCount then
         // trims the result and must not exceed that length.
         char[] chars = new char[packed.length * 2];
         int[] source = ICustomTabsCallbackDefault;
         // All three per-entry lookups share one cache key, so whichever resolves the method first
         // serves the others.
         Integer transformKey = 1108217549;
         Throwable error;
         // A failure while building the key schedule breaks out of this block to the error
         // handling that follows it.
         decode: {
            if (source != null) {
               onUnminimized = (asBinder + 93) % 128;
               int length = source.length;
               int[] transformed = new int[length];
               for (int index = 0; index < length; index++) {
                  onUnminimized = (asBinder + 71) % 128;
                  int value = source[index];
                  int result;
                  try {
                     Object[] args = {value};
                     // The Method is resolved once and stored in ReflectionCache; later entries
                     // and later calls skip the class and name lookups.
                     Object method = ReflectionCache.BioFingerprintAuthInput.get(transformKey);
                     if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The class index and the two extra arguments are computed from platform
                        // calls at the moment of lookup.
                        Class type = (Class) ReflectionCache.valueOf((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18,
                              (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                              321 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte first = (byte) (onWarmupCompleted & 5);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        // The single-entry array receives the method name built from the byte
                        // table.
                        onActivityResized(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(transformKey, method);
                     }
                     // The target is static, so the receiver is null; the boxed Integer result is
                     // unboxed into the transformed array.
                     result = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     error = thrown;
                     break decode;
                  }
                  transformed[index] = result;
               }
               source = transformed;
            }
            int length = source.length;
            int[] keySchedule = new int[length];
            int[] schedule = ICustomTabsCallbackDefault;
            if (schedule != null) {
               int scheduleLength = schedule.length;
               int[] decoded = new int[scheduleLength];
               asBinder = (onUnminimized + 97) % 128;
               int index = 0;
               while (index < scheduleLength) {
                  int counter = asBinder + 53;
                  onUnminimized = counter % 128;
                  if (counter % 2 != 0) {
                     int value = schedule[index];
                     int result;
                     try {
                        Object[] args = {value};
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(transformKey);
                        if (method == null) {
                           int classIndex = Color.green(0) + 19;
                           long elapsedRealtime = SystemClock.elapsedRealtime();
                           Class type = (Class) ReflectionCache.valueOf(classIndex,
                                 (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                 320 - ImageFormat.getBitsPerPixel(0));
                           byte first = (byte) (onWarmupCompleted & 5);
                           byte second = (byte) (first - 1);
                           Object[] name = new Object[1];
                           onActivityResized(first, second, (byte) second, name);
                           method = type.getMethod((String) name[0], int.class);
                           ReflectionCache.BioFingerprintAuthInput.put(transformKey, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                     }
                     decoded[index] = result;
                  } else {
                     int value = schedule[index];
                     int result;
                     try {
                        Object[] args = {value};
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(transformKey);
                        if (method == null) {
                           long elapsedRealtime = SystemClock.elapsedRealtime();
                           Class type = (Class) ReflectionCache.valueOf(20
                                 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                 (char) Color.alpha(0), 321 - (ViewConfiguration.getScrollBarSize() >> 8));
                           byte first = (byte) (onWarmupCompleted & 5);
                           byte second = (byte) (first - 1);
                           Object[] name = new Object[1];
                           onActivityResized(first, second, (byte) second, name);
                           method = type.getMethod((String) name[0], int.class);
                           ReflectionCache.BioFingerprintAuthInput.put(transformKey, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                     }
                     decoded[index] = result;
                     index++;
                  }
               }
               schedule = decoded;
            }
            // Copies the transformed schedule into keySchedule, which the round loop reads by
            // index.
            System.arraycopy(schedule, 0, keySchedule, 0, length);
            state.values = 0;
            blocks: while (true) {
               // Blocks consume two ints at a time, so an odd-length packed array would read past
               // its end at packed[state.values + 1].
               if (state.values < packed.length) {
                  onUnminimized = (asBinder + 81) % 128;
                  // Splitting an int into two unsigned 16-bit chars and rejoining them restores
                  // it: 0x12345678 gives 0x1234 and 0x5678, and (0x1234 << 16) + 0x5678 is
                  // 0x12345678 again.
                  block[0] = (char) (packed[state.values] >> 16);
                  block[1] = (char) packed[state.values];
                  block[2] = (char) (packed[state.values + 1] >> 16);
                  block[3] = (char) packed[state.values + 1];
                  state.AuthInput = (block[0] << 16) + block[1];
                  state.AuthResultCode = (block[2] << 16) + block[3];
                  KeyState.values(keySchedule);
                  // Each round mixes the left half with keySchedule[round], passes the mixed value
                  // with the shared state to the reflected round function, then moves the right
                  // half into the left and the function's result into the right.
                  for (int round = 0; round < 16; round++) {
                     onUnminimized = (asBinder + 13) % 128;
                     state.AuthInput ^= keySchedule[round];
                     int mixed = KeyState.valueOf(state.AuthInput);
                     int result;
                     try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        // The round function has its own cache key and is looked up with byte
                        // arguments fixed at zero rather than derived from onWarmupCompleted.
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(1258287657);
                        if (method == null) {
                           long elapsedRealtime = SystemClock.elapsedRealtime();
                           Class type = (Class) ReflectionCache.valueOf(19
                                 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                 (char) (TextUtils.lastIndexOf("", '0') + 1),
                                 (ViewConfiguration.getScrollDefaultDelay() >> 16) + 202);
                           byte first = (byte) 0;
                           byte second = (byte) first;
                           Object[] name = new Object[1];
                           onActivityResized(first, second, (byte) second, name);
                           method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                 Object.class);
                           ReflectionCache.BioFingerprintAuthInput.put(1258287657, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        error = thrown;
                        break blocks;
                     }
                     state.AuthInput = state.AuthResultCode;
                     state.AuthResultCode = result;
                  }
                  int swap = state.AuthInput;
                  state.AuthInput = state.AuthResultCode;
                  state.AuthResultCode = swap;
                  // Undoes the last round's half swap, then applies the two final schedule words:
                  // entry 16 to the right half and entry 17 to the left.
                  state.AuthResultCode ^= keySchedule[16];
                  state.AuthInput ^= keySchedule[17];
                  int left = state.AuthInput;
                  int right = state.AuthResultCode;
                  // Unsigned shifts split each half back into two 16-bit chars, high part first,
                  // stored from twice the cursor position onward.
                  block[0] = (char) (state.AuthInput >>> 16);
                  block[1] = (char) state.AuthInput;
                  block[2] = (char) (state.AuthResultCode >>> 16);
                  block[3] = (char) state.AuthResultCode;
                  KeyState.values(keySchedule);
                  chars[state.values * 2] = block[0];
                  chars[state.values * 2 + 1] = block[1];
                  chars[state.values * 2 + 2] = block[2];
                  chars[state.values * 2 + 3] = block[3];
                  try {
                     Object[] args = new Object[2];
                     args[1] = state;
                     args[0] = state;
                     // This helper is found by a fixed method name instead of a built one, and is
                     // cached under its own key.
                     Object method = ReflectionCache.BioFingerprintAuthInput.get(463004139);
                     if (method == null) {
                        method = ((Class) ReflectionCache.valueOf(18 - (ViewConfiguration.getPressedStateDuration() >> 16),
                              (char) ExpandableListView.getPackedPositionType(0L),
                              (android.os.Process.myTid() >> 22) + 73))
                              .getMethod("k", Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(463004139, method);
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable thrown) {
                     error = thrown;
                     break;
                  }
               }
               // Only the first charCount chars become the string; with charCount 7 and eight
               // decoded chars, the last char is dropped.
               out[0] = new String(chars, 0, charCount);
               return;
            }
         }
         // Method.invoke wraps a called method's exception in an InvocationTargetException, so the
         // cause is thrown when present to surface the underlying error.
         Throwable cause = error.getCause();
         if (cause != null) {
            throw cause;
         }
         throw error;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   protected supportExtraLevel3ConfigurationsGoogleDevice onActivityResized() {
      ICustomTabsCallbackStubProxy = (asInterface + 85) % 128;
      // Builds the device object from this instance, the constant 256 and the inherited
      // onNavigationEvent value; both non-delegating constructors pass this result to
      // isRedmiNote9Pro.
      supportExtraLevel3ConfigurationsGoogleDevice device = getOnePlus6TExcludedSizes.extraCallback(this, 256, onNavigationEvent);
      int i = asInterface + 39;
      ICustomTabsCallbackStubProxy = i % 128;
      if (i % 2 != 0) {
         int quotient = 39 / 0;
      }

      return device;
   }

   @Override
   public void onActivityResized(CameraEffectTargets targets) {
      asInterface = (ICustomTabsCallbackStubProxy + 33) % 128;
      // targets must be a DeviceQuirks, otherwise the cast throws ClassCastException before the
      // superclass call runs.
      super.ICustomTabsCallback((DeviceQuirks) targets);
      asInterface = (ICustomTabsCallbackStubProxy + 85) % 128;
   }

   @Override
   public CameraEffectTargets onRelationshipValidationResult() {
      // The new instance is built from this one through the DeviceQuirks(DeviceQuirks)
      // constructor.
      DeviceQuirks quirks = new DeviceQuirks(this);
      int i = asInterface + 115;
      ICustomTabsCallbackStubProxy = i % 128;
      if (i % 2 != 0) {
         throw null;
      } else {
         return quirks;
      }
   }

   @Override
   public void extraCallbackWithResult() {
      asInterface = (ICustomTabsCallbackStubProxy + 93) % 128;
      // The superclass reset runs first, then the eight inherited 64-bit fields are set to fixed
      // starting values, so these values win over anything the superclass assigned.
      super.extraCallbackWithResult();
      onRelationshipValidationResult = -3766243637369397544L;
      extraCallback = 7105036623409894663L;
      onActivityResized = -7973340178411365097L;
      extraCallbackWithResult = 1526699215303891257L;
      onMinimized = 7436329637833083697L;
      ICustomTabsCallback = -8163818279084223215L;
      onMessageChannelReady = -2662702644619276377L;
      onPostMessage = 5167115440072839076L;
      asInterface = (ICustomTabsCallbackStubProxy + 85) % 128;
   }

   @Override
   public int onActivityResized(byte[] buffer, int offset) {
      ICustomTabsCallbackStubProxy = (asInterface + 33) % 128;
      // Called before any field is read, so the written values reflect whatever it changes.
      ICustomTabsCallback();
      // Offsets step by 8 across six fields, from offset to offset + 40, which matches the 48
      // returned; with offset 10 the last field starts at 50. The fields named
      // onMessageChannelReady and onPostMessage are not written.
      CameraEffectOutputOptions.ICustomTabsCallback(onRelationshipValidationResult, buffer, offset);
      CameraEffectOutputOptions.ICustomTabsCallback(extraCallback, buffer, offset + 8);
      CameraEffectOutputOptions.ICustomTabsCallback(onActivityResized, buffer, offset + 16);
      CameraEffectOutputOptions.ICustomTabsCallback(extraCallbackWithResult, buffer, offset + 24);
      CameraEffectOutputOptions.ICustomTabsCallback(onMinimized, buffer, offset + 32);
      CameraEffectOutputOptions.ICustomTabsCallback(ICustomTabsCallback, buffer, offset + 40);
      // Resets the state after output, so the next use starts again from the fixed starting
      // values.
      this.extraCallbackWithResult();
      ICustomTabsCallbackStubProxy = (asInterface + 43) % 128;
      return 48;
   }

   @Override
   public int onPostMessage() {
      int counter = DeviceQuirks.asInterface;
      ICustomTabsCallbackStubProxy = (counter + 23) % 128;
      int i = counter + 15;
      ICustomTabsCallbackStubProxy = i % 128;
      if (i % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }

      // The same count that onActivityResized(byte[], int) reports writing.
      return 48;
   }

   @Override
   public String onMessageChannelReady() {
      int i = ICustomTabsCallbackStubProxy + 125;
      asInterface = i % 128;
      Object decoded;
      // The counter's parity picks one of two charCount expressions; both decode the same four
      // packed ints, which give at most eight chars.
      if (i % 2 == 0) {
         int[] packed = new int[]{1204516634, -1669530363, -2091679424, -391745073};
         int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
         Object[] out = new Object[1];
         extraCallback(packed, 80 << (maximumDrawingCacheSize << 39), out);
         decoded = out[0];
      } else {
         int[] packed = new int[]{1204516634, -1669530363, -2091679424, -391745073};
         int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
         Object[] out = new Object[1];
         extraCallback(packed, 7 - (maximumDrawingCacheSize >> 24), out);
         decoded = out[0];
      }
      // Interning makes repeated calls return one shared String instance for equal results.
      String name = ((String) decoded).intern();
      int next = ICustomTabsCallbackStubProxy + 55;
      asInterface = next % 128;
      if (next % 2 == 0) {
         int quotient = 54 / 0;
      }

      return name;
   }

   /**
    * Hands the device object from onActivityResized() to isRedmiNote9Pro; unlike the constructor
    * below, it does not reset the state.
    */
   public DeviceQuirks(DeviceQuirks quirks) {
      super(quirks);
      isRedmiNote9Pro.ICustomTabsCallback(this.onActivityResized());
   }

   public DeviceQuirks(isSamsungJ7PrimeApi27Above above) {
      super(above);
      isRedmiNote9Pro.ICustomTabsCallback(this.onActivityResized());
      // Runs after the superclass constructor, so the fixed starting values replace any values
      // super(above) left.
      this.extraCallbackWithResult();
   }

   public DeviceQuirks() {
      // Delegates with isSamsungJ7PrimeApi27Above.extraCallbackWithResult, so a default instance
      // also ends with the reset state.
      this(isSamsungJ7PrimeApi27Above.extraCallbackWithResult);
   }

   /**
    * Sets the byte table used by the name builder and the mask onWarmupCompleted; it must run
    * before extraCallback, which the static initializer ensures.
    */
   static void onMinimized() {
      ICustomTabsCallbackStub = new byte[]{84, 45, 111, 18};
      onWarmupCompleted = 195;
   }

   // Builds a short method name from the byte table into out[0]
   private static void onActivityResized(short seed, int offset, short size, Object[] out) {
      // The start index, length and first value all come from the arguments; length is 1 - 3 *
      // size, so size must be zero or negative for the array to be created.
      int index = offset * 4 + 4;
      int length = 1 - size * 3;
      int value = 108 - seed * 6;
      byte[] table = ICustomTabsCallbackStub;
      byte[] bytes = new byte[length];
      int position;
      if (table == null) {
         value = -value + length;
         ++index;
         position = 0;
      } else {
         position = 0;
      }

      while(true) {
         int next = position + 1;
         // Each byte is the running value, and the next value subtracts the current table entry,
         // so the name is built from successive differences.
         bytes[position] = (byte) value;
         if (next == length) {
            // The hibyte-0 String constructor maps each byte to the char with the same low eight
            // bits, giving a name of length chars.
            out[0] = new String(bytes, 0);
            return;
         }

         value = -table[index] + value;
         ++index;
         position = next;
      }
   }

   /**
    * Erasure lets any Throwable, checked or not, be thrown without a throws clause; the
    * RuntimeException return type only lets callers write throw rethrow(t), and the method never
    * returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
