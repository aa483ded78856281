/*
 * Wraps an int-array value kept below a fixed BigInteger bound and implements the
 * applyQuirks.onActivityLayout operations by handing that array to static helpers in
 * UseTorchAsFlash and lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.
 * Each operation allocates a fresh result array, has the helpers fill it, and wraps it with the
 * protected array constructor, which keeps the array by reference. The bound is built once in the
 * static initializer from a string made by two private decoders, which look up helper methods by
 * reflection and cache them in ReflectionCache.BioFingerprintAuthInput. Static int counters are
 * read and rewritten modulo 128 by most instance methods and both decoders, so every instance
 * shares them.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher2.CharIntHolder;
import util.auth.cipher2.MixedHolder;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * The int array is the only per-instance state; equality goes by its contents, and the static
 * bound is the same for every instance.
 */
public class addCaptureRequestOptionsInternal extends applyQuirks.onActivityLayout {
   private static int ICustomTabsCallbackDefault;
   private static int ICustomTabsCallbackStubProxy;
   /**
    * Byte table read by the reflective decoder. Each entry is XORed with the long constant before
    * use, and a null table sends that decoder to the short table below.
    */
   private static byte[] ICustomTabsCallback_Parcel;
   /**
    * Key passed as the third int to the reflected four-argument method in the reflective decoder.
    */
   private static int ICustomTabsService;
   /**
    * Alphabet for the pair decoder. Each call maps it through a reflected method into a new array
    * and never writes this field.
    */
   private static char[] asBinder;
   /**
    * Grid width for the pair decoder, passed through a reflected method before use.
    */
   private static char asInterface;
   private static short[] getInterfaceDescriptor;
   private static int onNavigationEvent = 0;
   /**
    * Byte table read by the name builder extraCallback(int, int, byte, Object[]). Successive
    * entries are subtracted from a running byte.
    */
   private static byte[] onRelationshipValidationResult = null;
   /**
    * This counter and the next one are rewritten by the pair decoder only.
    */
   private static int ICustomTabsCallbackStub;
   private static int onWarmupCompleted;
   /**
    * This counter and the next one are rewritten by the instance methods.
    */
   private static int onTransact;
   private static int onUnminimized;
   /**
    * Exclusive upper bound: the BigInteger constructor rejects values at or above it, and
    * onActivityLayout() reports its bit length.
    */
   public static final BigInteger extraCallback;
   /**
    * Value array. It is shared with whoever passed it to the protected constructor.
    */
   protected int[] extraCallbackWithResult;

