/*
 * Runs a verification call built from session data and returns whether it matched. The constructor
 * registers its input and keeps two collaborators. onActivityResized(callback, changed) registers
 * both arguments and runs an environment check and a readiness check. It then splits the session
 * string into a two-character prefix and a six-character tail, turns each into bytes, and passes
 * them to onNavigationEvent with data from the stored collaborators. Log text, exception messages
 * and the names used in reflective lookups are rebuilt at run time into a one-element out array,
 * and resolved methods are cached in ReflectionCache.BioFingerprintAuthInput under integer keys.
 * Four static counters advance modulo 128 along most paths, and their parity chooses between
 * branches.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpException;
import com.welrotec.idp.mobile.core.IdpStorageException;
import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.welrotec.idp.mobile.otp.vic.VicException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import util.error.idp.IdpCodeException;
import util.auth.cipher2.Permutation;
import util.auth.cipher2.IntPair;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Instances hold the two collaborators taken from the constructor argument. The static fields hold
 * the tables and seeds the string helpers read, plus the shared counters.
 */
public class getInputConfiguration implements PlaybackStateCompatApi21 {
   /**
    * Byte table read by the extraCallbackWithResult(byte, short, int, Object[]) string builder;
    * filled by ICustomTabsCallback() in the static initializer.
    */
   private static byte[] ICustomTabsCallback = null;
   /**
    * Seed passed to a reflective call that yields the shift subtracted from every character in the
    * table-mapping onActivityLayout.
    */
   private static int ICustomTabsCallbackDefault;
   /**
    * When true, the table-mapping onActivityLayout reads its input from the byte form of the
    * encoded string; set true in the static initializer, and no shown code clears it.
    */
   private static boolean ICustomTabsCallbackStub;
   /**
    * Chooses the char-array input in the table-mapping onActivityLayout, but it is checked only
    * when the byte flag above is false.
    */
   private static boolean ICustomTabsCallbackStubProxy;
   /**
    * Long seed for the char decoder; it is XORed with a constant before Permutation.AuthInput, and
    * each per-character reflective call also receives it unmodified.
    */
   private static long asInterface;
   private static int extraCallback;
   /**
    * Byte table read by the extraCallback(short, short, byte, Object[]) string builder.
    */
   private static byte[] extraCallbackWithResult = null;
   private static int onActivityLayout;
   /**
    * Byte table read by the extraCallbackWithResult(short, short, int, Object[]) string builder.
    */
   private static byte[] onActivityResized = null;
   private static int onMinimized;
   /**
    * Character table that the table-mapping onActivityLayout transforms into a fresh copy on each
    * call before indexing it.
    */
   private static char[] onTransact;
   /**
    * Counter updated only by the char decoder, always as (onMessageChannelReady + constant) % 128.
    */
   private static int onRelationshipValidationResult;
   /**
    * Set to 1 in the static initializer and only read afterwards, so the decoder's counter
    * arithmetic always starts from 1.
    */
   private static int onMessageChannelReady;
   /**
    * Shared counter kept in 0..127 by the % 128 on every write; its sum with a constant picks
    * branches by parity.
    */
   private static int ICustomTabsCallback_Parcel;
   private static int onUnminimized;
   /**
    * Shared counter paired with asBinder; each method derives one from the other and writes the
    * result modulo 128.
    */
   private static int onWarmupCompleted;
   private static int asBinder;
   private static final byte[] getInterfaceDescriptor;
   private static final byte[] onPostMessage;
   /**
    * Static collaborator that performs the actual comparison in onActivityResized(callback,
    * changed), taken once from
    * InputConfigurationCompatInputConfigurationCompatApi23Impl.extraCallbackWithResult.
    */
   private static InputConfigurationCompatInputConfigurationCompatApi23Impl onNavigationEvent;
   /**
    * Taken from the constructor argument's onPostMessage(); supplies the state and status bytes
    * for the readiness check and the first argument of the comparison.
    */
   private isAndroidRZoomSupported writeTypedObject;
   /**
    * Taken from the constructor argument's onRelationshipValidationResult(); supplies the second
    * argument of the comparison.
    */
   private addZoomOption readTypedObject;

   static {
      // Tables and seeds are filled before the counters are set, so they are in place before any
      // string helper is reached.
      extraCallbackWithResult();
      onRelationshipValidationResult = 0;
      onMessageChannelReady = 1;
      ICustomTabsCallback();
      onActivityLayout();
      ICustomTabsCallback_Parcel = 0;
      onUnminimized = 1;
      onRelationshipValidationResult();
      extraCallback();
      // onUnminimized was just set to 1, so this gives (1 + 99) % 128 = 100.
      ICustomTabsCallback_Parcel = (onUnminimized + 99) % 128;
      onWarmupCompleted = 0;
      asBinder = 1;
      getInterfaceDescriptor = new byte[]{};
      onPostMessage = new byte[]{};
      onNavigationEvent = InputConfigurationCompatInputConfigurationCompatApi23Impl.extraCallbackWithResult;
      // Worked through at class load: parcel is 100, first is 183 and onUnminimized becomes 55,
      // then second is 135, so counter and onUnminimized become 7.
      int parcel = ICustomTabsCallback_Parcel;
      int first = parcel + 83;
      onUnminimized = first % 128;
      int firstParity = first % 2;
      int second = parcel + 35;
      int counter = second % 128;
      onUnminimized = counter;
      // second is 135, which is odd, so class loading takes the else branch.
      if (second % 2 == 0) {
         int warm = onWarmupCompleted - 13;
         asBinder = warm >>> 721;
         if (warm % 3 != 0) {
            counter += 21;
            ICustomTabsCallback_Parcel = counter % 128;
            int parity = counter % 2;
         }
      } else {
         // With onWarmupCompleted at 0, warm is 25, so asBinder becomes 25; 25 is odd, so counter
         // becomes 28 and ICustomTabsCallback_Parcel 28.
         int warm = onWarmupCompleted + 25;
         asBinder = warm % 128;
         if (warm % 2 != 0) {
            counter += 21;
            ICustomTabsCallback_Parcel = counter % 128;
            int parity = counter % 2;
         }
      }
      // With ICustomTabsCallback_Parcel at 28 this leaves onUnminimized at (28 + 91) % 128 = 119
      // once loading ends.
      onUnminimized = (ICustomTabsCallback_Parcel + 91) % 128;
   }

   /**
    * Entry point used by onActivityResized(callback, changed) for the environment check; it
    * ignores code, inverseCode and seed and only uses args, whose first element must be a
    * getInputConfiguration or the cast fails.
    */
   public static Object extraCallback(Object[] args, int code, int inverseCode, int seed) {
      onUnminimized = (ICustomTabsCallback_Parcel + 73) % 128;
      // The private overload always returns null or throws, so result is null whenever this
      // returns.
      Object result = extraCallback(args);
      onUnminimized = (ICustomTabsCallback_Parcel + 73) % 128;
      return result;
   }

   // Decodes the given string into out[0].
   private static void onActivityLayout(String encrypted, int key, Object[] out) {
      try {
         // onMessageChannelReady is only ever 1, so counter is 76, 76 % 2 is 0, and execution
         // continues past the check.
         int counter = onMessageChannelReady + 75;
         onRelationshipValidationResult = counter % 128;
         if (counter % 2 != 0) {
            throw null;
         }
         // A null input is passed on as a null array instead of being converted.
         char[] chars = (char[]) (encrypted != null ? encrypted.toCharArray() : encrypted);
         Permutation state = new Permutation();
         // Permutation.AuthInput receives the seed XORed with a fixed constant, the input
         // characters and the caller's key, and returns the array worked on below.
         char[] decoded = Permutation.AuthInput(asInterface ^ 0x8e15169b8d5dc8d3L, chars, key);
         // Starts at index 4 so the four-character header is skipped; those header characters are
         // only read, never replaced.
         state.AuthInput = 4;
         // The loop never increments state.AuthInput itself; it ends only because the second
         // reflective call below advances it.
         while (state.AuthInput < decoded.length) {
            onRelationshipValidationResult = (onMessageChannelReady + 103) % 128;
            // The position relative to the end of the header; for index 9 it is 5.
            state.AuthResultCode = state.AuthInput - 4;
            int index = state.AuthInput;
            // index % 4 selects the header character to mix in, so index 9 mixes with decoded[1]
            // and index 12 with decoded[0].
            long mixed = decoded[state.AuthInput] ^ decoded[state.AuthInput % 4];
            long offset = state.AuthResultCode;
            long seed = asInterface;
            Throwable failure;
            invokeFailed: {
               char value;
               try {
                  Object[] callArgs = new Object[3];
                  callArgs[2] = seed;
                  callArgs[1] = offset;
                  callArgs[0] = mixed;
                  // resolve the method once and cache it by key
                  Object method = ReflectionCache.BioFingerprintAuthInput.get(-336520069);
                  if (method == null) {
                     // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the first
                     // argument to ReflectionCache.valueOf is 19.
                     double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                     Class target = (Class) ReflectionCache.valueOf((degrees > 0.0 ? 1
                           : degrees == 0.0 ? 0 : -1) + 19,
                           (char) TextUtils.indexOf("", "", 0), 237 - TextUtils.lastIndexOf("", '0'));
                     byte zero = (byte) 0;
                     byte five = (byte) (zero + 5);
                     Object[] name = new Object[1];
                     extraCallback(zero, five, (byte) (five - 5), name);
                     // The method must be static and take three longs; getMethod throws if the
                     // rebuilt name has no such overload.
                     method = target.getMethod((String) name[0], long.class, long.class, long.class);
                     ReflectionCache.BioFingerprintAuthInput.put(-336520069, method);
                  }
                  value = (Character) ((Method) method).invoke(null, callArgs);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break invokeFailed;
               }
               decoded[index] = value;
               try {
                  // Both arguments are the same state object; this call is what moves
                  // state.AuthInput forward for the next iteration.
                  Object[] callArgs = {state, state};
                  Object method = ReflectionCache.BioFingerprintAuthInput.get(-1308591893);
                  if (method == null) {
                     Class target = (Class) ReflectionCache.valueOf(19 - View.MeasureSpec.getSize(0), (char) Color.green(0),
                           302 - View.resolveSize(0, 0));
                     byte zero = (byte) 0;
                     Object[] name = new Object[1];
                     extraCallback(zero, (byte) (zero | 6), zero, name);
                     method = target.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.BioFingerprintAuthInput.put(-1308591893, method);
                  }
                  ((Method) method).invoke(null, callArgs);
                  // Skips the failure handling below; it is reached only when both reflective
                  // calls succeeded.
                  continue;
               } catch (Throwable thrown) {
                  failure = thrown;
               }
            }
            // Method.invoke wraps the callee's exception, so the cause is rethrown when present so
            // callers see the original exception and not the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         }
         // Drops the header; a decoded array of 10 characters gives a 6-character string.
         out[0] = new String(decoded, 4, decoded.length - 4);
      } catch (Throwable undeclared) {
         // rethrow lets checked exceptions leave this method without a throws clause and without
         // being wrapped.
         throw rethrow(undeclared);
      }
   }

   public getInputConfiguration(InputConfigurationCompatInputConfigurationCompatApi31Impl impl)
         throws IdpStorageException, PasswordManagerException, DeviceFingerprintException {
      // The argument array has four slots: the argument nested two arrays deep, two fixed ints and
      // a truncated timestamp, matching the layout used for the same call elsewhere in this class.
      Object[] args = new Object[4];
      args[0] = new Object[]{new Object[]{impl}};
      // The cast keeps only the low 32 bits of the millisecond clock, so the value can be
      // negative.
      int timestamp = (int) System.currentTimeMillis();
      args[1] = -1107976137;
      args[2] = 1107976164;
      args[3] = timestamp;
      createSessionConfigurationCompat.ICustomTabsCallback(args, -1501138480, 1501138480, -1107976137);
      // Both collaborators are taken only after the registration call returns, and a
      // ClassCastException follows if impl returns objects of other types.
      this.writeTypedObject = (isAndroidRZoomSupported) impl.onPostMessage();
      this.readTypedObject = (addZoomOption) impl.onRelationshipValidationResult();
   }

   /**
    * Readiness check: returns false when the state byte is nonzero and the status byte is not 99.
    * Returns true when the state byte is 0 or the status is 99. An IdpCodeException from either
    * read becomes an IdpStorageException. Each outcome first logs through
    * CameraEffectTransformations.
    */
   @Override
   public boolean onActivityResized() throws IdpStorageException, PasswordManagerException, DeviceFingerprintException {
      try {
         int binder = asBinder;
         // doubled + negated equals asBinder + 0x5b, so onWarmupCompleted becomes (asBinder + 91)
         // % 128; with asBinder 25 that is 116.
         int doubled = (binder | 0x5b) << 1;
         int negated = -(binder ^ 0x5b);
         onWarmupCompleted = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
         Throwable failure;
         failed: {
            IdpCodeException codeException;
            // The nested labels route failures. IdpCodeException breaks to codeFailed for
            // conversion. Any other Throwable breaks to failed, where it is logged and rethrown
            // unchanged.
            codeFailed: {
               byte state;
               try {
                  try {
                     // The first byte read from the collaborator; 0 goes straight to the true
                     // result below without reading the status.
                     state = this.writeTypedObject.ICustomTabsCallbackStub();
                  } catch (IdpCodeException codeError) {
                     codeException = codeError;
                     break codeFailed;
                  }
               } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
               }
               if (state != 0) {
                  int warm = onWarmupCompleted;
                  // flipped + carry equals warm + 0x71, so asBinder becomes (onWarmupCompleted +
                  // 113) % 128.
                  int flipped = warm & ~0x71 | ~warm & 0x71;
                  int carry = -(-((warm & 0x71) << 1));
                  asBinder = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
                  byte status;
                  try {
                     try {
                        status = this.writeTypedObject.asBinder();
                     } catch (IdpCodeException codeError) {
                        codeException = codeError;
                        break codeFailed;
                     }
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break failed;
                  }
                  // Only a status other than 99 gives false; 99 falls through to the same logging
                  // and true result as a zero state.
                  if (status != 99) {
                     int green = Color.green(0);
                     // Two log entries are rebuilt with keys computed from platform calls,
                     // interned, and passed to CameraEffectTransformations together with the
                     // current time truncated to int.
                     Object[] entries = new Object[2];
                     Object[] firstEntry = new Object[1];
                     onActivityLayout("", 1 - green, firstEntry);
                     entries[0] = ((String) firstEntry[0]).intern();
                     int capsMode = TextUtils.getCapsMode("", 0, 0);
                     Object[] secondEntry = new Object[1];
                     onActivityLayout("", 1 - capsMode, secondEntry);
                     entries[1] = ((String) secondEntry[0]).intern();
                     CameraEffectTransformations.ICustomTabsCallback(entries, -624009733, 624009741,
                           (int) System.currentTimeMillis());
                     int warmAfter = onWarmupCompleted;
                     // -2 - ~x equals x - 1, so asBinder becomes (onWarmupCompleted + 17) % 128.
                     asBinder = (-2 - ~((warmAfter ^ 0x12) + ((warmAfter & 0x12) << 1))) % 128;
                     return false;
                  }
               }
               // Same two-entry logging as the false path, with other keys, before the true
               // result.
               long packed = ExpandableListView.getPackedPositionForGroup(0);
               Object[] entries = new Object[2];
               Object[] firstEntry = new Object[1];
               onActivityLayout("", 1 - (packed < 0L ? -1 : packed == 0L ? 0 : 1), firstEntry);
               entries[0] = ((String) firstEntry[0]).intern();
               long nanos = SystemClock.elapsedRealtimeNanos();
               Object[] secondEntry = new Object[1];
               onActivityLayout("", nanos < 0L ? -1 : nanos == 0L ? 0 : 1, secondEntry);
               entries[1] = ((String) secondEntry[0]).intern();
               CameraEffectTransformations.ICustomTabsCallback(entries, -624009733, 624009741,
                     (int) System.currentTimeMillis());
               int next = asBinder + 77;
               onWarmupCompleted = next % 128;
               if (next % 2 != 0) {
                  int crash = 3 / 0;
               }
               return true;
            }
            try {
               // The numeric code of the caught exception becomes the second constructor argument
               // of the IdpStorageException.
               int code = codeException.extraCallback();
               byte zero = (byte) 0;
               byte alsoZero = (byte) zero;
               String message;
               try {
                  Object[] name = new Object[1];
                  // The method name is rebuilt from a byte table and invoked with no arguments on
                  // the caught exception to obtain the message text.
                  extraCallbackWithResult(zero, zero, alsoZero, name);
                  message = (String) IdpCodeException.class.getMethod((String) name[0], null).invoke(codeException, null);
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw thrown;
               }
               // Wraps the original exception as the cause, so its stack trace stays reachable
               // from the thrown storage exception.
               IdpStorageException storageException = new IdpStorageException(1010, code, codeException, message);
               int indexOf = TextUtils.indexOf("", "");
               Object[] entry = new Object[1];
               onActivityLayout("", 1 - indexOf, entry);
               // The storage exception is logged together with one rebuilt entry before it is
               // thrown.
               CameraEffectTransformations.ICustomTabsCallback(new Object[]{((String) entry[0]).intern(), storageException},
                     1628409646, -1628409642, (int) System.currentTimeMillis());
               // This throw is caught by the catch just below, so the storage exception leaves
               // through the common failure logging at the end and is rethrown there.
               throw storageException;
            } catch (Throwable thrown) {
               failure = thrown;
            }
         }
         // Failure path: every Throwable that reaches here is logged with two rebuilt entries and
         // then rethrown as it is.
         int edgeSlop = ViewConfiguration.getEdgeSlop();
         Object[] entries = new Object[2];
         Object[] firstEntry = new Object[1];
         onActivityLayout("", (edgeSlop >> 16) + 1, firstEntry);
         entries[0] = ((String) firstEntry[0]).intern();
         int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
         Object[] secondEntry = new Object[1];
         onActivityLayout("", 1 - (keyRepeatTimeout >> 16), secondEntry);
         entries[1] = ((String) secondEntry[0]).intern();
         CameraEffectTransformations.ICustomTabsCallback(entries, -624009733, 624009741, (int) System.currentTimeMillis());
         throw failure;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Maps the input through the character table into out[0].
   private static void onActivityLayout(String encrypted, String encoded, int[] codes, int offset, Object[] out) {
      try {
         byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
         char[] chars = (char[]) (encrypted != null ? encrypted.toCharArray() : encrypted);
         IntPair cursor = new IntPair();
         char[] table = onTransact;
         Throwable failure;
         failed: {
            if (table != null) {
               int length = table.length;
               // A new array receives the transformed characters, so the static onTransact table
               // itself is never modified.
               char[] mapped = new char[length];
               for (int index = 0; index < length; index++) {
                  char original = table[index];
                  char value;
                  try {
                     Object[] callArgs = {(int) original};
                     Object method = ReflectionCache.BioFingerprintAuthInput.get(416185107);
                     if (method == null) {
                        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the first
                        // argument works out to 19.
                        Class target = (Class) ReflectionCache.valueOf(-16777197 - Color.rgb(0, 0, 0),
                              (char) (32032 - AndroidCharacter.getMirror('0')),
                              android.os.Process.getGidForName("") + 378);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        extraCallback(zero, (byte) (zero | 7), zero, name);
                        method = target.getMethod((String) name[0], int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(416185107, method);
                     }
                     value = (Character) ((Method) method).invoke(null, callArgs);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break failed;
                  }
                  mapped[index] = value;
               }
               table = mapped;
            }
            // The shift is computed once per call and applied to every output character.
            int seed = ICustomTabsCallbackDefault;
            int shift;
            try {
               Object[] callArgs = {seed};
               Object method = ReflectionCache.BioFingerprintAuthInput.get(599796050);
               if (method == null) {
                  // View.combineMeasuredStates(0, 0) is 0, so the first argument here is 18.
                  Class target = (Class) ReflectionCache.valueOf(18 - View.combineMeasuredStates(0, 0),
                        (char) TextUtils.indexOf("", "", 0), 202 - TextUtils.getOffsetBefore("", 0));
                  byte zero = (byte) 0;
                  byte one = (byte) (zero + 1);
                  Object[] name = new Object[1];
                  extraCallback(zero, one, (byte) (one - 1), name);
                  method = target.getMethod((String) name[0], int.class);
                  ReflectionCache.BioFingerprintAuthInput.put(599796050, method);
               }
               shift = (Integer) ((Method) method).invoke(null, callArgs);
            } catch (Throwable thrown) {
               failure = thrown;
               break failed;
            }
            // Byte branch: the offset is added to each byte before indexing the table, unlike the
            // other two branches, which subtract it.
            if (ICustomTabsCallbackStub) {
               // cursor.AuthResultCode holds the input length and cursor.AuthInput the output
               // position; the reflective advance call below moves AuthInput forward.
               cursor.AuthResultCode = bytes.length;
               char[] result = new char[cursor.AuthResultCode];
               cursor.AuthInput = 0;
               while (cursor.AuthInput < cursor.AuthResultCode) {
                  // The input is read backwards; for a three-byte input, position 0 reads bytes[2]
                  // and position 2 reads bytes[0].
                  result[cursor.AuthInput] = (char) (table[bytes[cursor.AuthResultCode - 1 - cursor.AuthInput] + offset]
                        - shift);
                  try {
                     // The loop relies on this call to advance the cursor, because the branch does
                     // not increment it itself.
                     Object[] callArgs = {cursor, cursor};
                     Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508650778);
                     if (method == null) {
                        // Color.red(0) is 0, so the char argument is 34843, the same value the
                        // char branch computes for the same cache key.
                        Class target = (Class) ReflectionCache.valueOf(19 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                              (char) (Color.red(0) + 34843),
                              (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 183);
                        byte zero = (byte) 0;
                        byte alsoZero = (byte) zero;
                        Object[] name = new Object[1];
                        extraCallback(zero, alsoZero, (byte) alsoZero, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-1508650778, method);
                     }
                     ((Method) method).invoke(null, callArgs);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break failed;
                  }
               }
               out[0] = new String(result);
               return;
            }
            // Char branch: it has the same reverse traversal and reflective advance as the byte
            // branch, but subtracts the offset.
            if (ICustomTabsCallbackStubProxy) {
               cursor.AuthResultCode = chars.length;
               char[] result = new char[cursor.AuthResultCode];
               cursor.AuthInput = 0;
               while (cursor.AuthInput < cursor.AuthResultCode) {
                  result[cursor.AuthInput] = (char) (table[chars[cursor.AuthResultCode - 1 - cursor.AuthInput] - offset]
                        - shift);
                  try {
                     Object[] callArgs = {cursor, cursor};
                     Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508650778);
                     if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // complexToFraction(0, 0, 0) and convertQuartSecToDecDegrees(0) are both
                        // zero, so the first two arguments are 19 and 34843 as in the byte branch.
                        Class target = (Class) ReflectionCache.valueOf(19
                              - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                              (char) (34843 - (degrees > 0.0 ? 1
                              : degrees == 0.0 ? 0 : -1)),
                              TextUtils.getCapsMode("", 0, 0) + 183);
                        byte zero = (byte) 0;
                        byte alsoZero = (byte) zero;
                        Object[] name = new Object[1];
                        extraCallback(zero, alsoZero, (byte) alsoZero, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-1508650778, method);
                     }
                     ((Method) method).invoke(null, callArgs);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break failed;
                  }
               }
               out[0] = new String(result);
               return;
            }
            // Int-array branch: the only one that advances the cursor directly, without a
            // reflective call.
            cursor.AuthResultCode = codes.length;
            char[] result = new char[cursor.AuthResultCode];
            cursor.AuthInput = 0;
            while (cursor.AuthInput < cursor.AuthResultCode) {
               // For codes {5, 9} and offset 2, position 0 uses table[9 - 2] and position 1 uses
               // table[5 - 2], each minus the shift.
               result[cursor.AuthInput] = (char) (table[codes[cursor.AuthResultCode - 1 - cursor.AuthInput] - offset] - shift);
               cursor.AuthInput++;
            }
            out[0] = new String(result);
            return;
         }
         // Reached only from the breaks above; the reflective wrapper is stripped so the callee's
         // own exception propagates.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Main verification: a true readiness check throws VicException. Otherwise the session data is
    * checked and split, then compared through onNavigationEvent. The method returns whether the
    * out flag is 1. Both the return and the failure path hand off the prefix and suffix buffers
    * and call session.onActivityLayout() first.
    */
   @Override
   public boolean onActivityResized(MediaSessionCompatApi23Callback callback, onVolumeChanged changed)
         throws IdpException {
      try {
         // masked and merged combine to warm + 0x43, so next is onWarmupCompleted + 67; its parity
         // only selects which of two equivalent branches runs.
         int warm = onWarmupCompleted;
         int masked = warm & 0x43;
         int merged = -(-(warm ^ 0x43 | masked));
         int next = ((masked | merged) << 1) - (merged ^ masked);
         asBinder = next % 128;
         int parity = next % 2;
         // The same two boxed ints are passed to every registration call in this method.
         Integer upper = 1107976164;
         Integer lower = -1107976137;
         unavailable: {
            if (parity == 0) {
               Object[] args = new Object[4];
               Object[] wrapper = new Object[1];
               Object[] inner = new Object[1];
               inner[0] = callback;
               wrapper[0] = inner;
               args[0] = wrapper;
               args[1] = lower;
               args[2] = upper;
               args[3] = (int) System.currentTimeMillis();
               // Each argument is registered separately, nested two arrays deep, before the
               // environment check runs.
               createSessionConfigurationCompat.ICustomTabsCallback(args, -1501138480, 1501138480, -1107976137);
               createSessionConfigurationCompat.ICustomTabsCallback(new Object[]{new Object[]{new Object[]{changed}},
                     lower, upper, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                     1501138480, -1107976137);
               // The public extraCallback ignores its last three arguments and runs the
               // environment check on this instance.
               extraCallback(new Object[]{this}, -972775709, 972775709, System.identityHashCode(this));
               // A true readiness result breaks out of the labeled block to the VicException at
               // the end; false continues into the verification below.
               if (onActivityResized()) {
                  break unavailable;
               }
            } else {
               // This branch also advances onUnminimized and builds the same registration calls
               // inline; the rest of the work matches the other branch.
               onUnminimized = (ICustomTabsCallback_Parcel + 43) % 128;
               createSessionConfigurationCompat.ICustomTabsCallback(new Object[]{new Object[]{new Object[]{callback}},
                     lower, upper, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                     1501138480, -1107976137);
               createSessionConfigurationCompat.ICustomTabsCallback(new Object[]{new Object[]{new Object[]{changed}},
                     lower, upper, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                     1501138480, -1107976137);
               extraCallback(new Object[]{this}, -972775709, 972775709, System.identityHashCode(this));
               if (onActivityResized()) {
                  break unavailable;
               }
            }
            // changed and the first collaborator are passed on before the session object is
            // fetched from the callback.
            setSettingsOverrideZoom.onActivityResized(new Object[]{changed, this.writeTypedObject}, -514479721,
                  514479726, (int) System.currentTimeMillis());
            MediaSessionCompatApi23Callback session = callback.extraCallback();
            // The suffix is always 8 bytes; the tail bytes are copied right-aligned into it, and
            // any leading bytes not covered stay zero.
            byte[] suffix = new byte[8];
            Throwable failure;
            byte[] prefix;
            cleanup: {
               // Failures before the prefix is known break to noPrefix, which nulls prefix;
               // failures after it break straight to cleanup and keep it for the hand-off.
               noPrefix: {
                  int length;
                  try {
                     length = session.onActivityResized().length;
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break noPrefix;
                  }
                  if (length == 8) {
                     ICustomTabsCallback_Parcel = (onUnminimized + 47) % 128;
                     try {
                        // The first two characters of the session string become the prefix; a
                        // string shorter than 2 throws here and is handled as a failure.
                        prefix = (byte[]) setStateToInitialized.onActivityLayout(new Object[]{session.toString()
                              .substring(0, 2)}, 1981226461, -1981226457, (int) System.currentTimeMillis());
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break noPrefix;
                     }
                     int result;
                     try {
                        // Characters 2 to 7 become the tail; a session string shorter than 8
                        // characters throws and is handled as a failure.
                        byte[] tail = (byte[]) setStateToInitialized.onActivityLayout(new Object[]{session.toString()
                              .substring(2, 8)}, 1981226461, -1981226457, (int) System.currentTimeMillis());
                        // negLength is 1 - tail.length, and the destination index below works out
                        // to 8 - tail.length, so a 6-byte tail lands at suffix[2..7].
                        int negLength = -~-tail.length;
                        System.arraycopy(tail, 0, suffix, -2 - ~((negLength ^ 8) + ((8 & negLength) << 1)), tail.length);
                        // One-element out array; the comparison writes its outcome here, and only
                        // the value 1 counts as a match.
                        int[] outcome = {0};
                        // Compares the second collaborator's value and changed's data against the
                        // prefix and suffix, using the first collaborator's value. The returned
                        // status is passed to setSingleRepeatingRequest and its Boolean result is
                        // unboxed and discarded.
                        int status = onNavigationEvent.onActivityResized(this.writeTypedObject.onActivityLayout(),
                              this.readTypedObject.onActivityResized(),
                              ((InputConfigurationCompatInputConfigurationCompatImpl) changed).getData(), prefix, suffix,
                              outcome);
                        ((Boolean) setSingleRepeatingRequest.extraCallbackWithResult(new Object[]{Integer.valueOf(status)},
                              1985328983, -1985328983, status)).booleanValue();
                        result = outcome[0];
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break cleanup;
                     }
                     boolean matched;
                     // Any outcome other than 1, including the initial 0 when nothing is written,
                     // gives false.
                     if (result == 1) {
                        int binder = asBinder;
                        // The expression equals asBinder + 0x25, so onWarmupCompleted becomes
                        // (asBinder + 37) % 128.
                        onWarmupCompleted = ((binder & ~0x25 | ~binder & 0x25)
                              + ((binder & 0x25) << 1)) % 128;
                        int unminimized = onUnminimized;
                        int step = unminimized + 9;
                        ICustomTabsCallback_Parcel = step % 128;
                        if (step % 2 != 0) {
                           binder += 19;
                           int even = binder >> 1 << 1;
                           onWarmupCompleted = even * 27138;
                           if (even - 2 != 0) {
                              unminimized += 85;
                              ICustomTabsCallback_Parcel = unminimized % 128;
                           }
                        } else {
                           binder += 22;
                           int odd = ~binder + (binder << 1);
                           onWarmupCompleted = odd % 128;
                           if (odd % 2 != 0) {
                              unminimized += 85;
                              ICustomTabsCallback_Parcel = unminimized % 128;
                           }
                        }
                        matched = true;
                     } else {
                        int binder = asBinder;
                        onWarmupCompleted = ((binder & 0x35) + (binder | 0x35)) % 128;
                        matched = false;
                     }
                     session.onActivityLayout();
                     Object[] prefixArgs = new Object[4];
                     // prefix and suffix are each handed to the same registration call with
                     // identical fixed ints after use.
                     prefixArgs[0] = new Object[]{prefix};
                     int prefixTime = (int) System.currentTimeMillis();
                     prefixArgs[1] = -1791067136;
                     prefixArgs[2] = 1791067151;
                     prefixArgs[3] = prefixTime;
                     createSessionConfigurationCompat.ICustomTabsCallback(prefixArgs, -1501138480,
                           1501138480, -1791067136);
                     Object[] suffixArgs = new Object[4];
                     suffixArgs[0] = new Object[]{suffix};
                     int suffixTime = (int) System.currentTimeMillis();
                     suffixArgs[1] = -1791067136;
                     suffixArgs[2] = 1791067151;
                     suffixArgs[3] = suffixTime;
                     createSessionConfigurationCompat.ICustomTabsCallback(suffixArgs, -1501138480,
                           1501138480, -1791067136);
                     // Called with no arguments after the buffers are handed off, on both the
                     // success and the failure path.
                     CameraExecutor1.ICustomTabsCallback(new Object[0], 1196143934, -1196143934,
                           (int) System.currentTimeMillis());
                     onUnminimized = (ICustomTabsCallback_Parcel + 39) % 128;
                     int resultCode;
                     try {
                        // The class and method names come from the table-mapping helper and the
                        // method is invoked statically; the int it returns is negated to key the
                        // first log entry.
                        Object[] lookupArgs = {""};
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        Object[] className = new Object[1];
                        onActivityLayout(null,
                              "",
                              null,
                              (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 126,
                              className);
                        Class<?> type = Class.forName((String) className[0]);
                        float distance = PointF.length(0.0F, 0.0F);
                        Object[] methodName = new Object[1];
                        onActivityLayout(null,
                              "",
                              null, 127 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1), methodName);
                        resultCode = (Integer) type.getMethod((String) methodName[0], String.class).invoke(null, lookupArgs);
                     } catch (Throwable thrown) {
                        // Strips the reflection wrapper so the invoked method's own exception
                        // propagates.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw thrown;
                     }
                     Object[] logEntries = new Object[2];
                     Object[] firstEntry = new Object[1];
                     onActivityLayout("", -resultCode, firstEntry);
                     logEntries[0] = ((String) firstEntry[0]).intern();
                     int metaState = KeyEvent.normalizeMetaState(0);
                     Object[] secondEntry = new Object[1];
                     onActivityLayout("", metaState + 1, secondEntry);
                     logEntries[1] = ((String) secondEntry[0]).intern();
                     CameraEffectTransformations.ICustomTabsCallback(logEntries, -624009733, 624009741,
                           (int) System.currentTimeMillis());
                     int warmNow = onWarmupCompleted;
                     int inverted = ~warmNow;
                     // The first expression equals onWarmupCompleted + 7 and the second
                     // onWarmupCompleted + 47; asBinder keeps the second.
                     asBinder = ((warmNow & ~7 | inverted & 7)
                           + ((warmNow & 7) << 1)) % 128;
                     int mixedBinder = ((warmNow & ~0x2f | inverted & 0x2f) - ~((warmNow & 0x2f) << 1) - 1)
                           % 128;
                     asBinder = mixedBinder;
                     ICustomTabsCallback_Parcel = (onUnminimized + 39) % 128;
                     // The expression equals mixedBinder + 5, taken modulo 128.
                     onWarmupCompleted = ((mixedBinder ^ 6) + ((mixedBinder & 6) << 1) - 1) % 128;
                     // The returned value reflects only the outcome flag; the log calls above do
                     // not change it.
                     return matched;
                  }
                  // prefix is cleared before the message is built, so the hand-off below receives
                  // null for the prefix on this path.
                  prefix = null;
                  try {
                     int resolveSize = View.resolveSize(0, 0);
                     Object[] message = new Object[1];
                     onActivityLayout("",
                           resolveSize + 1, message);
                     String text = ((String) message[0]).intern();
                     throw new IllegalArgumentException(text);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break cleanup;
                  }
               }
               // Reached from the noPrefix breaks, where no prefix array was produced.
               prefix = null;
            }
            // Failure cleanup mirrors the success path: session cleanup, prefix and suffix
            // hand-off and the no-argument call, then two log entries and a rethrow of the stored
            // failure.
            session.onActivityLayout();
            Object[] prefixArgs = new Object[4];
            prefixArgs[0] = new Object[]{prefix};
            int prefixTime = (int) System.currentTimeMillis();
            prefixArgs[1] = -1791067136;
            prefixArgs[2] = 1791067151;
            prefixArgs[3] = prefixTime;
            createSessionConfigurationCompat.ICustomTabsCallback(prefixArgs, -1501138480, 1501138480,
                  -1791067136);
            Object[] suffixArgs = new Object[4];
            suffixArgs[0] = new Object[]{suffix};
            int suffixTime = (int) System.currentTimeMillis();
            suffixArgs[1] = -1791067136;
            suffixArgs[2] = 1791067151;
            suffixArgs[3] = suffixTime;
            createSessionConfigurationCompat.ICustomTabsCallback(suffixArgs, -1501138480, 1501138480,
                  -1791067136);
            CameraExecutor1.ICustomTabsCallback(new Object[0], 1196143934, -1196143934,
                  (int) System.currentTimeMillis());
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            Object[] logEntries = new Object[2];
            Object[] firstEntry = new Object[1];
            onActivityLayout("", 1 - offsetAfter, firstEntry);
            logEntries[0] = ((String) firstEntry[0]).intern();
            int lastIndex = -TextUtils.lastIndexOf("", '0', 0);
            Object[] secondEntry = new Object[1];
            onActivityLayout("", lastIndex, secondEntry);
            logEntries[1] = ((String) secondEntry[0]).intern();
            CameraEffectTransformations.ICustomTabsCallback(logEntries, -624009733, 624009741,
                  (int) System.currentTimeMillis());
            throw failure;
         }
         // Reached only when the readiness check returned true; the message is rebuilt and thrown
         // as VicException.
         float complexToFloat = TypedValue.complexToFloat(0);
         Object[] message = new Object[1];
         onActivityLayout("",
               1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), message);
         String text = ((String) message[0]).intern();
         throw new VicException(text);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Environment check. When rejectedExecution.onPostMessage() is true, three indices are picked
    * into a rank table from a fixed list of seven classes and checked. An install call follows
    * unless the checks break to finish. The method always returns null when it returns normally.
    */
   private static Object extraCallback(Object[] args) {
      try {
         ICustomTabsCallback_Parcel = (onUnminimized + 31) % 128;
         getInputConfiguration configuration = (getInputConfiguration) args[0];
         int warm = onWarmupCompleted;
         // (warm & 0x3c) + (warm | 0x3c) equals warm + 0x3c, and ~sum + (sum << 1) equals sum - 1,
         // so asBinder becomes (onWarmupCompleted + 59) % 128.
         int sum = (warm & 0x3c) + (warm | 0x3c);
         asBinder = (~sum + (sum << 1)) % 128;
         finish: {
            if (rejectedExecution.onPostMessage()) {
               List list = new ArrayList<>();
               list.add(FocusMeteringResult.class);
               list.add(getCameraRepository.class);
               list.add(rejectedExecution.class);
               list.add(hasCallback.class);
               list.add(toCameraCaptureSessionCompat.class);
               list.add(getConfigProvider.class);
               list.add(CameraInfoUnavailableException.class);
               // The rank table has 128 slots, so any non-negative byte index from the picks, 0 to
               // 127, falls inside it.
               byte[] ranks = new byte[128];
               // Fills ranks and returns the picked indices for the listed classes; null or a
               // length other than 3 leads straight to the install call.
               byte[] picks = CameraExecutorExternalSyntheticLambda0.ICustomTabsCallback.extraCallbackWithResult(true,
                     ranks, list);
               int counter;
               install: {
                  if (picks != null) {
                     int current = onWarmupCompleted;
                     int xored = current ^ 0x31;
                     int carry = (current & 0x31) << 1;
                     asBinder = ((xored ^ carry) + ((xored & carry) << 1)) % 128;
                     if (picks.length == 3) {
                        current += 74;
                        // -2 - ~current equals current - 1, so shifted is the original
                        // onWarmupCompleted plus 73; its parity chooses which pick must be zero
                        // together with picks[1].
                        int shifted = -2 - ~current;
                        int binder = shifted % 128;
                        asBinder = binder;
                        if ((shifted % 2 == 0 ? picks[1] == 0 : picks[0] == 0) && picks[1] == 0) {
                           onWarmupCompleted = (binder + 43) % 128;
                           // Zero picks in the checked positions skip every rank comparison and go
                           // straight to the install call.
                           if (picks[2] == 0) {
                              onWarmupCompleted = (((binder ^ 7 | binder & 7) << 1)
                                    - (binder & ~7 | ~binder & 7)) % 128;
                              break install;
                           }
                        }
                     }
                  }
                  if (picks != null) {
                     int current = onWarmupCompleted;
                     // The expression equals onWarmupCompleted + 17, taken modulo 128.
                     int shifted = -2 - ~(((current | 0x12) << 1) - (current ^ 0x12));
                     int binder = shifted % 128;
                     asBinder = binder;
                     if (shifted % 2 == 0) {
                        int crash = 90 / 0;
                     }
                     if (picks.length == 3) {
                        int total = ((binder | 0x1f) << 1) - (binder ^ 0x1f);
                        int warmCounter = total % 128;
                        onWarmupCompleted = warmCounter;
                        if (total % 2 == 0) {
                           byte first = picks[0];
                           // Each pick must be non-negative; a negative one skips the rest and
                           // ends at the install call.
                           if (first >= 0) {
                              int mixed = (warmCounter ^ 0x5f) + ((warmCounter & 0x5f) << 1);
                              int nextBinder = mixed % 128;
                              asBinder = nextBinder;
                              if (mixed % 2 == 0 ? picks[1] >= 0 : picks[1] >= 0) {
                                 byte third = picks[2];
                                 if (third >= 0) {
                                    int parcelStep = onUnminimized + 49;
                                    int parcel = parcelStep % 128;
                                    ICustomTabsCallback_Parcel = parcel;
                                    if (parcelStep % 2 == 0) {
                                       int warmStep = (nextBinder & 0x3e) + (nextBinder | 0x3e) - 1;
                                       onWarmupCompleted = warmStep % 128;
                                       compare: {
                                          if (warmStep % 2 == 0) {
                                             parcel += 47;
                                             int minimized = parcel % 128;
                                             onUnminimized = minimized;
                                             if (parcel % 2 != 0) {
                                                if (first != picks[1]) {
                                                   minimized += 37;
                                                   ICustomTabsCallback_Parcel = minimized % 128;
                                                   if (minimized % 2 == 0) {
                                                      break compare;
                                                   }
                                                }
                                                break install;
                                             }
                                          }
                                          // Equal first and second picks end the checks and go to
                                          // the install call.
                                          if (first == picks[1]) {
                                             break install;
                                          }
                                       }
                                       int flipped = nextBinder & ~0x61 | ~nextBinder & 0x61;
                                       int doubled = (nextBinder & 0x61) << 1;
                                       int combined = ((flipped | doubled) << 1) - (doubled ^ flipped);
                                       int warmValue = combined % 128;
                                       onWarmupCompleted = warmValue;
                                       // Equal second and third picks skip the rank comparisons
                                       // and fall through to the install call.
                                       if (combined % 2 != 0 ? picks[1] != third : picks[1] != third) {
                                          if (first == third) {
                                             int xor = warmValue ^ 0x1b;
                                             int twice = -(-((warmValue & 0x1b) << 1));
                                             asBinder = (((xor | twice) << 1)
                                                   - (xor ^ twice)) % 128;
                                          } else {
                                             // Ranks are looked up by pick; the chain below
                                             // requires firstRank < secondRank and each rank
                                             // within 0..100 before comparing the third.
                                             byte firstRank = ranks[first];
                                             byte secondRank = ranks[picks[1]];
                                             byte thirdRank = ranks[third];
                                             if (firstRank < secondRank) {
                                                int xor = warmValue & ~0x5f | ~warmValue & 0x5f;
                                                int twice = -(-((warmValue & 0x5f) << 1));
                                                int binderValue = ((xor ^ twice) + ((xor & twice) << 1)) % 128;
                                                asBinder = binderValue;
                                                if (firstRank >= 0) {
                                                   onWarmupCompleted = ((binderValue
                                                         ^ 0x1e) + ((binderValue & 0x1e) << 1) - 1) % 128;
                                                   if (firstRank <= 100) {
                                                      binderValue += 94;
                                                      int warmLevel = (-2 - ~binderValue) % 128;
                                                      onWarmupCompleted = warmLevel;
                                                      if (secondRank >= 0) {
                                                         asBinder = (((warmLevel ^ 0x3b
                                                               | warmLevel & 0x3b) << 1)
                                                               - (warmLevel & ~0x3b | ~warmLevel & 0x3b)) % 128;
                                                         if (secondRank <= 100) {
                                                            int binderStep = (warmLevel ^ 0x12) + ((warmLevel & 0x12) << 1) - 1;
                                                            int binderLevel = binderStep % 128;
                                                            asBinder = binderLevel;
                                                            if (binderStep % 2 == 0) {
                                                               int crash = 66 / 0;
                                                               if (thirdRank < 0) {
                                                                  break install;
                                                               }
                                                            } else if (thirdRank < 0) {
                                                               break install;
                                                            }
                                                            if (thirdRank <= 100) {
                                                               onUnminimized = (ICustomTabsCallback_Parcel
                                                                     + 111) % 128;
                                                               int warmTotal = (binderLevel ^ 0x1d) + ((binderLevel & 0x1d) << 1);
                                                               onWarmupCompleted = warmTotal
                                                                     % 128;
                                                               if (warmTotal % 2 != 0) {
                                                                  ((Object) null).hashCode();
                                                                  throw null;
                                                               }
                                                               // A third rank below the first logs two rebuilt
                                                               // entries and breaks to finish, so the install call
                                                               // is skipped; onRelationshipValidationResult runs
                                                               // first when
                                                               // rejectedExecution.extraCallbackWithResult() is
                                                               // true.
                                                               if (thirdRank < firstRank) {
                                                                  int opacity = Drawable.resolveOpacity(0,
                                                                        0);
                                                                  Object[] entries = new Object[2];
                                                                  Object[] firstEntry = new Object[1];
                                                                  onActivityLayout("",
                                                                        1 - opacity, firstEntry);
                                                                  entries[0] = ((String) firstEntry[0]).intern();
                                                                  int sizeAndState = View.resolveSizeAndState(0,
                                                                        0, 0);
                                                                  Object[] secondEntry = new Object[1];
                                                                  onActivityLayout("",
                                                                        sizeAndState + 1, secondEntry);
                                                                  entries[1] = ((String) secondEntry[0]).intern();
                                                                  CameraEffectTransformations.ICustomTabsCallback(entries,
                                                                        836207964, -836207954,
                                                                        (int) System.currentTimeMillis());
                                                                  if (rejectedExecution.extraCallbackWithResult()) {
                                                                     int before = onWarmupCompleted;
                                                                     int overlap = before & 0x69;
                                                                     int union = before ^ 0x69 | overlap;
                                                                     asBinder = ((overlap & union)
                                                                           + (union | overlap)) % 128;
                                                                     CameraExecutorExternalSyntheticLambda0.ICustomTabsCallback.onRelationshipValidationResult();
                                                                     int after = onWarmupCompleted;
                                                                     int diff = after ^ 0x41;
                                                                     int result = ((after & 0x41 | diff)
                                                                           << 1) - diff;
                                                                     asBinder = result % 128;
                                                                     if (result % 2 == 0) {
                                                                        counter = onUnminimized + 85;
                                                                        ICustomTabsCallback_Parcel = counter % 128;
                                                                     }
                                                                  }
                                                                  break finish;
                                                               }
                                                               // A third rank at or above the second ends at the
                                                               // install call after a counter update.
                                                               if (thirdRank >= secondRank) {
                                                                  int warmResult = ((binderLevel | 0x1f) << 1) - (binderLevel ^ 0x1f);
                                                                  onWarmupCompleted = warmResult
                                                                        % 128;
                                                                  int warmParity = warmResult % 2;
                                                               } else if (thirdRank >= firstRank) {
                                                                  onWarmupCompleted = (((binderLevel
                                                                        ^ 0x6d | binderLevel & 0x6d) << 1)
                                                                        - (binderLevel & ~0x6d | ~binderLevel & 0x6d)) % 128;
                                                                  // Reached when firstRank <= thirdRank < secondRank:
                                                                  // an expected int from a reflectively created
                                                                  // instance is compared with an actual int from a
                                                                  // cached static method taking a Context and that
                                                                  // int.
                                                                  if (thirdRank < secondRank) {
                                                                     Throwable failure;
                                                                     lookupFailed: {
                                                                        int expected;
                                                                        try {
                                                                           int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                                                                           Object[] className = new Object[1];
                                                                           onActivityLayout(null,
                                                                                 "",
                                                                                 null, (jumpTapTimeout >> 16) + 127, className);
                                                                           // The instance comes from the class's no-argument
                                                                           // constructor, and the named method is called on it
                                                                           // with no arguments.
                                                                           Object instance = Class.forName((String) className[0])
                                                                                 .getDeclaredConstructor(null)
                                                                                 .newInstance(null);
                                                                           int capsMode = TextUtils.getCapsMode("", 0, 0);
                                                                           Object[] typeName = new Object[1];
                                                                           onActivityLayout(null,
                                                                                 "",
                                                                                 null, capsMode + 127, typeName);
                                                                           Class<?> type = Class.forName((String) typeName[0]);
                                                                           int size = View.MeasureSpec.getSize(0);
                                                                           Object[] methodName = new Object[1];
                                                                           onActivityLayout(null,
                                                                                 "",
                                                                                 null, size + 127, methodName);
                                                                           expected = (Integer) type.getMethod((String) methodName[0],
                                                                                 null).invoke(instance, null);
                                                                        } catch (Throwable thrown) {
                                                                           failure = thrown;
                                                                           break lookupFailed;
                                                                        }
                                                                        // The Context from setSessionToken2Bundle is turned
                                                                        // into a derived Context by another reflectively
                                                                        // named no-argument method.
                                                                        Context context = setSessionToken2Bundle.onActivityResized();
                                                                        Context derivedContext;
                                                                        try {
                                                                           int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                                                                           Object[] className = new Object[1];
                                                                           onActivityLayout(null,
                                                                                 "",
                                                                                 null, 127 - (keyRepeatTimeout >> 16),
                                                                                 className);
                                                                           Class<?> type = Class.forName((String) className[0]);
                                                                           int axis = MotionEvent.axisFromString("");
                                                                           Object[] methodName = new Object[1];
                                                                           onActivityLayout(null,
                                                                                 "",
                                                                                 null, axis + 128, methodName);
                                                                           derivedContext = (Context) type.getMethod((String) methodName[0],
                                                                                 null).invoke(context, null);
                                                                        } catch (Throwable thrown) {
                                                                           failure = thrown;
                                                                           break lookupFailed;
                                                                        }
                                                                        int actual;
                                                                        try {
                                                                           Object[] callArgs = new Object[2];
                                                                           callArgs[1] = expected;
                                                                           callArgs[0] = derivedContext;
                                                                           // Resolved once and cached under this key; the
                                                                           // method must be static and take a Context and an
                                                                           // int.
                                                                           Object method = ReflectionCache.BioFingerprintAuthInput.get(-1143068214);
                                                                           if (method == null) {
                                                                              Class target = (Class) ReflectionCache.valueOf(18
                                                                                    - android.os.Process.getGidForName(""),
                                                                                    (char) (ViewConfiguration.getScrollDefaultDelay()
                                                                                    >> 16),
                                                                                    (ViewConfiguration.getEdgeSlop() >> 16)
                                                                                    + 91);
                                                                              byte zero = (byte) 0;
                                                                              byte minusOne = (byte) (zero - 1);
                                                                              Object[] name = new Object[1];
                                                                              extraCallbackWithResult((short) zero, (short) minusOne,
                                                                                    (int) (byte) (minusOne + 1), name);
                                                                              method = target.getMethod((String) name[0], Context.class,
                                                                                    int.class);
                                                                              ReflectionCache.BioFingerprintAuthInput.put(-1143068214, method);
                                                                           }
                                                                           actual = (Integer) ((Method) method)
                                                                                 .invoke(null, callArgs);
                                                                        } catch (Throwable thrown) {
                                                                           Throwable cause = thrown.getCause();
                                                                           if (cause != null) {
                                                                              throw cause;
                                                                           }
                                                                           throw thrown;
                                                                        }
                                                                        // A mismatch breaks to finish, skipping the install
                                                                        // call; when
                                                                        // rejectedExecution.extraCallbackWithResult() is
                                                                        // true, onRelationshipValidationResult runs first.
                                                                        if (actual != expected) {
                                                                           onWarmupCompleted = (asBinder
                                                                                 + 105) % 128;
                                                                           if (!rejectedExecution.extraCallbackWithResult()) {
                                                                              break finish;
                                                                           }
                                                                           int before = onWarmupCompleted;
                                                                           int overlap = before & 0x4d;
                                                                           int union = before ^ 0x4d | overlap;
                                                                           asBinder = ((overlap ^ union)
                                                                                 + ((union & overlap) << 1)) % 128;
                                                                           CameraExecutorExternalSyntheticLambda0.ICustomTabsCallback.onRelationshipValidationResult();
                                                                           int after = onWarmupCompleted;
                                                                           int diff = after ^ 0x7b;
                                                                           int twiceAnd = -(-((after & 0x7b) << 1));
                                                                           asBinder = ((diff ^ twiceAnd)
                                                                                 + ((twiceAnd & diff) << 1)) % 128;
                                                                           break finish;
                                                                        }
                                                                        // Equal values end the checks and fall through to
                                                                        // the install call.
                                                                        break install;
                                                                     }
                                                                     // Strips the reflection wrapper from a lookup
                                                                     // failure so the underlying exception propagates.
                                                                     Throwable cause = failure.getCause();
                                                                     if (cause != null) {
                                                                        throw cause;
                                                                     }
                                                                     throw failure;
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     } else {
                        onUnminimized = (ICustomTabsCallback_Parcel + 79) % 128;
                     }
                  }
               }
               // Install call, reached whenever the checks above end without breaking to finish.
               CameraExecutorExternalSyntheticLambda0.ICustomTabsCallback.extraCallbackWithResult(new initAndRetryRecursively());
               int binderNow = asBinder;
               // The expression equals asBinder + 0x21, taken modulo 128.
               int next = ((binderNow | 0x21) << 1) - (binderNow ^ 0x21);
               onWarmupCompleted = next % 128;
               if (next % 2 == 0) {
                  counter = onUnminimized + 121;
                  ICustomTabsCallback_Parcel = counter % 128;
               }
            }
         }
         int warmEnd = onWarmupCompleted;
         int doubledEnd = (warmEnd | 0x43) << 1;
         // doubledEnd plus negatedEnd equals onWarmupCompleted + 67, and the sum is written to
         // asBinder modulo 128.
         int negatedEnd = -(warmEnd & ~0x43 | ~warmEnd & 0x43);
         int total = (doubledEnd & negatedEnd) + (negatedEnd | doubledEnd);
         asBinder = total % 128;
         if (total % 2 == 0) {
            onUnminimized = (ICustomTabsCallback_Parcel + 11) % 128;
            throw null;
         }
         return null;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Table setters like this one are called only from the static initializer; each replaces one
    * table and writes a companion static int.
    */
   static void extraCallbackWithResult() {
      extraCallbackWithResult = new byte[]{};
      onMinimized = 249;
   }

   static void ICustomTabsCallback() {
      ICustomTabsCallback = new byte[]{};
      extraCallback = 41;
   }

   /**
    * Sets the empty onTransact table, the shift seed, and both input flags used by the
    * table-mapping onActivityLayout.
    */
   static void onRelationshipValidationResult() {
      onTransact = new char[]{};
      ICustomTabsCallbackDefault = -33558596;
      ICustomTabsCallbackStubProxy = true;
      ICustomTabsCallbackStub = true;
   }

   /**
    * The long seed read by the char decoder.
    */
   static void extraCallback() {
      asInterface = 7124492049389168284L;
   }

   static void onActivityLayout() {
      onActivityResized = new byte[]{};
      onActivityLayout = 43;
   }

   // Builds a string from the byte table into out[0].
   private static void extraCallback(short index, short base, byte length, Object[] out) {
      int value = 116 - base;
      byte[] data = extraCallbackWithResult;
      int position = 4 - index * 4;
      int last = length * 2;
      byte[] bytes = new byte[last + 1];
      int cursor = -1;
      if (data == null) {
         value += last;
         position++;
      }
      while (true) {
         cursor++;
         bytes[cursor] = (byte) value;
         if (cursor == last) {
            // The (byte[], int) String constructor widens each byte to a char with a zero high
            // byte, so the string has exactly last + 1 characters.
            out[0] = new String(bytes, 0);
            return;
         }
         value += data[position];
         position++;
      }
   }

   // Builds a string from the byte table into out[0].
   private static void extraCallbackWithResult(byte base, short index, int length, Object[] out) {
      int doubled = length * 2;
      byte[] data = ICustomTabsCallback;
      int position = 4 - index * 4;
      int value = 103 - base * 3;
      byte[] bytes = new byte[10 - doubled];
      int last = 9 - doubled;
      decode: {
         int delta;
         int cursor;
         if (data == null) {
            delta = position;
            value = last;
            cursor = 0;
         } else {
            int current = 0;
            bytes[current] = (byte) value;
            cursor = current + 1;
            if (current == last) {
               break decode;
            }
            // The delta read here is applied in the next loop pass, so table reads run one step
            // behind the bytes they produce.
            delta = data[position];
         }
         while (true) {
            position++;
            value = value + delta - 7;
            int current = cursor;
            bytes[current] = (byte) value;
            cursor = current + 1;
            if (current == last) {
               break;
            }
            delta = data[position];
         }
      }
      out[0] = new String(bytes, 0);
   }

   // Builds a string from the byte table into out[0].
   private static void extraCallbackWithResult(short base, short index, int length, Object[] out) {
      int position = index + 4;
      byte[] data = onActivityResized;
      int size = 7 - length * 2;
      int value = 118 - base * 2;
      byte[] bytes = new byte[size];
      int cursor;
      if (data == null) {
         value = size + -position;
         cursor = 0;
      } else {
         cursor = 0;
      }
      while (true) {
         int next = cursor + 1;
         bytes[cursor] = (byte) value;
         position++;
         if (next == size) {
            out[0] = new String(bytes, 0);
            return;
         }
         value += -data[position];
         cursor = next;
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