   static {
      // All three table initializers must run before the decode call below, because the decoders
      // and the name builder read the tables and keys they set.
      onWarmupCompleted();
      ICustomTabsCallbackStub = 0;
      onWarmupCompleted = 1;
      onTransact = 0;
      onUnminimized = 1;
      extraCallbackWithResult();
      onActivityResized();
      int capsMode = TextUtils.getCapsMode("", 0, 0);
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      // The shift is 94 minus the sign (-1, 0 or 1) of the clock reading, so a positive reading
      // gives 93.
      byte shift = (byte)(94 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)));
      Object[] decoded = new Object[1];
      ICustomTabsCallback(48 - capsMode, "", shift, decoded);
      // The one-argument BigInteger constructor reads the bytes as an unsigned big-endian
      // magnitude, so the bound is nonnegative even when the top byte has its high bit set.
      extraCallback = new BigInteger(1, isUseCasesCombinationSupportedByFramework.extraCallback(((String)decoded[0]).intern()));
      onUnminimized = (onTransact + 123) % 128;
   }

   /**
    * Starts from a fresh array supplied by the helper, with no range check.
    */
   public addCaptureRequestOptionsInternal() {
      this.extraCallbackWithResult = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout();
   }

   /**
    * Accepts only values in [0, bound). For example, a bound of 10 admits 0 through 9 and rejects
    * 10 and -1.
    */
   public addCaptureRequestOptionsInternal(BigInteger value) {
      try {
         // A null value fails this test and takes the rejection path rather than failing on a
         // method call.
         if (value != null && value.signum() >= 0 && value.compareTo(extraCallback) < 0) {
            this.extraCallbackWithResult = UseTorchAsFlash.extraCallbackWithResult(value);
            return;
         }

         // Rejection path: it looks up a class and a no-argument static method by decoded names,
         // calls it, and uses the int result to size the error message.
         int probe;
         try {
            byte classMask = (byte)TextUtils.getCapsMode("", 0, 0);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            short classAddend = (short)(43 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)));
            float maxVolume = AudioTrack.getMaxVolume();
            int lastIndex = TextUtils.lastIndexOf("", '0', 0, 0);
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            Object[] className = new Object[1];
            // Every argument is derived from platform calls on fixed inputs; the decoded class
            // name arrives in className[0].
            extraCallbackWithResult(classMask, classAddend, 2129103446 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)),
                  491088370 - lastIndex, -42 - packedPositionGroup, className);
            Class<?> type = Class.forName((String)className[0]);
            byte methodMask = (byte)ExpandableListView.getPackedPositionGroup(0L);
            short methodAddend = (short)(-5 - TextUtils.indexOf("", '0', 0));
            long uptimeMillis = SystemClock.uptimeMillis();
            int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            Object[] methodName = new Object[1];
            extraCallbackWithResult(methodMask, methodAddend, 2129103463 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)),
                  (maximumDrawingCacheSize >> 24) + 491088383, -55 - offsetAfter, methodName);
            // Method.invoke with a null receiver needs a static method; a result that is not an
            // Integer fails the cast.
            probe = (Integer)type.getMethod((String)methodName[0], null).invoke(null, null);
         } catch (Throwable e) {
            // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown
            // when there is one and callers see the original exception.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }

            throw e;
         }

         byte shift = (byte)(74 - TextUtils.getOffsetAfter("", 0));
         Object[] message = new Object[1];
         // The message length is 41 minus the probe shifted right by 22. Any probe in [0, 2^22)
         // gives 41, and a probe of 2^23 gives 39.
         ICustomTabsCallback(41 - (probe >> 22), "", shift, message);
         throw new IllegalArgumentException(((String)message[0]).intern());
      } catch (Throwable thrown) {
         // Checked exceptions from reflection leave this constructor undeclared through
         // sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Sets the keys and byte table that the reflective decoder reads. The static initializer calls
    * it before the first decode.
    */
   static void extraCallbackWithResult() {
      ICustomTabsCallbackDefault = 1754522876;
      ICustomTabsCallbackStubProxy = -376729237;
      ICustomTabsService = 187762489;
      ICustomTabsCallback_Parcel = new byte[]{};
   }

   /**
    * Sets the alphabet and encoded width that the pair decoder reads.
    */
   static void onActivityResized() {
      asBinder = new char[]{};
      asInterface = '\ue4bb';
   }

   /**
    * Sets the table that the name builder reads.
    */
   static void onWarmupCompleted() {
      onRelationshipValidationResult = new byte[]{};
      onNavigationEvent = 236;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   // Decodes a string from the byte or short table into out[0].
   private static void extraCallbackWithResult(byte xorMask, short addend, int startIndex, int seed, int encodedLength, Object[] out) {
      // Every throwable raised here, checked or not, leaves through sneakyThrow at the end.
      try {
         CharIntHolder state = new CharIntHolder();
         StringBuilder builder = new StringBuilder();
         int lengthKey = ICustomTabsCallbackStubProxy;
         Throwable failure;
         // Any reflective failure breaks out of this labeled block to the shared
         // unwrap-and-rethrow after it, so out[0] is left unset.
         decode: {
            int length;
            try {
               Object[] args = new Object[2];
               args[1] = lengthKey;
               args[0] = encodedLength;
               // A cache miss resolves the class with ReflectionCache.valueOf, builds the method
               // name, looks up an (int, int) method, and stores it under the same key for later
               // calls.
               Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
               if (method == null) {
                  int nameLength = View.MeasureSpec.getMode(0) + 19;
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class type = (Class)ReflectionCache.valueOf(nameLength,
                        (char)(fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)),
                        KeyEvent.normalizeMetaState(0) + 129);
                  byte zero = (byte)0;
                  Object[] name = new Object[1];
                  extraCallback((byte)46, zero, (byte)(zero - 1), name);
                  method = type.getMethod((String)name[0], int.class, int.class);
                  ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
               }

               // Combines encodedLength with the length key. A result of -1 means the length must
               // come from the tables instead.
               length = (Integer)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break decode;
            }

            int lengthFlag;
            // The flag also feeds the start index below, moving the read position by one when it
            // is set.
            if (length == -1) {
               lengthFlag = 1;
            } else {
               lengthFlag = 0;
            }

            if (lengthFlag != 0) {
               // Maps each table byte through a reflected int-to-Byte method into a new array.
               // Only whether the copy is null matters, because the reads below go back to the
               // original field.
               byte[] table = ICustomTabsCallback_Parcel;
               if (table != null) {
                  int tableLength = table.length;
                  byte[] decoded = new byte[tableLength];
                  for (int k = 0; k < tableLength; k++) {
                     byte value = table[k];
                     byte decodedValue;
                     try {
                        Object[] args = {(int)value};
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(734945441);
                        if (method == null) {
                           float maxVolume = AudioTrack.getMaxVolume();
                           method = ((Class)ReflectionCache.valueOf(20 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)),
                                 (char)(53851 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                 (ViewConfiguration.getJumpTapTimeout() >> 16) + 54))
                                 .getMethod("", int.class);
                           ReflectionCache.BioFingerprintAuthInput.put(734945441, method);
                        }

                        decodedValue = (Byte)((Method)method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decode;
                     }

                     decoded[k] = decodedValue;
                  }

                  table = decoded;
               }

               if (table != null) {
                  // Reuses the (int, int) method cached under the same key to turn startIndex and
                  // the offset key into a table position.
                  byte[] source = ICustomTabsCallback_Parcel;
                  int offsetKey = ICustomTabsCallbackDefault;
                  int position;
                  try {
                     Object[] args = new Object[2];
                     args[1] = offsetKey;
                     args[0] = startIndex;
                     Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
                     if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class)ReflectionCache.valueOf(20 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)),
                              (char)View.MeasureSpec.makeMeasureSpec(0, 0),
                              android.os.Process.getGidForName("") + 130);
                        byte zero = (byte)0;
                        Object[] name = new Object[1];
                        extraCallback((byte)46, zero, (byte)(zero - 1), name);
                        method = type.getMethod((String)name[0], int.class, int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
                     }

                     position = (Integer)((Method)method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }

                  // The length is the masked table byte plus the masked length key, truncated to a
                  // byte, so it lies in -128..127.
                  length = (byte)((byte)(int)(source[position] ^ 0xd06b02aee98b9157L)
                        + (int)(ICustomTabsCallbackStubProxy ^ 0xd06b02aee98b9157L));
               } else {
                  // Without a byte table, the length comes from the short table at startIndex plus
                  // the masked offset key, truncated to a short.
                  length = (short)((short)(int)(getInterfaceDescriptor[startIndex
                        + (int)(ICustomTabsCallbackDefault ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                        + (int)(ICustomTabsCallbackStubProxy ^ 0xd06b02aee98b9157L));
               }
            }

            // A zero or negative length skips all character output, and out[0] receives the empty
            // builder's text.
            if (length > 0) {
               // Sets the start of a backward read. For example, startIndex 10, length 4, masked
               // offset 0 and flag 1 give 13, so the loop reads indices 13, 12 and 11.
               state.AuthResultCode = startIndex + length - 2 + (int)(ICustomTabsCallbackDefault ^ 0xd06b02aee98b9157L)
                     + lengthFlag;
               int serviceKey = ICustomTabsService;
               Object target;
               try {
                  Object[] args = new Object[4];
                  args[3] = builder;
                  args[2] = serviceKey;
                  args[1] = seed;
                  args[0] = state;
                  // The reflected four-argument method receives the state, seed, service key and
                  // builder. Its result is cast to StringBuilder, and state.AuthInput is appended
                  // to it.
                  Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508945863);
                  if (method == null) {
                     int nameLength = 19 - Color.blue(0);
                     long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     Class type = (Class)ReflectionCache.valueOf(nameLength,
                           (char)((globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) - 1),
                           KeyEvent.normalizeMetaState(0) + 321);
                     byte zero = (byte)0;
                     Object[] name = new Object[1];
                     extraCallback((byte)41, zero, (byte)(zero - 1), name);
                     method = type.getMethod((String)name[0], Object.class, int.class, int.class, Object.class);
                     ReflectionCache.BioFingerprintAuthInput.put(-1508945863, method);
                  }

                  target = ((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break decode;
               }

               ((StringBuilder)target).append(state.AuthInput);
               // state.values holds the previous character, and each later character is built from
               // it.
               state.values = state.AuthInput;
               byte[] table = ICustomTabsCallback_Parcel;
               if (table != null) {
                  int tableLength = table.length;
                  byte[] decoded = new byte[tableLength];
                  for (int k = 0; k < tableLength; k++) {
                     // Makes a masked copy only to decide the table path; the loop reads and masks
                     // the original field itself.
                     decoded[k] = (byte)(int)(table[k] ^ 0xd06b02aee98b9157L);
                  }

                  table = decoded;
               }

               int useBytes = table != null ? 1 : 0;
               state.AuthMode = 1;
               // Produces length minus 1 further characters. Each is the previous one plus
               // ((masked entry + addend) XOR xorMask), truncated to char. For example, previous
               // 65, masked entry 3, addend 2 and mask 0 give 70.
               while (state.AuthMode < length) {
                  if (useBytes != 0) {
                     byte value = (byte)(int)(ICustomTabsCallback_Parcel[state.AuthResultCode--] ^ 0xd06b02aee98b9157L);
                     state.AuthInput = (char)(state.values + ((byte)(value + addend) ^ xorMask));
                  } else {
                     short value = (short)(int)(getInterfaceDescriptor[state.AuthResultCode--] ^ 0xd06b02aee98b9157L);
                     state.AuthInput = (char)(state.values + ((short)(value + addend) ^ xorMask));
                  }

                  builder.append(state.AuthInput);
                  state.values = state.AuthInput;
                  state.AuthMode++;
               }
            }

            // The result is delivered through the array slot because the method returns nothing.
            out[0] = builder.toString();
            return;
         }

         // Unwraps the reflection wrapper so the caller sees the original throwable.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }

         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Decodes a string by pairwise substitution over the character table into out[0].
   private static void ICustomTabsCallback(int length, String encoded, byte shift, Object[] out) {
      try {
         // The counter updates here and inside the loops are bookkeeping on the shared static
         // pair.
         int counter = ICustomTabsCallbackStub;
         onWarmupCompleted = (counter + 75) % 128;
         Object chars;
         if (encoded != null) {
            counter += 77;
            onWarmupCompleted = counter % 128;
            chars = encoded.toCharArray();
         } else {
            chars = encoded;
         }

         // A null encoded string leaves source null, and source must hold at least length
         // characters.
         char[] source = (char[])chars;
         MixedHolder state = new MixedHolder();
         char[] alphabet = addCaptureRequestOptionsInternal.asBinder;
         Throwable failure;
         decode: {
            // Maps each alphabet character through a reflected int-to-Character method into a
            // per-call copy. The grid is rebuilt on every call.
            if (alphabet != null) {
               int alphabetLength = alphabet.length;
               char[] decoded = new char[alphabetLength];
               for (int k = 0; k < alphabetLength; k++) {
                  char value = alphabet[k];
                  char decodedValue;
                  try {
                     Object[] args = {(int)value};
                     Object method = ReflectionCache.BioFingerprintAuthInput.get(-722118885);
                     if (method == null) {
                        Class type = (Class)ReflectionCache.valueOf(17 - TextUtils.lastIndexOf("", '0', 0, 0),
                              (char)(-1 - TextUtils.lastIndexOf("", '0')),
                              220 - View.resolveSizeAndState(0, 0, 0));
                        byte zero = (byte)0;
                        byte zeroCopy = (byte)zero;
                        Object[] name = new Object[1];
                        extraCallback(zero, zeroCopy, (byte)(zeroCopy - 1), name);
                        method = type.getMethod((String)name[0], int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-722118885, method);
                     }

                     decodedValue = (Character)((Method)method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }

                  decoded[k] = decodedValue;
               }

               ICustomTabsCallbackStub = (onWarmupCompleted + 37) % 128;
               alphabet = decoded;
            }

            // The grid width is derived from asInterface through the same cached method.
            char encodedWidth = addCaptureRequestOptionsInternal.asInterface;
            char width;
            try {
               Object[] args = {(int)encodedWidth};
               Object method = ReflectionCache.BioFingerprintAuthInput.get(-722118885);
               if (method == null) {
                  Class type = (Class)ReflectionCache.valueOf(AndroidCharacter.getMirror('0') - 30,
                        (char)Color.argb(0, 0, 0, 0), 219 - ImageFormat.getBitsPerPixel(0));
                  byte zero = (byte)0;
                  byte zeroCopy = (byte)zero;
                  Object[] name = new Object[1];
                  extraCallback(zero, zeroCopy, (byte)(zeroCopy - 1), name);
                  method = type.getMethod((String)name[0], int.class);
                  ReflectionCache.BioFingerprintAuthInput.put(-722118885, method);
               }

               width = (Character)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break decode;
            }

            // The output length comes from the length parameter, not from the encoded string.
            char[] result = new char[length];
            int pairEnd;
            // With an odd length only the last character is shifted on its own. For example,
            // length 7 gives pairEnd 6, and result[6] is source[6] minus shift.
            if (length % 2 != 0) {
               pairEnd = length - 1;
               result[pairEnd] = (char)(source[pairEnd] - shift);
            } else {
               pairEnd = length;
            }

            if (pairEnd > 1) {
               state.AuthInput = 0;
               while (state.AuthInput < pairEnd) {
                  state.valueOf = source[state.AuthInput];
                  state.AuthResultCode = source[state.AuthInput + 1];
                  // Two equal characters are shifted individually and never looked up in the grid.
                  if (state.valueOf == state.AuthResultCode) {
                     result[state.AuthInput] = (char)(state.valueOf - shift);
                     result[state.AuthInput + 1] = (char)(state.AuthResultCode - shift);
                  } else {
                     int position;
                     try {
                        // The thirteen-argument call receives the shared state and the width. Its
                        // result, compared with state.getAuthMode, picks one of three cases. In
                        // all three cases AuthMode, AuthService, values and getAuthMode are then
                        // read as row and column numbers into the width-wide grid.
                        Object[] args = new Object[13];
                        args[12] = state;
                        args[11] = (int)width;
                        args[10] = state;
                        args[9] = state;
                        args[8] = (int)width;
                        args[7] = state;
                        args[6] = state;
                        args[5] = (int)width;
                        args[4] = state;
                        args[3] = state;
                        args[2] = (int)width;
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-684481978);
                        if (method == null) {
                           int nameLength = 18 - Gravity.getAbsoluteGravity(0, 0);
                           char nameKey = (char)View.MeasureSpec.makeMeasureSpec(0, 0);
                           long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                           method = ((Class)ReflectionCache.valueOf(nameLength, nameKey,
                                 (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 72))
                                 .getMethod("", Object.class, Object.class, int.class, Object.class,
                                 Object.class, int.class, Object.class, Object.class, int.class,
                                 Object.class, Object.class, int.class, Object.class);
                           ReflectionCache.BioFingerprintAuthInput.put(-684481978, method);
                        }

                        position = (Integer)((Method)method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decode;
                     }

                     // First case: the first character's grid index comes from a second reflected
                     // call, and the second character's from row values, column getAuthMode.
                     if (position == state.getAuthMode) {
                        ICustomTabsCallbackStub = (onWarmupCompleted + 13) % 128;
                        int firstIndex;
                        try {
                           Object[] args = new Object[11];
                           args[10] = state;
                           args[9] = (int)width;
                           args[8] = state;
                           args[7] = (int)width;
                           args[6] = (int)width;
                           args[5] = state;
                           args[4] = state;
                           args[3] = (int)width;
                           args[2] = (int)width;
                           args[1] = state;
                           args[0] = state;
                           Object method = ReflectionCache.BioFingerprintAuthInput.get(-386043874);
                           if (method == null) {
                              int nameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17;
                              char nameKey = (char)(-1 - (byte)KeyEvent.getModifierMetaStateMask());
                              long uptimeMillis = SystemClock.uptimeMillis();
                              method = ((Class)ReflectionCache.valueOf(nameLength, nameKey,
                                    20 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1))))
                                    .getMethod("", Object.class, Object.class, int.class, int.class,
                                    Object.class, Object.class, int.class, int.class, Object.class,
                                    int.class, Object.class);
                              ReflectionCache.BioFingerprintAuthInput.put(-386043874, method);
                           }

                           firstIndex = (Integer)((Method)method).invoke(null, args);
                        } catch (Throwable e) {
                           failure = e;
                           break decode;
                        }

                        int secondRow = state.values;
                        int secondColumn = state.getAuthMode;
                        result[state.AuthInput] = alphabet[firstIndex];
                        result[state.AuthInput + 1] = alphabet[secondRow * width + secondColumn];
                     } else if (state.AuthMode == state.values) {
                        ICustomTabsCallbackStub = (onWarmupCompleted + 9) % 128;
                        state.AuthService = (state.AuthService + width - 1) % width;
                        state.getAuthMode = (state.getAuthMode + width - 1) % width;
                        int firstRow = state.AuthMode;
                        int firstColumn = state.AuthService;
                        int secondRow = state.values;
                        int secondColumn = state.getAuthMode;
                        result[state.AuthInput] = alphabet[firstRow * width + firstColumn];
                        result[state.AuthInput + 1] = alphabet[secondRow * width + secondColumn];
                        ICustomTabsCallbackStub = (onWarmupCompleted + 11) % 128;
                     } else {
                        // Remaining case: rows are kept and columns swapped. With width 5, the
                        // pair (1,2) and (3,0) reads indices 1*5+0=5 and 3*5+2=17.
                        int firstRow = state.AuthMode;
                        int secondColumn = state.getAuthMode;
                        int secondRow = state.values;
                        int firstColumn = state.AuthService;
                        result[state.AuthInput] = alphabet[firstRow * width + secondColumn];
                        result[state.AuthInput + 1] = alphabet[secondRow * width + firstColumn];
                     }
                  }

                  state.AuthInput += 2;
               }
            }

            // Every output character, including the odd tail and equal pairs, is XORed with the
            // same fixed mask after substitution.
            for (int k = 0; k < length; k++) {
               onWarmupCompleted = (ICustomTabsCallbackStub + 71) % 128;
               result[k] ^= 0x359a;
            }

            out[0] = new String(result);
            return;
         }

         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }

         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public int hashCode() {
      // The hash is the bound's hash XOR a hash that CameraEffectFormats computes over the value
      // array from index 0.
      int counter = onTransact + 45;
      onUnminimized = counter % 128;
      int hash;
      int arrayHash;
      if (counter % 2 == 0) {
         hash = extraCallback.hashCode();
         arrayHash = CameraEffectFormats.ICustomTabsCallback(this.extraCallbackWithResult, 0, 114);
      } else {
         hash = extraCallback.hashCode();
         arrayHash = CameraEffectFormats.ICustomTabsCallback(this.extraCallbackWithResult, 0, 6);
      }

      int next = onUnminimized + 85;
      onTransact = next % 128;
      if (next % 2 != 0) {
         throw null;
      } else {
         return hash ^ arrayHash;
      }
   }

   @Override
   public boolean equals(Object other) {
      // The identity check returns early. A null or foreign type fails instanceof and yields
      // false.
      if (other == this) {
         return true;
      } else if (other instanceof addCaptureRequestOptionsInternal) {
         // Compares the two arrays through the helper, so distinct instances holding equal
         // contents are equal.
         boolean same = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout(this.extraCallbackWithResult, ((addCaptureRequestOptionsInternal)other).extraCallbackWithResult);
         int counter = onUnminimized + 55;
         onTransact = counter % 128;
         if (counter % 2 != 0) {
            int unused = 44 / 0;
         }

         return same;
      } else {
         onTransact = (onUnminimized + 53) % 128;
         return false;
      }
   }

   @Override
   public applyQuirks onMessageChannelReady() {
      // If either helper predicate holds for the array, this instance itself is returned and
      // nothing is allocated.
      int[] x = this.extraCallbackWithResult;
      if (lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout(x)) {
         return this;
      } else if (lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.extraCallback(x)) {
         return this;
      } else {
         // A fixed chain builds temporaries t1 to t4. It calls two-argument onMessageChannelReady
         // and onActivityResized with either two arrays or an array and a small integer, often
         // writing into an array that is also an input. Each step reads outputs of earlier steps,
         // so the order cannot change.
         int[] t1 = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout();
         UseTorchAsFlash.onMessageChannelReady(x, t1);
         UseTorchAsFlash.onActivityResized(t1, x, t1);
         int[] t2 = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout();
         UseTorchAsFlash.onMessageChannelReady(t1, t2);
         UseTorchAsFlash.onActivityResized(t2, x, t2);
         int[] t3 = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout();
         UseTorchAsFlash.onActivityResized(t2, 3, t3);
         UseTorchAsFlash.onActivityResized(t3, t2, t3);
         UseTorchAsFlash.onActivityResized(t3, 2, t3);
         UseTorchAsFlash.onActivityResized(t3, t1, t3);
         UseTorchAsFlash.onActivityResized(t3, 8, t1);
         UseTorchAsFlash.onActivityResized(t1, t3, t1);
         UseTorchAsFlash.onActivityResized(t1, 3, t3);
         UseTorchAsFlash.onActivityResized(t3, t2, t3);
         int[] t4 = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout();
         UseTorchAsFlash.onActivityResized(t3, 16, t4);
         UseTorchAsFlash.onActivityResized(t4, t1, t4);
         UseTorchAsFlash.onActivityResized(t4, 35, t1);
         UseTorchAsFlash.onActivityResized(t1, t4, t1);
         UseTorchAsFlash.onActivityResized(t1, 70, t4);
         UseTorchAsFlash.onActivityResized(t4, t1, t4);
         UseTorchAsFlash.onActivityResized(t4, 19, t1);
         UseTorchAsFlash.onActivityResized(t1, t3, t1);
         UseTorchAsFlash.onActivityResized(t1, 20, t1);
         UseTorchAsFlash.onActivityResized(t1, t3, t1);
         UseTorchAsFlash.onActivityResized(t1, 4, t1);
         UseTorchAsFlash.onActivityResized(t1, t2, t1);
         UseTorchAsFlash.onActivityResized(t1, 6, t1);
         UseTorchAsFlash.onActivityResized(t1, t2, t1);
         UseTorchAsFlash.onMessageChannelReady(t1, t1);
         UseTorchAsFlash.onMessageChannelReady(t1, t2);
         addCaptureRequestOptionsInternal result;
         // The final result is kept only if t2 compares equal to the original array; otherwise
         // null is returned, and callers must handle null.
         if (lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout(x, t2)) {
            result = new addCaptureRequestOptionsInternal(t1);
         } else {
            onTransact = (onUnminimized + 69) % 128;
            result = null;
         }

         int counter = onUnminimized + 103;
         onTransact = counter % 128;
         if (counter % 2 != 0) {
            int unused = 38 / 0;
         }

         return result;
      }
   }

   @Override
   public applyQuirks onRelationshipValidationResult() {
      // Each unary operation writes into a fresh array, so this instance's array is only read.
      int[] product = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout();
      UseTorchAsFlash.onActivityResized(this.extraCallbackWithResult, product);
      // The protected constructor wraps the product without the BigInteger range check.
      addCaptureRequestOptionsInternal result = new addCaptureRequestOptionsInternal(product);
      onUnminimized = (onTransact + 57) % 128;
      return result;
   }

   @Override
   public applyQuirks onPostMessage() {
      int[] product = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout();
      UseTorchAsFlash.onMessageChannelReady(this.extraCallbackWithResult, product);
      addCaptureRequestOptionsInternal result = new addCaptureRequestOptionsInternal(product);
      int counter = onTransact + 11;
      onUnminimized = counter % 128;
      if (counter % 2 == 0) {
         int unused = 38 / 0;
      }

      return result;
   }

   @Override
   public applyQuirks onNavigationEvent() {
      int[] product = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout();
      UseTorchAsFlash.extraCallback(this.extraCallbackWithResult, product);
      addCaptureRequestOptionsInternal result = new addCaptureRequestOptionsInternal(product);
      onUnminimized = (onTransact + 41) % 128;
      return result;
   }

   @Override
   public applyQuirks onActivityLayout(applyQuirks other) {
      int[] product = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout();
      UseTorchAsFlash.onActivityResized(((addCaptureRequestOptionsInternal)other).extraCallbackWithResult, product);
      UseTorchAsFlash.onActivityResized(product, this.extraCallbackWithResult, product);
      addCaptureRequestOptionsInternal result = new addCaptureRequestOptionsInternal(product);
      onUnminimized = (onTransact + 61) % 128;
      return result;
   }

   @Override
   public applyQuirks ICustomTabsCallback(applyQuirks other) {
      int[] product = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout();
      UseTorchAsFlash.onActivityResized(this.extraCallbackWithResult, ((addCaptureRequestOptionsInternal)other).extraCallbackWithResult, product);
      addCaptureRequestOptionsInternal result = new addCaptureRequestOptionsInternal(product);
      onTransact = (onUnminimized + 27) % 128;
      return result;
   }

   @Override
   public applyQuirks extraCallbackWithResult(applyQuirks other) {
      int[] product = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout();
      int[] x = this.extraCallbackWithResult;
      UseTorchAsFlash.extraCallbackWithResult(x, ((addCaptureRequestOptionsInternal)other).extraCallbackWithResult, product);
      addCaptureRequestOptionsInternal result = new addCaptureRequestOptionsInternal(product);
      int counter = onUnminimized + 17;
      onTransact = counter % 128;
      if (counter % 2 != 0) {
         int unused = 36 / 0;
      }

      return result;
   }

   @Override
   public applyQuirks onMinimized() {
      int[] product = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout();
      UseTorchAsFlash.onActivityLayout(this.extraCallbackWithResult, product);
      addCaptureRequestOptionsInternal result = new addCaptureRequestOptionsInternal(product);
      onUnminimized = (onTransact + 47) % 128;
      return result;
   }

   @Override
   public applyQuirks onActivityResized(applyQuirks other) {
      int[] product = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout();
      UseTorchAsFlash.onActivityLayout(this.extraCallbackWithResult, ((addCaptureRequestOptionsInternal)other).extraCallbackWithResult, product);
      addCaptureRequestOptionsInternal result = new addCaptureRequestOptionsInternal(product);
      int counter = onUnminimized + 1;
      onTransact = counter % 128;
      if (counter % 2 != 0) {
         ((Object)null).hashCode();
         throw null;
      } else {
         return result;
      }
   }

   /**
    * Reports the bound's bit length, so every instance returns the same number.
    */
   @Override
   public int onActivityLayout() {
      onUnminimized = (onTransact + 25) % 128;
      int bitLength = extraCallback.bitLength();
      int counter = onUnminimized + 109;
      onTransact = counter % 128;
      if (counter % 2 != 0) {
         int unused = 51 / 0;
      }

      return bitLength;
   }

   @Override
   public BigInteger extraCallback() {
      onTransact = (onUnminimized + 111) % 128;
      BigInteger value = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityResized(this.extraCallbackWithResult);
      int counter = onUnminimized + 95;
      onTransact = counter % 128;
      if (counter % 2 != 0) {
         throw null;
      } else {
         return value;
      }
   }

   @Override
   public boolean asBinder() {
      int counter = onUnminimized + 71;
      onTransact = counter % 128;
      int bit;
      if (counter % 2 != 0) {
         bit = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout(this.extraCallbackWithResult, 0);
      } else {
         bit = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout(this.extraCallbackWithResult, 0);
      }

      if (bit == 1) {
         onTransact = (onUnminimized + 31) % 128;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean ICustomTabsCallback() {
      onTransact = (onUnminimized + 5) % 128;
      boolean matches = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.extraCallback(this.extraCallbackWithResult);
      int counter = onUnminimized + 75;
      onTransact = counter % 128;
      if (counter % 2 != 0) {
         int unused = 18 / 0;
      }

      return matches;
   }

   @Override
   public boolean ICustomTabsCallbackStub() {
      int counter = onTransact + 57;
      onUnminimized = counter % 128;
      boolean matches;
      if (counter % 2 == 0) {
         matches = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout(this.extraCallbackWithResult);
         int unused = 76 / 0;
      } else {
         matches = lambdasetOnImageAvailableListener1androidxcameracoreAndroidImageReaderProxy.onActivityLayout(this.extraCallbackWithResult);
      }

      onTransact = (onUnminimized + 19) % 128;
      return matches;
   }

   /**
    * Keeps the given array by reference with no range check, so the caller must not modify the
    * array afterwards.
    */
   protected addCaptureRequestOptionsInternal(int[] value) {
      this.extraCallbackWithResult = value;
   }

   // Builds a string from the byte table into out[0]; used for reflected method names.
   private static void extraCallback(int base, int size, byte offset, Object[] out) {
      // The array length is 1 minus twice size, so size must be zero or negative. Size -2 gives 5
      // bytes, and size 0 gives one.
      int doubled = size * 2;
      // The first byte is 112 minus base. The reflective decoder passes base 46, 41 or 0.
      int current = 112 - base;
      // The position is incremented before each read, so the first table entry used is at offset
      // plus 5.
      int position = offset + 4;
      byte[] table = addCaptureRequestOptionsInternal.onRelationshipValidationResult;
      byte[] bytes = new byte[1 - doubled];
      int last = 0 - doubled;
      int index;
      // With no table, the start value comes from position and last instead of base.
      if (table == null) {
         index = 0;
         current = position + -last;
      } else {
         index = 0;
      }

      // Each byte is written before the stop check, so last plus 1 bytes are produced.
      while (true) {
         bytes[index] = (byte)current;
         position++;
         if (index == last) {
            // The String(byte[], int) constructor uses 0 as the high byte, so each byte becomes a
            // character from 0 to 255 with no charset.
            out[0] = new String(bytes, 0);
            return;
         }

         // The next byte is the current one minus the table entry. For example, 100 minus 3 gives
         // 97.
         byte delta = table[position];
         index++;
         current += -delta;
      }
   }
}
